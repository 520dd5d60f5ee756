/*
 * Shows a full-screen, scrollable list of fixed multi-line texts and lets the user copy, share or
 * send any one of them by SMS from a popup menu. onCreate builds a FontItem array and hands it to
 * a StyleAdapter together with an ItemActionListener. When the adapter reports an action on a row,
 * that listener inflates a popup menu anchored to the view the adapter passes in. The menu
 * callback reads the row's text from the static StyleAdapter.styles array by position, so it
 * relies on that array lining up with the rows the adapter shows. Calls on the instance returned
 * by AdManager.getInstance frame the screen: a header animation on create, a native ad on each
 * resume, and an interstitial whose callback must run before back navigation finishes the
 * activity.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

import androidx.appcompat.view.ContextThemeWrapper;

import app.editor.StyleAdapter;

import ads.ActionListener;
import ads.AdManager;

import model.FontItem;
import app.bralerex.ui.ClipboardHelper;
import util.ViewUtils;
import callback.ItemActionListener;

/**
 * Activity whose only field is the back button view. The item array and the adapter are locals of
 * onCreate and stay reachable through the RecyclerView that holds the adapter.
 */
public class CS2_Bios_main extends AppCompatActivity {

    /**
     * Public field assigned once in onCreate from R.id.back_guidef. It is null until
     * setContentView and findViewById have run, so nothing should read it before onCreate.
     */
    public ImageView backImage;

    /**
     * Order matters in this method. The window feature and fullscreen flag are set before the
     * layout is inflated, and every findViewById call comes after setContentView. The adapter is
     * attached last, after the layout manager is in place.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView. Once content has been added, the
        // platform rejects a feature request with an AndroidRuntimeException, which is why this
        // call sits directly after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setFlags changes only the bits named in the mask. Passing FLAG_FULLSCREEN as both value
        // and mask turns fullscreen on and leaves every other window flag as it was, which hides
        // the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflates the layout that supplies every view id looked up below. If an id is missing
        // from cs2_bios_main, findViewById returns null and the call made on that result fails.
        setContentView(R.layout.cs2_bios_main);

        // Passes the header container and the View.INVISIBLE constant to AdManager; what that
        // visibility value controls is decided inside AdManager. The cast assumes rl_anim_header
        // is a RelativeLayout, otherwise a ClassCastException is thrown here.
        AdManager.getInstance(this).showHeaderAnimation(this,(RelativeLayout) findViewById(R.id.rl_anim_header), View.INVISIBLE);
        // Looked up after setContentView; the cast assumes back_guidef is declared as an ImageView
        // in the layout.
        backImage=(ImageView)findViewById(R.id.back_guidef);
        // The on-screen back image calls onBackPressed rather than finish, so a tap on it takes
        // the same interstitial path as the system back key handled further down.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        // Each entry pairs one fixed text with the same three drawable ids, for the copy, share
        // and message icons. The texts mix Unicode escapes and literal symbols. Adjacent literals
        // joined with + become one compile-time constant, with each \n starting a new line. A
        // piece joined without \n continues the same line. The array order is the order in which
        // items are handed to the adapter.
        final FontItem[] fontItems = {
                new FontItem("▫ LOVE YOURSELF… \uD83E\uDD18\n▫ Simple girl without attitude… ♥✌\n▫ I know I’m lucky that I’m so cute… \uD83D\uDC70\n▫ hEaRtFeLt… \uD83E\uDD18\uD83D\uDC95", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
                new FontItem("\uD83D\uDC49 \u028D\u0251\u0570 \u0251\u00ED\u028D \uD83D\uDC49 wann\u0251 \u043C\u03C3\u2202\u0454\u2113 \uD83D\uDC6F\n" +
                        "\uD83D\uDC49 F\u00EDr\u0455\u0442 cr\u03B9ed \u24DE\u03A0 5\u0442\u043D junE \uD83D\uDE2D\n" +
                        "\uD83D\uDC49 BlaC\u0138 \u2661er \u26AB\n" +
                        "\uD83D\uDC49 MasTikHor \uD83D\uDC78\n" +
                        "\uD83D\uDC49 FooDiE \uD83C\uDF55\n" +
                        "\uD83D\uDC49 cHoco pGoL \uD83C\uDF6B\n" +
                        "\uD83D\uDC49 lv B\u1DC8i\u0138E ridE \uD83D\uDEB4\n" +
                        "\uD83D\uDC49SinGlE \uD83D\uDC70", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
                new FontItem("\uD83D\uDC81Miss bharuchi\uD83D\uDC78\n" +
                        "\uD83C\uDF6BWish Me On 16 May\uD83C\uDF82\n" +
                        "\uD83D\uDC60Sh\u00F8p\u00EC\u0148\u011F \u013E\u00F8v\u011B\u0155\uD83D\uDC57\n" +
                        "\uD83D\uDCF7Ph\u00F8to l\u00F8ver\uD83D\uDCF8\n" +
                        "\uD83D\uDC67I’m simpal but #BEAUTIFULL# Girl\uD83D\uDC70", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),

                new FontItem("\uD83C\uDF20 Late night clls accepted on 5 @ug \uD83C\uDF89\n" +
                        "\uD83D\uDE0D Selfieholic \uD83D\uDE0D\n" +
                        "♥♥ Black lover♥♥\n" +
                        "\uD83C\uDFB6 Music + Travelling \uD83D\uDE95 + Rain ☔ = Happiness \uD83D\uDCAF\n" +
                        "❤\uFE0F R@!N \uD83D\uDE18 ", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),

                new FontItem("SwT nD sImPlE gIrl..fUlL pAgAl\uD83D\uDE0B\n" +
                        "tHoDi Si zIdDiI + EmOtIoNaL\uD83D\uDE0D\uD83D\uDE18\n" +
                        "SiNgLe❤ lOvE iS nOt oF mY tYpE\uD83D\uDE0B\n" +
                        "U can HaTe mE bUt SorRy u cAn’T cHaNgE mE\uD83D\uDE09", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),

                new FontItem("\uD83D\uDC70 Queen of own world \uD83C\uDF03\n" +
                        "\uD83C\uDF6B Chclt lover \uD83C\uDF6B\n" +
                        "\uD83D\uDC83 Modeling \uD83D\uDC83\n" +
                        "⛔\uFE0F Not call me cute \uD83D\uDE45\n" +
                        "\uD83D\uDE0B Im crazy girl \uD83D\uDE0F\n" +
                        "\uD83D\uDC49 K€€p your attitude in your pocket \uD83D\uDC48", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),

                new FontItem("M not a princes\uD83D\uDC78I don’t need any crown to define me.. iam just simple girl with my own class\uD83D\uDE17My chocolate is my chocolate…none of your chocolate \uD83C\uDF6B\uD83C\uDF6B\uD83C\uDF6B\uD83D\uDE02A girl should be like a Butterfly….\uD83D\uDC1D Pretty to see and hard to catch….\uD83D\uDC95❤", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),

                new FontItem("My day 29march\uD83D\uDE0D\n" +
                        "Love selfies\uD83D\uDC96\n" +
                        "Frends 6teen\uD83D\uDE18\n" +
                        "Selfie queen\uD83D\uDCF2\n" +
                        "Crush=❤Tiger Shroof❤\n" +
                        "Selfieholic\uD83D\uDE0D\uD83D\uDE1A\n" +
                        "Chocolate lover\n" +
                        "Only masti\uD83D\uDE04", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),

                new FontItem("\uD83D\uDC81fist cRy7AuG\uD83C\uDF82\n" +
                        "\uD83D\uDE0BpiZA\uD83C\uDF55chO\uD83C\uDF6B\uD83D\uDE0B\n" +
                        "\uD83D\uDE0DmUsic lOveR\uD83C\uDFA7\n" +
                        "\uD83D\uDE0ESalman\uD83D\uDE0DVarun\uD83D\uDE0E\n" +
                        "\uD83E\uDD17➡NeVeR mind What PeOplE saYs⬅\uD83E\uDD17", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),

                new FontItem("«» Thankfull_For_Mom_And_God_ \uD83D\uDE47\n" +
                        "«» From_PrTapgadh\uD83C\uDF06\n" +
                        "«» Science_Student_\uD83D\uDC54\n" +
                        "«» Mom & Brother_Princess_\uD83D\uDC78\n" +
                        "«» Dancing & Traveling_Lover_\uD83D\uDE18\n" +
                        "«» Single_Girl_❤", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),

                new FontItem("❤☆my feeling is ryt \uD83D\uDC4D\n" +
                        "❤☆bad girl \uD83D\uDC7F\n" +
                        "❤☆proud 2 B Indian\uD83D\uDC51\n" +
                        "❤☆me sidhi sadhi \uD83D\uDE1C\n" +
                        "❤ ishtakamya mere jaisa Na Koi", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),

                new FontItem("\uD83D\uDC49Wish me on 6-june\uD83C\uDF82\n" +
                        "\uD83D\uDC49Music lover\uD83C\uDFB6\n" +
                        "\uD83D\uDC49Fan of Shreya\uD83C\uDFA4& Arijit\uD83C\uDFBB\n" +
                        "\uD83D\uDC49FOOTBALL lover\uD83D\uDC9E\n" +
                        "\uD83D\uDC49Power of girl\uD83D\uDCAA\n" +
                        "\uD83D\uDC49No religion; No cast;\n" +
                        "only believe in huminity\uD83C\uDDEE\uD83C\uDDF3", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),


                new FontItem("\u2588\u2592\u2605\u2606\u0E23\u03C4\u0E21p\u012B\u0E54\u2606\u2605\uD83D\uDE43\n" +
                        "\u2588\u2588\u2588\u2592\u2605\u2606\u00A2\u00FAT\u00EB\u2606\u2605\uD83D\uDE19\n" +
                        "\u2588\u2588\u2588\u2588\u2588\u2592 \u2605\u2606$m\u00E2RT\u2605\u2606\uD83D\uDE0E\n" +
                        "\u2588\u2588\u2588\u2588\u2588\u2588\u2592 \u2605\u2606d\u00AE\u00E2m\u00E2 \u1EE3\u0E21\u0454\u0454\u0E01\u2605\u2606\uD83D\uDE06\n" +
                        "\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2592 \u2605\u2606y0ur b\u00C3rb\u00CE\u00CA g\u012B\u0433l\u2605\u2606\uD83D\uDC70\n" +
                        "\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2592\u2605\u2606\u00DF\u3057\u00E2\u00E7k\u2665\u2661\u2665 1\u25D0V\u00EB\u042F\u2606\u2605\u25AA", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),


                new FontItem("#Student\uD83D\uDC54\n" +
                        "#Music lover\uD83C\uDFB6\n" +
                        "#B’daY grl on 3rd oct\uD83C\uDF82\n" +
                        "#FooDiee\uD83C\uDF55\n" +
                        "#TraveL junkies\uD83D\uDE98\n" +
                        "#SweeT CrazY grL…wid fulfill of madness\uD83D\uDE09", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),


                new FontItem("\u25CF $up\u0259r \u011E\u0131\u0159|\uD83D\uDC70\n" +
                        "\u25CF \u20A9\u0131\u015F# m\u018F \u00D8n {\u300A\u300AO1/ Jan\u016Aar\u00A5\u300B\u300B}\uD83C\uDF82\n" +
                        "\u25CF $\u0163\u00E2\u00A5  $\u0131\u0148\u011F|\u0259\uD83D\uDC97\n" +
                        "\u25CF Z\u0131\u0111\u0111\u0131 |\u03B1\u0111k\u0131\uD83D\uDE09\n" +
                        "\u25CF ! \u0141\u00F8v\u0259 m\u00A5 $\u0259|f\uD83D\uDC48\n" +
                        "\u25CF Mu$\u0131\u00A2 |ov\u00EBr\uD83C\uDFBC\n" +
                        "\u25CF Varun Dhawan\uD83D\uDC96", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),


                new FontItem("#wsh me on 11th nov\u2606\n" +
                        "#Sw\u00E8\u00E8tAsH\u00E8av\u00E8n\n" +
                        "#H\u00F2tAsH\u00E8ll\uD83D\uDD25\n" +
                        "#m\u00F2\u00F2dy ^_ ^\n" +
                        "#c\u0155\u00E0\u017A\u00FD m\u00E8 \uD83D\uDE4B\n" +
                        "#ph\u00F2to\u0123\u00E8\u00F1\u00EC\u00E7 \u2665\n" +
                        "#s\u00E8lfi\u00E8\u013A\u00F2ve\u0155\n" +
                        "#p\u00F2\u00F9t qu\u00E8\u00E8\u00F1!! \uD83D\uDC8B\n" +
                        "#LIv\u00A3 |\\/|\u00A5 $\u20AC\u013Af", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),


                new FontItem("\uD83D\uDE18CaKe \uD83C\uDF70 KiLL 3SeP\uD83D\uDE18\n" +
                        "\uD83D\uDC78PaPa\u2019S pRinCeSs\uD83D\uDC78\n" +
                        "\uD83E\uDD17NeHA kAkkAr FaN.\n" +
                        "\uD83D\uDE0ELoVe Is EaSy bUt QuEen iS BiZy.\n" +
                        "\uD83D\uDE20HaTe LoVe\uD83D\uDE20\n" +
                        "\uD83D\uDE07MaD foR \uD83C\uDFA7SoNg.\n" +
                        "\uD83D\uDCD6StuDy\uD83D\uDCD6at CiVil", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),

                new FontItem("●SiMple giRl\uD83D\uDE0A\n" +
                        "●GhuMnA FirNAa\uD83D\uDE09\n" +
                        "●sInGlE\uD83D\uDE0E\n" +
                        "●LaTe Nyt CaLl acCpet Only On 29 mArch\uD83C\uDF82\n" +
                        "● I HaTe LoVe woRd\uD83D\uDE24\n" +
                        "●JoDhpurii BluE ciTy\uD83D\uDC99\n" +
                        "● SaD sOnGs LoVer\uD83C\uDFB6", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),

                new FontItem("#Wish_me_1july\uD83C\uDF82\uD83C\uDF6B\uD83C\uDF6A\uD83C\uDF69\uD83C\uDF61\uD83C\uDF79\n" +
                        "#I_love_my_eyes\uD83D\uDC40\uD83D\uDC40\n" +
                        "#I_love_dance\uD83D\uDC6F\uD83D\uDC83\uD83D\uDE4C\n" +
                        "#I_love_my_bestie_Frndz\uD83D\uDE0D\uD83D\uDE18\uD83D\uDE18\n" +
                        "#In_open_Relationship_with_my_hubby\uD83D\uDE18\uD83D\uDE18\uD83D\uDE18", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),

                new FontItem("●SiMple giRl\uD83D\uDE0A\n" +
                        "●GhuMnA FirNAa\uD83D\uDE09\n" +
                        "●sInGlE\uD83D\uDE0E\n" +
                        "●LaTe Nyt CaLl acCpet Only On 29 mArch\uD83C\uDF82\n" +
                        "● I HaTe LoVe woRd\uD83D\uDE24\n" +
                        "●JoDhpurii BluE ciTy\uD83D\uDC99\n" +
                        "● SaD sOnGs LoVer\uD83C\uDFB6", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),

                new FontItem("#attitude queen \uD83D\uDC51\n" +
                        "#spicychilly \uD83D\uDD25\n" +
                        "#single\uD83D\uDE19\n" +
                        "#moody\uD83D\uDE33\n" +
                        "#daddy\u2019s girl\uD83E\uDD11\n" +
                        "#my day 30 october \uD83C\uDF82\n" +
                        "#insta luv❤\n" +
                        "#my haters :f**k \uD83D\uDD95\n" +
                        "#dont judge \uD83D\uDE09", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),

                new FontItem("\uD83D\uDC78\uD83C\uDFFB\u00CAg\u00D8_Q\u00FB\u00EA\u0119\u00F1\n" +
                        "\uD83D\uDC67\u017D\u00EE\u0111\u0111\u00EF,+M\u00F8\u00F8\u010F\u00FF\u270C\uD83C\uDFFBM\u00FB\u010Ch \uD83D\uDE08@\u0165\u0164\u00EE\u0165\u016B\u0111\u0112_\n" +
                        "\uD83D\uDC68\u200D\uD83D\uDC67 \u00DF\u00FFB\u00F8\u0158\u00F1 p\u00C5p\u00C5\u2019\u0161_\u00C7\u00FB\u0164\u00EA g\u00EE\u0159\u0142\n" +
                        "\uD83D\uDC69\u200D\uD83D\uDC67M\u00F8mM@\u2019$ J\u00C3\u00F1\u00F1\n" +
                        "\uD83D\uDC83\uD83C\uDFFB\u00DF\u00EE\u00F1\u0111\u00C5\u0160_K\u00FC\u0110\u00CE\n" +
                        "\u2764\u015A\u00EC\u0144g\u00EF\u00F1g\uD83C\uDFA4\n" +
                        "\uD83D\uDCF7ph\u00F8\u0164\u00F8g\u0158\u00E3ph\u0178_\u0141\u00F8v\u0119\u0158\u2764", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),

                new FontItem("Welcome to my profile…\n" +
                        "lovable girl..❤\n" +
                        "dancer…\uD83D\uDE4B\n" +
                        "dreamer…\uD83D\uDE1C\n" +
                        "cake facial on 5th July….\uD83C\uDF70", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
                new FontItem("18❤\n" +
                        "Selfiholic\n" +
                        "Chocoholic\n" +
                        "Dancer \uD83D\uDE4C\n" +
                        "Relation status: with ice cream.choclates\n" +
                        "Frst cry on Jan 27\uD83D\uDE09\n" +
                        "I am a nytmare dressed lyk a day dream\uD83D\uDC7B\uD83D\uDE0E", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
                new FontItem("\uD83D\uDC49 My life\uD83D\uDC9D\n" +
                        "\uD83D\uDC49 My choices\uD83D\uDE18\n" +
                        "\uD83D\uDC49 My mistakes\uD83D\uDE09\n" +
                        "\uD83D\uDC49 My lessons\uD83E\uDD17\n" +
                        "\uD83D\uDC49 Not your business\uD83D\uDE0F", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
                new FontItem("My day 29march\uD83D\uDE0D\uD83D\uDE0D\n" +
                        "Love selfies\uD83D\uDC96\n" +
                        "Frends 6teen\uD83D\uDE18\n" +
                        "Selfie queen\uD83D\uDCF2\n" +
                        "Crush=❤\n" +
                        "Tiger Shroof❤\n" +
                        "Selfieholic\uD83D\uDE0D\n" +
                        "\uD83D\uDE1AChocolate lover\uD83D\uDE18\n" +
                        "\uD83D\uDE18Only masti\uD83D\uDE04\uD83D\uDE09\uD83D\uDE09", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
                new FontItem("\uD83D\uDE0F 16 May \uD83C\uDF82\n" +
                        "\uD83D\uDEAB Single \uD83D\uDE18\n" +
                        "\uD83D\uDC12 Wild \uD83D\uDC12\n" +
                        "❤ It’s myself ℹ\n" +
                        "\uD83D\uDE3B BEST THING I EVER DID WAS BELIEVE IN ME \uD83D\uDE0E\n" +
                        "❤ AHEMDABAD ❤\n" +
                        "❤ Funky Girl \uD83D\uDC98", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
                new FontItem("\uD83C\uDF1FI L♡ve Lord Ganesha\n" +
                        "\uD83C\uDF1FMomDad\uD83D\uDE18\n" +
                        "\uD83C\uDF1FKind~Heart\uD83D\uDC93\n" +
                        "\uD83C\uDF1FStay~Cutiepie\uD83D\uDE4E\n" +
                        "\uD83C\uDF1FWhatever You Are, Be A Good One\uD83D\uDE07\n" +
                        "\uD83C\uDF1FHater’s Uh Make Me Famous\uD83D\uDE02", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
                new FontItem("\uD83D\uDD30First_cry_on_ 29_june\uD83C\uDF82\n" +
                        "\uD83D\uDD3APizza_lover\uD83C\uDF55\n" +
                        "\uD83D\uDD30Selfie_queen\uD83D\uDCF7\n" +
                        "\uD83D\uDD30Barodiyan\uD83D\uDE18\n" +
                        "\uD83D\uDD3Alove_to_travel\uD83D\uDE0D\n" +
                        "\uD83D\uDC49Don’t try to impress me\uD83D\uDC47\n" +
                        "\uD83D\uDE1Cbcoz u can’t \uD83D\uDC48", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
                new FontItem("\uD83D\uDC49Mahadev ki pujari by born\uD83D\uDE0D\n" +
                        "\uD83D\uDC49frds are my heartbeat\uD83D\uDC93\n" +
                        "\uD83D\uDC49future-doctor\uD83D\uDC89\uD83D\uDC8A\n" +
                        "\uD83D\uDC49Shiv hai kaashi mai,\n" +
                        "\uD83D\uDC49Meri Aadhi Zindgi (3-6-2\uD83D\uDC93\uD83D\uDC93\uD83D\uDC93) bit gai badmashi me\uD83D\uDE09", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
                new FontItem("Papa ki princess \uD83D\uDC78\n" +
                        "Mom ki Jaan \uD83D\uDE00\n" +
                        "Shiv Bhakt \uD83D\uDCAA\n" +
                        "Love Indian Army \uD83D\uDE0C\n" +
                        "Proud to be Maher ✌\n" +
                        "Always Simple and Classy \uD83D\uDE1C\n" +
                        "101% Single \uD83D\uDE01\n" +
                        "DM=block ❌", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
                new FontItem("love..dancing.\uD83D\uDE18\uD83D\uDE18\n" +
                        "luv ❤my❤ friends\uD83D\uDC48\n" +
                        "cute..girl\uD83D\uDC69\n" +
                        "\uD83D\uDC49enjoying✌✌..life\uD83D\uDC96\n" +
                        "love.\uD83D\uDE18.cooking.\uD83D\uDE06hihi\uD83C\uDF5C\uD83C\uDF72\n" +
                        "\uD83D\uDC49wish.\uD83C\uDF89\uD83C\uDF89.me.\uD83C\uDF8A\uD83C\uDF8Aon\uD83C\uDF82.23th feb\uD83C\uDF7B", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
                new FontItem("▶ Blow candels on 5 th Oct \uD83C\uDF82\n" +
                        "▶ Dad’s Princess \uD83D\uDC7C\n" +
                        "▶ Music is My life. \uD83C\uDFA7\n" +
                        "▶ Selfies and Teddy lover. \uD83D\uDC97\n" +
                        "▶ Fan of Kohli. \uD83D\uDE18\uD83D\uDE18\uD83D\uDE0D\n" +
                        "▶ Attitude Girl. \uD83D\uDE0F\uD83D\uDE0F", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
                new FontItem("\uD83D\uDD25Hot rajput girl\uD83D\uDD25\n" +
                        "\uD83C\uDF89surprise me on 17 aug\uD83C\uDF82\n" +
                        "\uD83C\uDF6Bchoclates lover\uD83C\uDF6B\n" +
                        "\uD83D\uDC93Bindass\uD83D\uDC93\n" +
                        "❎No relationshits\uD83D\uDE09\n" +
                        "\uD83D\uDE06M happy,bitches hate that\uD83D\uDE08\n" +
                        "\uD83C\uDF5Ffoodie+moody\uD83D\uDE04", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
                new FontItem("Personal Blog\n" +
                        "Wish me on 3\u20E31\u20E3 oct \uD83C\uDF82\n" +
                        "#chandigarh❤\n" +
                        "#21\uD83D\uDE0D\n" +
                        "#crazy\uD83D\uDE0B\n" +
                        "#scorpion\uD83D\uDC51\n" +
                        "#selfi Queen\uD83D\uDCF7\n" +
                        "#dance lover\uD83D\uDC6F\n" +
                        "#single bt nt availabla" , R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
                new FontItem("\uD83C\uDF88Spreading Sweetness since 14 June ’99 \uD83D\uDC9C\uD83D\uDC99\n" +
                        "\uD83D\uDC49B.com honors\n" +
                        "\uD83D\uDC49brahmin\n" +
                        "\uD83D\uDCA0Admires Virat \uD83D\uDCA0\n" +
                        "\uD83D\uDE0DJhansi_girl\uD83D\uDE0D\n" +
                        "\uD83C\uDF20There’s n\u00F8 l\u00F8ve like the 1st❤\uD83C\uDF20", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
                new FontItem("#\uD83D\uDD2Accd\uD83C\uDF8213thJuLy\uD83D\uDE1D\n" +
                        "#SiNgl\u00EB_\uD83D\uDC78\uD83D\uDE09\n" +
                        "#Bi\u00F6tech_stUd\u00ebNt\uD83D\uDD0E\n" +
                        "#SLeePy\uD83D\uDE34\n" +
                        "#SeLFyH\u00D6Lic\uD83D\uDCF7\n" +
                        "#$h\u00D6p\u00D6h\u00D6LiC\uD83D\uDC60\n" +
                        "#LuV\uD83C\uDF6B,MuSiC\uD83C\uDFB6,TrAveLLiNg\uD83D\uDE99,NAtUrE\uD83C\uDF34,MiNi\u00D6nS\uD83D\uDE0D"
                        , R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
                new FontItem("\uD83D\uDE0E Girl\n" +
                        "\uD83D\uDC8B Fashion Designer\n" +
                        "\uD83D\uDE18 Friends Ki poo\n" +
                        "\uD83D\uDC60 U R Attitude My Futt\n" +
                        "\uD83C\uDFCD Bike lover\n" +
                        "\uD83D\uDC78 Dream Queen\n" +
                        "\uD83C\uDFB6 Music\n" +
                        "\uD83D\uDC83 Dance\n" +
                        "\uD83C\uDF82 Lover Whish me on 15 Jan", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
                new FontItem("\uD83D\uDE18Mammas_angelgirl\uD83D\uDE18\n" +
                        "\uD83D\uDE07#wish_me_on_6th_june\uD83C\uDF82\n" +
                        "\uD83D\uDCF7#selfie_queen\uD83D\uDC95#daddy\u2019s_princess\uD83D\uDC78\n" +
                        "\uD83D\uDE19#dramebaaz\uD83D\uDE43\uD83D\uDE0B\n" +
                        "\uD83D\uDE18#Rajputani girl\uD83D\uDC95", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
                new FontItem("\uD83D\uDD39M@h b’d@y b@$h on 27th July\uD83C\uDF7A\n" +
                        "\uD83D\uDD38Pr○ud t○ b€ Indian\uD83D\uDC4D\n" +
                        "\uD83D\uDD39Mu$!c !$ m@h LifE\uD83C\uDFBC\n" +
                        "\uD83D\uDD38Gujju cr@cker\uD83D\uDC48\n" +
                        "\uD83D\uDD39Queen ○f sc!€nc€\uD83D\uDCD7", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
                new FontItem("✌Ugly girl \uD83D\uDE02✌\n" +
                        "\uD83D\uDE11Always classy!\uD83D\uDE03\n" +
                        "\uD83D\uDE15Never trashy\uD83D\uDE02\n" +
                        "❤Love swimming❤\n" +
                        "❤Hobby is watching movies! \uD83D\uDCFA\n" +
                        "❤Music lover \uD83C\uDFA7", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
                new FontItem("\uD83C\uDF20I have true besties\uD83D\uDE0D\n" +
                        "\uD83C\uDF20I luv my craxy friends\uD83D\uDE1C\n" +
                        "\uD83C\uDF20Blessed on earth \uD83C\uDF0E 17may❤\n" +
                        "\uD83C\uDF20ittu si badmaash hn bass\uD83D\uDE1C\uD83D\uDE06\n" +
                        "\uD83C\uDF20simple+cute+innocent=me✌", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
                new FontItem("\uD83D\uDC30\u00A7\u00EF\u00F1gl\u00EB\uD83D\uDC49cl\u00E4\u00A7\u00A7\u00FF\u2764\n" +
                        "\uD83D\uDC30B\u2019d\u00E4\u00FF\uD83C\uDF82b\u00E4\u00A7h~15\u0163h_\u00C4\u00FCg\uD83C\uDF81\uD83D\uDE0B\n" +
                        "\uD83D\uDC30D\u00E4dd" +
                        "\u00FF\u2019\u00A7~r\u00F8\u00E7k\u00A7\u0163\u00E4r\uD83D\uDE09\uD83D\uDE09\n" +
                        "\uD83D\uDC30\u00A7h\u00E4r\u00EB\u00EBf_b\u00EF\u00F1d\u00A7_l\u00E4dk\u00EF\uD83D\uDE1C\uD83D\uDE48\n" +
                        "\uD83D\uDC30Pr\u00F8\u00FCd_\u0163\u00F8_b\u00EB@m\u00EBh\u0163\u00E4\u2026..\uD83D\uDE0E\n" +
                        "\uD83D\uDC30G\u00FCr\u00FC_R\u00E4\u00F1dh\u00E4w\u00E4\uD83D\uDC51\u270C\uD83D\uDE0D", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
                new FontItem("Born to do Masti with bff \uD83D\uDE18\n" +
                        "Love to ride ✈ Lover R15 & KTM \uD83D\uDE18\uD83D\uDE18\n" +
                        "God lost angle on 7 October \uD83C\uDF82\n" +
                        "Big fan of Virat Kohli \uD83D\uDE18\uD83D\uDE18", R.drawable.copy_option, R.drawable.share_option, R.drawable.mesaage_plann),
        };

        // The cast assumes the view with id recyclerView is a RecyclerView. It is configured and
        // given its adapter only after the adapter below is fully built.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The adapter receives the activity, the item array and two listeners. The StyleListener
        // is an empty anonymous class. It compiles only because that interface leaves no abstract
        // method to implement, so it adds no behaviour here. The ItemActionListener carries all
        // row interaction.
        StyleAdapter adapter = new StyleAdapter(
                this,
                fontItems, new StyleAdapter.StyleListener() {
        }, new ItemActionListener() {
            // Receives a row position, the view to anchor the menu on and a context; the
            // ItemActionListener parameter is never used in the body. Each call builds a fresh
            // clipboard helper, menu and popup helper, so no popup state carries over from one row
            // to the next.
            @Override
            @SuppressLint("RestrictedApi")
            public void onItemAction(ItemActionListener listener, final int position, View viewAnchor, Context context) {
                // Final so the menu callback below can use it. It is built from the context the
                // adapter passes in, not from the activity.
                final ClipboardHelper clipboardHelper = new ClipboardHelper(context);
                // MenuBuilder and MenuPopupHelper are restricted AppCompat classes, which is why
                // this method suppresses RestrictedApi. The builder and the inflater are created
                // from the activity, and only the popup window takes its styling from the wrapper
                // below.
                MenuBuilder menuBuilder = new MenuBuilder(CS2_Bios_main.this);
                MenuInflater inflater = new MenuInflater(CS2_Bios_main.this);
                // Wraps the context passed in with R.style.popupMenuStyle, so the popup helper
                // created from this wrapper draws the window with that style.
                ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.popupMenuStyle);

                // Fills the empty builder from cs2_popupmenu_bios. The switch below acts on the
                // ids copy, share and message, and any other item in that resource falls through
                // to default.
                inflater.inflate(R.menu.cs2_popupmenu_bios, menuBuilder);
                // Ties the themed context, the inflated items and the row's anchor view together.
                // Nothing appears on screen until show() is called at the end of this method.
                MenuPopupHelper optionsMenu = new MenuPopupHelper(wrapper, menuBuilder, viewAnchor);
                // Gravity.RIGHT aligns the popup with the right edge of the anchor view instead of
                // the default start edge.
                optionsMenu.setGravity(Gravity.RIGHT);
                // Forcing icons makes the popup draw each item's icon, which an overflow-style
                // popup otherwise leaves out.
                optionsMenu.setForceShowIcon(true);

                // The callback is assigned before optionsMenu.show() is called at the end of this
                // method, so it is in place before that call runs.
                menuBuilder.setCallback(new MenuBuilder.Callback() {
                    // Runs when an item is picked. It reads StyleAdapter.styles[position] at that
                    // moment, using the position captured from onItemAction, not fontItems. The
                    // result therefore depends on that static array holding the row's item at the
                    // same index when the item is chosen. Every branch returns false, including
                    // the three that act.
                    @Override
                    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                        // Handle item selection
                        switch (item.getItemId()) {
                            case R.id.copy:
                                // Copies the row's whole string, newlines and symbols included,
                                // through ClipboardHelper.
                                clipboardHelper.copyText(StyleAdapter.styles[position].text);
                                // Uses the application context, so the short toast keeps no
                                // reference to this activity. It appears right after the copy call
                                // returns.
                                Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
                                return false;

                            case R.id.share:
                                // ViewUtils builds the intent from the send action and the
                                // plain-text MIME type. EXTRA_TEXT then carries the row's string
                                // as the shared content.
                                Intent shareIntent = ViewUtils.createIntent(Intent.ACTION_SEND, "text/plain");
                                shareIntent.putExtra(Intent.EXTRA_TEXT, StyleAdapter.styles[position].text);
                                // Wrapping the intent in a chooser titled choose one makes the
                                // system list the apps that accept plain-text sends every time,
                                // instead of going straight to a remembered default app.
                                startActivity(Intent.createChooser(shareIntent, "choose one"));
                                return false;

                            case R.id.message:
                                // ACTION_VIEW on a bare sms: URI, with no number after the colon,
                                // opens a messaging app with the recipient left empty.
                                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                                sendIntent.setData(Uri.parse("sms:"));
                                // sms_body is the widely used extra key that messaging apps read
                                // to prefill the message text. It receives the same row string as
                                // the other two branches.
                                sendIntent.putExtra("sms_body", StyleAdapter.styles[position].text);
                                startActivity(sendIntent);
                                return false;

                            // Any item id other than copy, share and message does nothing and also
                            // returns false.
                            default:
                                return false;
                        }
                    }

                    // Required by MenuBuilder.Callback. Changes in the menu's mode need no
                    // handling here, so the body is empty.
                    @Override
                    public void onMenuModeChange(MenuBuilder menu) {
                    }
                });
                // show() measures and displays the popup. Gravity and forced icons must therefore
                // be set before this call, as they are above, to affect this showing.
                optionsMenu.show();
            }
        });
        // Tells the RecyclerView that changes in adapter contents do not change its own size. Item
        // updates then avoid requesting a full relayout of the list view's parent. The data here
        // is a fixed array that is never changed after creation.
        recyclerView.setHasFixedSize(true);
        // A vertical orientation with reverseLayout false puts the first item at the top and
        // scrolls downward.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Attached after the layout manager, so the first layout pass already has both the manager
        // and the items.
        recyclerView.setAdapter(adapter);

    }

    /**
     * Does not call super.onBackPressed. The activity closes only when AdManager invokes the
     * listener's onAction, so back navigation waits on the interstitial flow and leaves the screen
     * open if onAction is never called.
     */
    @Override
    public void onBackPressed() {
        // Passes the launcher icon, this activity, the finishing listener, an empty string and the
        // static AdManager.innerClickCount. How that count is read or updated is decided inside
        // AdManager.
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override
            public void onAction() {
                // finish() ends this activity and returns to whatever started it. This is the only
                // call to finish in the class, so every exit through back goes through here.
                finish();
            }
        }, "", AdManager.innerClickCount);
    }

    /**
     * Runs on first start and again every time the activity returns to the foreground. A native ad
     * is therefore requested each time the screen becomes visible, not just once in onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Targets the native_container view group and uses the entry at index 1 of
        // AdManager.nativeAdIds, the second id. The string arguments are passed to AdManager
        // unchanged. The cast assumes native_container is a ViewGroup in the layout.
        AdManager.getInstance(this).loadNativeAd((ViewGroup) findViewById(R.id.native_container), "E9E9E9", "1", AdManager.nativeAdIds[1], "");
    }
}
