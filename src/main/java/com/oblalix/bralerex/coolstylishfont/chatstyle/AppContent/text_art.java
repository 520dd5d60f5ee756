/*
 * Shows a fixed list of multi-line text art pieces, each with copy and share buttons, on a screen
 * that also loads a native ad and shows an interstitial before closing. onCreate collects the art
 * strings in source order, wraps each in a TextItem and hands the list to the inner
 * TextArtAdapter. The adapter binds each item into a TextArtViewHolder and gives the copy and
 * share listeners the text that was displayed. Leaving the screen, by the back image or the system
 * back key, goes through onBackPressed, which finishes only from the interstitial callback.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import ads.ActionListener;
import ads.AdManager;

import app.bralerex.ui.TextArtCopyClickListener;
import app.bralerex.ui.TextArtShareClickListener;
import app.bralerex.ui.TextArtViewHolder;
import app.bralerex.ui.TextItem;
import app.bralerex.ui.ClipboardHelper;

public class text_art extends AppCompatActivity {

    /**
     * Assigned in onCreate from R.id.art_back; null before that.
     */
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_art);

        // Uses slot 1 of AdManager.nativeAdIds, so that array must hold at least two entries or this
        // line throws.
        AdManager.getInstance(this).loadNativeAd((ViewGroup) findViewById(R.id.native_container), "CFCDCD", "1", AdManager.nativeAdIds[1], "");
        AdManager.getInstance(this).showHeaderAnimation(this, findViewById(R.id.rl_anim_header), View.GONE);

        backButton = (ImageView) findViewById(R.id.art_back);
        // Routing the image through onBackPressed gives it the same interstitial-then-finish path
        // as the system back key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        RecyclerView rvTextArt = findViewById(R.id.rv_text_art);
        // LinearLayoutManager defaults to vertical orientation, so the pieces stack one per row in
        // list order.
        rvTextArt.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        ArrayList<TextItem> textItems = new ArrayList<>();
        // Strings are gathered first and wrapped in TextItems afterwards; their order here is the
        // order of the rows on screen.
        ArrayList<String> strings = new ArrayList<>();
        strings.add("█▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀█\n" +
                "█░░╦─╦╔╗╦─╔╗╔╗╔╦╗╔╗░░█\n" +
                "█░░║║║╠─║─║─║║║║║╠─░░█\n" +
                "█░░╚╩╝╚╝╚╝╚╝╚╝╩─╩╚╝░░█\n" +
                "█▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄█");
        strings.add("╔══╗♥\n" +
                "╚╗╔╝♥\n" +
                "╔╝╚╗♥\n" +
                "╚══╝♥\n" +
                "╔╗ ♥ღ♥ღ♥ღ♥\n" +
                "║║╔═╦╦╦╔╗\n" +
                "║╚╣║║║║╔╣\n" +
                "╚═╩═╩═╩═╝\n" +
                "╔╗╔╗♥\n" +
                "║║║║♥\n" +
                "║╚╝║♥\n" +
                "╚══╝♥");
        strings.add("♡♡♡♡♡♡♡♡♡♡♡♡♡♡♡\n" +
                "♡┏┓┈╭━━╮┓┏┓━━┓♡\n" +
                "♡┃┃┉┃╭╮┃┃┃┃┏━┛♡\n" +
                "♡┃┃┈┃┃┃┃┃┃┃┗━┓♡\n" +
                "♡┃┃┉┃┃┃┃┃┃┃┏━┛♡\n" +
                "♡┃┗━┓╰╯┃╰╯┃┗━┓♡\n" +
                "♡┗━━┛━━╯━━╯━━┛♡\n" +
                "♡♡♡♡♡♡♡♡♡♡♡♡♡♡♡");
        strings.add("╭━━━━━━━╮\n" +
                "┃\u3000\u3000● ══\u3000    ┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃\u3000\u3000 \u3000O\u3000  \u3000  ┃\n" +
                "╰━━━━━━━╯");
        // The string ends with a newline, so this row's text carries a trailing empty line into
        // copy and share.
        strings.add("▀██▀─▄███▄─▀██─██▀██▀▀█\n" +
                "─██─███─███─██─██─██▄█\n" +
                "─██─▀██▄██▀─▀█▄█▀─██▀█\n" +
                "▄██▄▄█▀▀▀─────▀──▄██▄▄█\n");
        strings.add("╔══╗╔╗ ♡ ♡ ♡\n" +
                "╚╗╔╝║║╔═╦╦╦╔╗\n" +
                "╔╝╚╗║╚╣║║║║╔╣\n" +
                "╚══╝╚═╩═╩═╩═╝\n" +
                "ஜ۞ஜ YOU ஜ۞ஜ");
        strings.add("╔══╗\n" +
                "╚╗╔╝\n" +
                "╔╝(¯`v´¯)\n" +
                "╚══`.¸.[Y NAME]");
        strings.add("───▄▄▄▄▄▄─────▄▄▄▄▄▄\n" +
                "─▄████████▄─▄████████▄\n" +
                "▐█████████████████████▌\n" +
                "██████╔═╦═╦═╦═╦═╗██████\n" +
                "██████║╬║╩╣╬║╠╣╩╣██████\n" +
                "▐█████║╔╩═╩╩╩═╩═╝█████▌\n" +
                "─▀████╚╝█████████████▀\n" +
                "───▀███████████████▀\n" +
                "─────▀███████████▀\n" +
                "──────▀███████▀\n" +
                "────────▀███▀\n" +
                "──────────▀");
        strings.add("¸.•°*”˜˜”*°•.¸☆ ★ ☆¸.•°*”˜˜”*°\n" +
                "╔╗╔╦══╦═╦═╦╗╔╗ ★ ★ \n" +
                "║╚╝║══║═║═║╚╝║ ☆¸.•°\n" +
                "║╔╗║╔╗║╔╣╔╩╗╔╝ ★\n" +
                "╚╝╚╩╝╚╩╝╚╝═╚╝★Birthday!★");
        strings.add("╔═╦╦╦══╦══╦╦══╦══╦╦╦═╗\n" +
                "║╔╩╩╩══╩══╩╩══╩══╩╩╩╗║\n" +
                "║║╔╦╦╦═╦╗╔═╦══╦══╦═╗║║\n" +
                "║║║║║║═╣║║╔╣╔╗║║║║═╣║║\n" +
                "║║║║║║═╣╚╣╚╣╚╝║║║║═╣║║\n" +
                "║║╚══╩═╩═╩═╩══╩╩╩╩═╝║║\n" +
                "║╚╦╦╦══╦══╦╦══╦══╦╦╦╝║\n" +
                "╚═╩╩╩══╩══╩╩══╩══╩╩╩═╝");
        strings.add("...............,´¯\u00ad\u00ad`,\n" +
                ".........,´¯`,....\u00ad\u00ad/\n" +
                "....../¯/.../..../\n" +
                "..../../.../..../\u00ad\u00ad..,-----,\n" +
                "../../.../....//\u00ad\u00ad´...........`.\n" +
                "./../.../..../\u00ad\u00ad......../´¯\\....\\\n" +
                "('.('..('....('....\u00ad\u00ad...|.....'._.'\n" +
                ".\\.................\u00ad\u00ad...`\\.../´...)\n" +
                "...\\...............\u00ad\u00ad......V...../\n" +
                ".....\\.............\u00ad\u00ad............/\n" +
                ".......`•............\u00ad\u00ad.......•´\n" +
                "..........|.........\u00ad\u00ad........|\n" +
                "........▓▒▒▒▒▒▒▒▓\n" +
                "........▓▒▒▒▒▒▒▒▓");
        // The final "\n" after a line that already ends in "\n" leaves a blank line at the end of
        // this piece.
        strings.add("╲┏━┳━━━━━━━━┓╲╲ \n" +
                "╲┃◯┃╭┻┻╮╭┻┻╮┃╲╲ \n" +
                "╲┃╮┃┃╭╮┃┃╭╮┃┃╲╲ \n" +
                "╲┃╯┃┗┻┻┛┗┻┻┻┻╮╲ \n" +
                "╲┃◯┃╭╮╰╯┏━━━┳╯╲ \n" +
                "╲┃╭┃╰┏┳┳┳┳┓◯┃╲╲ \n" +
                "╲┃╰┃◯╰┗┛┗┛╯╭┃╲╲\n" +
                "\n");
        strings.add("█░█\u2003█\n" +
                "█▀█\u2003█");
        // Makes one TextItem per string, in the same order, so the 13 strings above become 13
        // rows.
        for (int i = 0; i < strings.size(); i++){
                String string = strings.get(i);
                TextItem textItem = new TextItem(string);
                textItems.add(textItem);
        }
        // The adapter gets the application context, which it uses both to inflate rows and to
        // build ClipboardHelper instances.
        TextArtAdapter textArtAdapter = new TextArtAdapter(textItems, getApplicationContext());
        rvTextArt.setAdapter(textArtAdapter);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the activity closes only when AdManager invokes
        // onAction, passing the shared innerClickCount along.
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override
            public void onAction() {
                finish();
            }
        }, "", AdManager.innerClickCount);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so an interstitial can be ready for the next back press. Uses
        // slot 2 of interstitialAdIds.
        AdManager.getInstance(this).preloadAds(this, AdManager.interstitialAdIds[2],"");
    }

    /**
     * Non-static inner class, so each instance holds a reference to the enclosing text_art,
     * exposed through host.
     */
    public class TextArtAdapter extends RecyclerView.Adapter {

        /**
         * Holds the list passed in, not a copy; getItemCount reads its size on every call.
         */
        public List<TextItem> items;
        public Context context;
        public text_art host = text_art.this;

        public TextArtAdapter(ArrayList<TextItem> items, Context context) {
            this.items = items;
            this.context = context;
            AdDetails.getInstance();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches row views itself.
            return new TextArtViewHolder(LayoutInflater.from(context).inflate(
                    R.layout.item_text,parent,false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextArtViewHolder) holder).textArtView.setText(items.get(position).text);
            ClipboardHelper clipboardHelper = new ClipboardHelper(context);
            // The text is read back from the TextView after setText, so copy and share act on
            // exactly what the row shows.
            String text = ((TextArtViewHolder) holder).textArtView.getText().toString();
            ((TextArtViewHolder) holder).copyButton.setOnClickListener(new TextArtCopyClickListener(this, clipboardHelper, text));
            ((TextArtViewHolder) holder).shareButton.setOnClickListener(new TextArtShareClickListener(this, text));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
