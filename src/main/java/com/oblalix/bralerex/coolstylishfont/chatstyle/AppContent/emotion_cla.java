/*
 * Builds a screen of eleven category tabs over one two-column grid of text items, each item with a
 * copy button, plus ads around entering and leaving. onCreate inflates the layout, starts a native
 * ad and a header animation, binds the tab images, fills eleven category lists once, and shows the
 * first list. A tab click changes the drawables of all eleven tab images so the clicked one
 * differs, then gives the grid a new EmotionAdapter over that tab's list. Back, from the system or
 * the on-screen button, shows an interstitial through AdManager and closes the activity only from
 * that ad's callback. onResume preloads an interstitial on every resume.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.bralerex.ui.CopyEmoticonClickListener;
import app.bralerex.ui.EmoticonViewHolder;
import app.bralerex.ui.TextContainer;

import ads.AdManager;
import ads.ActionListener;

/**
 * The activity is its own click listener for the eleven tab images, so one switch in onClick
 * handles every tab. The back button has a separate listener. All views and lists are public
 * instance fields that onCreate and onClick share.
 */
public class emotion_cla extends AppCompatActivity implements View.OnClickListener {

    // Declare class-level variables
    public ImageView loveTab, happyTab, musicTab, animalsTab, angryTab, sadTab, sleepingTab, excitedTab, hungryTab, shyTab, otherTab,backButton;
    /**
     * One RecyclerView serves every tab; only its adapter changes. It is assigned near the end of
     * onCreate. That is still before any click can be dispatched, so onClick always finds it set.
     */
    public RecyclerView recyclerView;
    /**
     * Each of these eleven lists backs one tab and is filled in onCreate. The adapter keeps a
     * reference to the list itself, not a copy. A later change to a list therefore changes what
     * the grid reports, but nothing here notifies the adapter.
     */
    public ArrayList<TextContainer> loveEmotions = new ArrayList<>();
    public ArrayList<TextContainer> happyEmotions = new ArrayList<>();
    public ArrayList<TextContainer> musicEmotions = new ArrayList<>();
    public ArrayList<TextContainer> animalEmotions = new ArrayList<>();
    public ArrayList<TextContainer> angryEmotions = new ArrayList<>();
    public ArrayList<TextContainer> sadEmotions = new ArrayList<>();
    public ArrayList<TextContainer> sleepingEmotions = new ArrayList<>();
    public ArrayList<TextContainer> excitedEmotions = new ArrayList<>();
    public ArrayList<TextContainer> hungryEmotions = new ArrayList<>();
    public ArrayList<TextContainer> shyEmotions = new ArrayList<>();
    public ArrayList<TextContainer> otherEmotions = new ArrayList<>();

    /**
     * Leaving the screen goes through an interstitial ad instead of the default back handling.
     * super.onBackPressed() is never called, so the activity closes only when the listener below
     * runs finish().
     */
    @Override
    public void onBackPressed() {
        // The listener, the launcher icon resource, an empty string and AdManager.innerClickCount
        // are passed to AdManager. How these values decide whether an ad actually appears is up to
        // AdManager.
        AdManager.getInstance(this).showInterstitial(R.mipmap.ic_launcher, this, new ActionListener() {
            @Override
            public void onAction() {
                // finish() runs only inside the callback. The activity therefore stays open until
                // AdManager invokes onAction; if it never does, back does nothing.
                finish();
            }
        },"",AdManager.innerClickCount);

    }

    // Adapter for the RecyclerView
    public class EmotionAdapter extends RecyclerView.Adapter {
        /**
         * Same list object the activity holds for the chosen tab, for example loveEmotions. Its
         * size is the item count, and get(position) supplies each cell's text.
         */
        public ArrayList<TextContainer> items;
        /**
         * Layout resource inflated for every cell. Every caller here passes
         * R.layout.adapter_emotic, which must contain the views that EmoticonViewHolder looks up.
         */
        public int layoutId;
        public emotion_cla host = emotion_cla.this;


        /**
         * Stores only the layout id and the list; the context argument is not kept. That is why
         * the callers in this activity can pass null for it.
         */
        public EmotionAdapter(Context context, int layoutId, ArrayList<TextContainer> items) {
            this.items = items;
            this.layoutId = layoutId;
        }

        @Override
        public int getItemCount() {
            // Returns the live size of the stored list. With the counts filled in onCreate, the
            // love tab reports 25 and the other tab reports 44.
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflates through the parent's context with attachToRoot false. RecyclerView attaches
            // the view itself, and attaching it here as well would fail when RecyclerView adds it.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
            // Each view type gets this one holder class. The cast in onBindViewHolder relies on
            // that.
            return new EmoticonViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            // The cast succeeds because onCreateViewHolder is the only place holders are made, and
            // it always returns EmoticonViewHolder.
            EmoticonViewHolder holder = (EmoticonViewHolder) viewHolder;
            TextContainer textModel = items.get(position);
            final String textSimple = textModel.text;
            holder.descriptionView.setText(textSimple);
            // A new listener is set on every bind, not once per holder. A recycled holder thus
            // drops the listener from its old item. The listener gets this adapter and the holder,
            // so it can resolve which item was tapped at click time.
            holder.copyButton.setOnClickListener(new CopyEmoticonClickListener(this, holder));
        }
    }

    /**
     * Every case follows one pattern: set the clicked tab's drawable, set the other ten tabs'
     * drawables, then swap in a fresh adapter over that tab's list. Tab ids map in order: tab_1
     * love, tab_2 happy, tab_3 music, tab_4 animals, tab_5 angry, tab_6 sad, tab_7 sleeping, tab_8
     * excited, tab_9 hungry, tab_10 shy, tab_11 other. Adding a tab means adding a case and one
     * extra setImageResource line in every existing case.
     */
    @Override
    public void onClick(View v) {
        // Handle click events for different tabs
        switch (v.getId()) {
            // Clicking tab_1 gives loveTab its distinct drawable and resets the other ten. The
            // list shown becomes the 25-entry loveEmotions, the same one onCreate shows at start.
            case R.id.tab_1:
                loveTab.setImageResource(R.drawable.love_s);
                happyTab.setImageResource(R.drawable.happy_us);
                musicTab.setImageResource(R.drawable.music_us);
                animalsTab.setImageResource(R.drawable.animals_us);
                angryTab.setImageResource(R.drawable.angry_us);
                sadTab.setImageResource(R.drawable.sad_us);
                sleepingTab.setImageResource(R.drawable.sleeping_us);
                excitedTab.setImageResource(R.drawable.exicted_us);
                hungryTab.setImageResource(R.drawable.hungry_us);
                shyTab.setImageResource(R.drawable.shy_us);
                otherTab.setImageResource(R.drawable.other_us);
                // A new adapter is built on each click rather than reused. It wraps the existing
                // list, so the entries are not rebuilt; only the binding object is new.
                recyclerView.setAdapter(new EmotionAdapter(null, R.layout.adapter_emotic, loveEmotions));
                break;
            // Same steps for tab_2. happyTab is set first, then the other ten, and the grid
            // switches to the 24 happy entries.
            case R.id.tab_2:
                happyTab.setImageResource(R.drawable.happy_s);
                loveTab.setImageResource(R.drawable.love_us);
                musicTab.setImageResource(R.drawable.music_us);
                animalsTab.setImageResource(R.drawable.animals_us);
                angryTab.setImageResource(R.drawable.angry_us);
                sadTab.setImageResource(R.drawable.sad_us);
                sleepingTab.setImageResource(R.drawable.sleeping_us);
                excitedTab.setImageResource(R.drawable.exicted_us);
                hungryTab.setImageResource(R.drawable.hungry_us);
                shyTab.setImageResource(R.drawable.shy_us);
                otherTab.setImageResource(R.drawable.other_us);
                recyclerView.setAdapter(new EmotionAdapter(null, R.layout.adapter_emotic, happyEmotions));
                break;
            // Tab_3 shows the 18 music entries, so the grid fills 9 rows of two.
            case R.id.tab_3:
                musicTab.setImageResource(R.drawable.music_s);
                loveTab.setImageResource(R.drawable.love_us);
                happyTab.setImageResource(R.drawable.happy_us);
                animalsTab.setImageResource(R.drawable.animals_us);
                angryTab.setImageResource(R.drawable.angry_us);
                sadTab.setImageResource(R.drawable.sad_us);
                sleepingTab.setImageResource(R.drawable.sleeping_us);
                excitedTab.setImageResource(R.drawable.exicted_us);
                hungryTab.setImageResource(R.drawable.hungry_us);
                shyTab.setImageResource(R.drawable.shy_us);
                otherTab.setImageResource(R.drawable.other_us);
                recyclerView.setAdapter(new EmotionAdapter(null, R.layout.adapter_emotic, musicEmotions));
                break;
            // Tab_4 shows the 12 animal entries, which is 6 full rows.
            case R.id.tab_4:
                animalsTab.setImageResource(R.drawable.animal_s);
                loveTab.setImageResource(R.drawable.love_us);
                happyTab.setImageResource(R.drawable.happy_us);
                musicTab.setImageResource(R.drawable.music_us);
                angryTab.setImageResource(R.drawable.angry_us);
                sadTab.setImageResource(R.drawable.sad_us);
                sleepingTab.setImageResource(R.drawable.sleeping_us);
                excitedTab.setImageResource(R.drawable.exicted_us);
                hungryTab.setImageResource(R.drawable.hungry_us);
                shyTab.setImageResource(R.drawable.shy_us);
                otherTab.setImageResource(R.drawable.other_us);
                recyclerView.setAdapter(new EmotionAdapter(null, R.layout.adapter_emotic, animalEmotions));
                break;
            // Tab_5 shows the 7 angry entries: three full rows and a fourth row with one cell.
            case R.id.tab_5:
                angryTab.setImageResource(R.drawable.angry_s);
                loveTab.setImageResource(R.drawable.love_us);
                happyTab.setImageResource(R.drawable.happy_us);
                musicTab.setImageResource(R.drawable.music_us);
                animalsTab.setImageResource(R.drawable.animals_us);
                sadTab.setImageResource(R.drawable.sad_us);
                sleepingTab.setImageResource(R.drawable.sleeping_us);
                excitedTab.setImageResource(R.drawable.exicted_us);
                hungryTab.setImageResource(R.drawable.hungry_us);
                shyTab.setImageResource(R.drawable.shy_us);
                otherTab.setImageResource(R.drawable.other_us);
                recyclerView.setAdapter(new EmotionAdapter(null, R.layout.adapter_emotic, angryEmotions));
                break;
            // Tab_6 shows the 11 sad entries in 6 rows, the last holding one cell.
            case R.id.tab_6:
                sadTab.setImageResource(R.drawable.sad_s);
                loveTab.setImageResource(R.drawable.love_us);
                happyTab.setImageResource(R.drawable.happy_us);
                musicTab.setImageResource(R.drawable.music_us);
                animalsTab.setImageResource(R.drawable.animals_us);
                angryTab.setImageResource(R.drawable.angry_us);
                sleepingTab.setImageResource(R.drawable.sleeping_us);
                excitedTab.setImageResource(R.drawable.exicted_us);
                hungryTab.setImageResource(R.drawable.hungry_us);
                shyTab.setImageResource(R.drawable.shy_us);
                otherTab.setImageResource(R.drawable.other_us);
                recyclerView.setAdapter(new EmotionAdapter(null, R.layout.adapter_emotic, sadEmotions));
                break;
            // Tab_7 shows the 6 sleeping entries in 3 rows.
            case R.id.tab_7:
                sleepingTab.setImageResource(R.drawable.slepping_s);
                loveTab.setImageResource(R.drawable.love_us);
                happyTab.setImageResource(R.drawable.happy_us);
                musicTab.setImageResource(R.drawable.music_us);
                animalsTab.setImageResource(R.drawable.animals_us);
                angryTab.setImageResource(R.drawable.angry_us);
                sadTab.setImageResource(R.drawable.sad_us);
                excitedTab.setImageResource(R.drawable.exicted_us);
                hungryTab.setImageResource(R.drawable.hungry_us);
                shyTab.setImageResource(R.drawable.shy_us);
                otherTab.setImageResource(R.drawable.other_us);
                recyclerView.setAdapter(new EmotionAdapter(null, R.layout.adapter_emotic, sleepingEmotions));
                break;
            // Tab_8 shows the 7 excited entries. Its own image uses R.drawable.exicted, while the
            // other cases use a drawable with an _s suffix for the clicked tab.
            case R.id.tab_8:
                excitedTab.setImageResource(R.drawable.exicted);
                loveTab.setImageResource(R.drawable.love_us);
                happyTab.setImageResource(R.drawable.happy_us);
                musicTab.setImageResource(R.drawable.music_us);
                animalsTab.setImageResource(R.drawable.animals_us);
                angryTab.setImageResource(R.drawable.angry_us);
                sadTab.setImageResource(R.drawable.sad_us);
                sleepingTab.setImageResource(R.drawable.sleeping_us);
                hungryTab.setImageResource(R.drawable.hungry_us);
                shyTab.setImageResource(R.drawable.shy_us);
                otherTab.setImageResource(R.drawable.other_us);
                recyclerView.setAdapter(new EmotionAdapter(null, R.layout.adapter_emotic, excitedEmotions));
                break;
            // Tab_9 shows the 6 hungry entries in 3 rows.
            case R.id.tab_9:
                hungryTab.setImageResource(R.drawable.hungry_s);
                loveTab.setImageResource(R.drawable.love_us);
                happyTab.setImageResource(R.drawable.happy_us);
                musicTab.setImageResource(R.drawable.music_us);
                animalsTab.setImageResource(R.drawable.animals_us);
                angryTab.setImageResource(R.drawable.angry_us);
                sadTab.setImageResource(R.drawable.sad_us);
                sleepingTab.setImageResource(R.drawable.sleeping_us);
                excitedTab.setImageResource(R.drawable.exicted_us);
                shyTab.setImageResource(R.drawable.shy_us);
                otherTab.setImageResource(R.drawable.other_us);
                recyclerView.setAdapter(new EmotionAdapter(null, R.layout.adapter_emotic, hungryEmotions));
                break;
            // Tab_10 shows the 7 shy entries.
            case R.id.tab_10:
                shyTab.setImageResource(R.drawable.shy_s);
                loveTab.setImageResource(R.drawable.love_us);
                happyTab.setImageResource(R.drawable.happy_us);
                musicTab.setImageResource(R.drawable.music_us);
                animalsTab.setImageResource(R.drawable.animals_us);
                angryTab.setImageResource(R.drawable.angry_us);
                sadTab.setImageResource(R.drawable.sad_us);
                sleepingTab.setImageResource(R.drawable.sleeping_us);
                excitedTab.setImageResource(R.drawable.exicted_us);
                hungryTab.setImageResource(R.drawable.hungry_us);
                otherTab.setImageResource(R.drawable.other_us);
                recyclerView.setAdapter(new EmotionAdapter(null, R.layout.adapter_emotic, shyEmotions));
                break;
            // Tab_11 shows the 44 other entries, 22 rows. This is the largest list.
            case R.id.tab_11:
                otherTab.setImageResource(R.drawable.other_s);
                loveTab.setImageResource(R.drawable.love_us);
                happyTab.setImageResource(R.drawable.happy_us);
                musicTab.setImageResource(R.drawable.music_us);
                animalsTab.setImageResource(R.drawable.animals_us);
                angryTab.setImageResource(R.drawable.angry_us);
                sadTab.setImageResource(R.drawable.sad_us);
                sleepingTab.setImageResource(R.drawable.sleeping_us);
                excitedTab.setImageResource(R.drawable.exicted_us);
                hungryTab.setImageResource(R.drawable.hungry_us);
                shyTab.setImageResource(R.drawable.shy_us);
                recyclerView.setAdapter(new EmotionAdapter(null, R.layout.adapter_emotic, otherEmotions));
                break;
            // Any id outside tab_1 to tab_11 is ignored. The back button never reaches here
            // because it has its own listener.
            default:
                // Do nothing
                break;
        }
    }

    /**
     * Order matters here. setContentView must come before every findViewById, the tab listeners
     * are attached before the lists are filled, and the grid gets its first adapter only after the
     * lists hold their entries.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates R.layout.emotion_n. All later findViewById calls depend on that layout having
        // these ids; a missing id returns null, and the following setOnClickListener would throw.
        setContentView(R.layout.emotion_n);

        // Starts a native ad in native_container using the second entry of AdManager.nativeAdIds.
        // The remaining string arguments go to AdManager as they are.
        AdManager.getInstance(this).loadNativeAd(findViewById(R.id.native_container), "CFCDCD", "", AdManager.nativeAdIds[1], "");
        // Hands the rl_anim_header view to AdManager together with View.GONE. Which state the view
        // ends in is decided inside AdManager.
        AdManager.getInstance(this).showHeaderAnimation(this, findViewById(R.id.rl_anim_header), View.GONE);

        // The back image is found here but not wired into the tab switch. It gets its own listener
        // further down.
        backButton = findViewById(R.id.emotion_back);
        // Each tab field is bound to one of the ids tab_1 to tab_11. onClick compares against the
        // same ids, so the field and the case label must stay paired.
        loveTab = findViewById(R.id.tab_1);
        happyTab = findViewById(R.id.tab_2);
        musicTab = findViewById(R.id.tab_3);
        animalsTab = findViewById(R.id.tab_4);
        angryTab = findViewById(R.id.tab_5);
        sadTab = findViewById(R.id.tab_6);
        sleepingTab = findViewById(R.id.tab_7);
        excitedTab = findViewById(R.id.tab_8);
        hungryTab = findViewById(R.id.tab_9);
        shyTab = findViewById(R.id.tab_10);
        otherTab = findViewById(R.id.tab_11);

        // All eleven tabs share this activity as their listener. Clicks only arrive after onCreate
        // returns, so recyclerView is set by the time onClick runs even though it is looked up
        // later in this method.
        loveTab.setOnClickListener(this);
        happyTab.setOnClickListener(this);
        musicTab.setOnClickListener(this);
        animalsTab.setOnClickListener(this);
        angryTab.setOnClickListener(this);
        sadTab.setOnClickListener(this);
        sleepingTab.setOnClickListener(this);
        excitedTab.setOnClickListener(this);
        hungryTab.setOnClickListener(this);
        shyTab.setOnClickListener(this);
        otherTab.setOnClickListener(this);

        // An anonymous listener is used so that the on-screen back button does not go through the
        // tab switch.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the on-screen button into the same ad-then-finish flow as the system back
                // key.
                onBackPressed();
            }
        });

/**Love Emotions**/
        if (loveEmotions.isEmpty()) {
// Each category block runs only while its list is empty, so running it again on the same instance
// would not append duplicates. The love block makes 25 entries.
TextContainer tc1 = new TextContainer("");
TextContainer tc2 = new TextContainer("");
TextContainer tc3 = new TextContainer("");
TextContainer tc4 = new TextContainer("");
TextContainer tc5 = new TextContainer("");
TextContainer tc6 = new TextContainer("");
TextContainer tc7 = new TextContainer("");
TextContainer tc8 = new TextContainer("");
TextContainer tc9 = new TextContainer("");
TextContainer tc10 = new TextContainer("");
TextContainer tc11 = new TextContainer("");
TextContainer tc12 = new TextContainer("");
TextContainer tc13 = new TextContainer("");
TextContainer tc14 = new TextContainer("");
TextContainer tc15 = new TextContainer("");
TextContainer tc16 = new TextContainer("");
TextContainer tc17 = new TextContainer("");
TextContainer tc18 = new TextContainer("");
TextContainer tc19 = new TextContainer("");
TextContainer tc20 = new TextContainer("");
TextContainer tc21 = new TextContainer("");
TextContainer tc22 = new TextContainer("");
TextContainer tc23 = new TextContainer("");
TextContainer tc24 = new TextContainer("");
TextContainer tc25 = new TextContainer("");

// The order of these add calls is the display order. In the two-column grid, tc1 and tc2 fill the
// first row and tc25 sits alone in row 13.
loveEmotions.add(tc1);
loveEmotions.add(tc2);
loveEmotions.add(tc3);
loveEmotions.add(tc4);
loveEmotions.add(tc5);
loveEmotions.add(tc6);
loveEmotions.add(tc7);
loveEmotions.add(tc8);
loveEmotions.add(tc9);
loveEmotions.add(tc10);
loveEmotions.add(tc11);
loveEmotions.add(tc12);
loveEmotions.add(tc13);
loveEmotions.add(tc14);
loveEmotions.add(tc15);
loveEmotions.add(tc16);
loveEmotions.add(tc17);
loveEmotions.add(tc18);
loveEmotions.add(tc19);
loveEmotions.add(tc20);
loveEmotions.add(tc21);
loveEmotions.add(tc22);
loveEmotions.add(tc23);
loveEmotions.add(tc24);
loveEmotions.add(tc25);
        }
/**Happy Emotions**/
        if (happyEmotions.isEmpty()) {
// The happy block makes 24 entries, which fill exactly 12 rows of two.
TextContainer happy_tc1 = new TextContainer("");
TextContainer happy_tc2 = new TextContainer("");
TextContainer happy_tc3 = new TextContainer("");
TextContainer happy_tc4 = new TextContainer("");
TextContainer happy_tc5 = new TextContainer("");
TextContainer happy_tc6 = new TextContainer("");
TextContainer happy_tc7 = new TextContainer("");
TextContainer happy_tc8 = new TextContainer("");
TextContainer happy_tc9 = new TextContainer("");
TextContainer happy_tc10 = new TextContainer("");
TextContainer happy_tc11 = new TextContainer("");
TextContainer happy_tc12 = new TextContainer("");
TextContainer happy_tc13 = new TextContainer("");
TextContainer happy_tc14 = new TextContainer("");
TextContainer happy_tc15 = new TextContainer("");
TextContainer happy_tc16 = new TextContainer("");
TextContainer happy_tc17 = new TextContainer("");
TextContainer happy_tc18 = new TextContainer("");
TextContainer happy_tc19 = new TextContainer("");
TextContainer happy_tc20 = new TextContainer("");
TextContainer happy_tc21 = new TextContainer("");
TextContainer happy_tc22 = new TextContainer("");
TextContainer happy_tc23 = new TextContainer("");
TextContainer happy_tc24 = new TextContainer("");

// Added in numeric order, so happy_tc1 is the top-left cell and happy_tc24 the bottom-right.
happyEmotions.add(happy_tc1);
happyEmotions.add(happy_tc2);
happyEmotions.add(happy_tc3);
happyEmotions.add(happy_tc4);
happyEmotions.add(happy_tc5);
happyEmotions.add(happy_tc6);
happyEmotions.add(happy_tc7);
happyEmotions.add(happy_tc8);
happyEmotions.add(happy_tc9);
happyEmotions.add(happy_tc10);
happyEmotions.add(happy_tc11);
happyEmotions.add(happy_tc12);
happyEmotions.add(happy_tc13);
happyEmotions.add(happy_tc14);
happyEmotions.add(happy_tc15);
happyEmotions.add(happy_tc16);
happyEmotions.add(happy_tc17);
happyEmotions.add(happy_tc18);
happyEmotions.add(happy_tc19);
happyEmotions.add(happy_tc20);
happyEmotions.add(happy_tc21);
happyEmotions.add(happy_tc22);
happyEmotions.add(happy_tc23);
happyEmotions.add(happy_tc24);
        }
/**Music Emotions**/
        if (musicEmotions.isEmpty()) {
// The music block makes 18 entries, shown in 9 rows.
TextContainer music_tc1 = new TextContainer("");
TextContainer music_tc2 = new TextContainer("");
TextContainer music_tc3 = new TextContainer("");
TextContainer music_tc4 = new TextContainer("");
TextContainer music_tc5 = new TextContainer("");
TextContainer music_tc6 = new TextContainer("");
TextContainer music_tc7 = new TextContainer("");
TextContainer music_tc8 = new TextContainer("");
TextContainer music_tc9 = new TextContainer("");
TextContainer music_tc10 = new TextContainer("");
TextContainer music_tc11 = new TextContainer("");
TextContainer music_tc12 = new TextContainer("");
TextContainer music_tc13 = new TextContainer("");
TextContainer music_tc14 = new TextContainer("");
TextContainer music_tc15 = new TextContainer("");
TextContainer music_tc16 = new TextContainer("");
TextContainer music_tc17 = new TextContainer("");
TextContainer music_tc18 = new TextContainer("");

// Appending in numeric order keeps music_tc1 first in the grid.
musicEmotions.add(music_tc1);
musicEmotions.add(music_tc2);
musicEmotions.add(music_tc3);
musicEmotions.add(music_tc4);
musicEmotions.add(music_tc5);
musicEmotions.add(music_tc6);
musicEmotions.add(music_tc7);
musicEmotions.add(music_tc8);
musicEmotions.add(music_tc9);
musicEmotions.add(music_tc10);
musicEmotions.add(music_tc11);
musicEmotions.add(music_tc12);
musicEmotions.add(music_tc13);
musicEmotions.add(music_tc14);
musicEmotions.add(music_tc15);
musicEmotions.add(music_tc16);
musicEmotions.add(music_tc17);
musicEmotions.add(music_tc18);
        }
/**Animals Emotions**/
        if (animalEmotions.isEmpty()) {
// The animal block makes 12 entries. This list backs tab_4 through the animalEmotions field.
TextContainer animal_tc1 = new TextContainer("");
TextContainer animal_tc2 = new TextContainer("");
TextContainer animal_tc3 = new TextContainer("");
TextContainer animal_tc4 = new TextContainer("");
TextContainer animal_tc5 = new TextContainer("");
TextContainer animal_tc6 = new TextContainer("");
TextContainer animal_tc7 = new TextContainer("");
TextContainer animal_tc8 = new TextContainer("");
TextContainer animal_tc9 = new TextContainer("");
TextContainer animal_tc10 = new TextContainer("");
TextContainer animal_tc11 = new TextContainer("");
TextContainer animal_tc12 = new TextContainer("");

// Insertion order sets grid position, with animal_tc1 at index 0.
animalEmotions.add(animal_tc1);
animalEmotions.add(animal_tc2);
animalEmotions.add(animal_tc3);
animalEmotions.add(animal_tc4);
animalEmotions.add(animal_tc5);
animalEmotions.add(animal_tc6);
animalEmotions.add(animal_tc7);
animalEmotions.add(animal_tc8);
animalEmotions.add(animal_tc9);
animalEmotions.add(animal_tc10);
animalEmotions.add(animal_tc11);
animalEmotions.add(animal_tc12);
        }
/**Angry Emotions**/
        if (angryEmotions.isEmpty()) {
// The angry block makes 7 entries. With 2 columns, 7 / 2 rounds up to 4 rows.
TextContainer angry_tc1 = new TextContainer("");
TextContainer angry_tc2 = new TextContainer("");
TextContainer angry_tc3 = new TextContainer("");
TextContainer angry_tc4 = new TextContainer("");
TextContainer angry_tc5 = new TextContainer("");
TextContainer angry_tc6 = new TextContainer("");
TextContainer angry_tc7 = new TextContainer("");

// angry_tc7 lands at index 6, alone in the left cell of the fourth row.
angryEmotions.add(angry_tc1);
angryEmotions.add(angry_tc2);
angryEmotions.add(angry_tc3);
angryEmotions.add(angry_tc4);
angryEmotions.add(angry_tc5);
angryEmotions.add(angry_tc6);
angryEmotions.add(angry_tc7);
        }
/**Sad Emotions**/
        if (sadEmotions.isEmpty()) {
// The sad block makes 11 entries, filling 6 rows with the last one half full.
TextContainer sad_tc1 = new TextContainer("");
TextContainer sad_tc2 = new TextContainer("");
TextContainer sad_tc3 = new TextContainer("");
TextContainer sad_tc4 = new TextContainer("");
TextContainer sad_tc5 = new TextContainer("");
TextContainer sad_tc6 = new TextContainer("");
TextContainer sad_tc7 = new TextContainer("");
TextContainer sad_tc8 = new TextContainer("");
TextContainer sad_tc9 = new TextContainer("");
TextContainer sad_tc10 = new TextContainer("");
TextContainer sad_tc11 = new TextContainer("");

// Appended from sad_tc1 to sad_tc11, so the list indices run from 0 to 10.
sadEmotions.add(sad_tc1);
sadEmotions.add(sad_tc2);
sadEmotions.add(sad_tc3);
sadEmotions.add(sad_tc4);
sadEmotions.add(sad_tc5);
sadEmotions.add(sad_tc6);
sadEmotions.add(sad_tc7);
sadEmotions.add(sad_tc8);
sadEmotions.add(sad_tc9);
sadEmotions.add(sad_tc10);
sadEmotions.add(sad_tc11);
        }
/**Sleeping Emotions**/
        if (sleepingEmotions.isEmpty()) {
// The sleeping block makes 6 entries. This list and the hungry list are the smallest.
TextContainer sleeping_tc1 = new TextContainer("");
TextContainer sleeping_tc2 = new TextContainer("");
TextContainer sleeping_tc3 = new TextContainer("");
TextContainer sleeping_tc4 = new TextContainer("");
TextContainer sleeping_tc5 = new TextContainer("");
TextContainer sleeping_tc6 = new TextContainer("");

// Order of adds gives sleeping_tc1 the first cell.
sleepingEmotions.add(sleeping_tc1);
sleepingEmotions.add(sleeping_tc2);
sleepingEmotions.add(sleeping_tc3);
sleepingEmotions.add(sleeping_tc4);
sleepingEmotions.add(sleeping_tc5);
sleepingEmotions.add(sleeping_tc6);
        }
/**Excited Emotions**/
        if (excitedEmotions.isEmpty()) {
// The excited block makes 7 entries; it backs tab_8.
TextContainer excited_tc1 = new TextContainer("");
TextContainer excited_tc2 = new TextContainer("");
TextContainer excited_tc3 = new TextContainer("");
TextContainer excited_tc4 = new TextContainer("");
TextContainer excited_tc5 = new TextContainer("");
TextContainer excited_tc6 = new TextContainer("");
TextContainer excited_tc7 = new TextContainer("");

// Insertion order sets position, from excited_tc1 at index 0 to excited_tc7 at index 6.
excitedEmotions.add(excited_tc1);
excitedEmotions.add(excited_tc2);
excitedEmotions.add(excited_tc3);
excitedEmotions.add(excited_tc4);
excitedEmotions.add(excited_tc5);
excitedEmotions.add(excited_tc6);
excitedEmotions.add(excited_tc7);
        }
/**Hungry Emotions**/
        if (hungryEmotions.isEmpty()) {
// The hungry block makes 6 entries in 3 rows.
TextContainer hungry_tc1 = new TextContainer("");
TextContainer hungry_tc2 = new TextContainer("");
TextContainer hungry_tc3 = new TextContainer("");
TextContainer hungry_tc4 = new TextContainer("");
TextContainer hungry_tc5 = new TextContainer("");
TextContainer hungry_tc6 = new TextContainer("");

// hungry_tc1 comes first, hungry_tc6 last.
hungryEmotions.add(hungry_tc1);
hungryEmotions.add(hungry_tc2);
hungryEmotions.add(hungry_tc3);
hungryEmotions.add(hungry_tc4);
hungryEmotions.add(hungry_tc5);
hungryEmotions.add(hungry_tc6);
        }
/**Shy Emotions**/
        if (shyEmotions.isEmpty()) {
// The shy block makes 7 entries; it backs tab_10.
TextContainer shy_tc1 = new TextContainer("");
TextContainer shy_tc2 = new TextContainer("");
TextContainer shy_tc3 = new TextContainer("");
TextContainer shy_tc4 = new TextContainer("");
TextContainer shy_tc5 = new TextContainer("");
TextContainer shy_tc6 = new TextContainer("");
TextContainer shy_tc7 = new TextContainer("");

// Appended in order, so shy_tc7 is the single cell in the fourth row.
shyEmotions.add(shy_tc1);
shyEmotions.add(shy_tc2);
shyEmotions.add(shy_tc3);
shyEmotions.add(shy_tc4);
shyEmotions.add(shy_tc5);
shyEmotions.add(shy_tc6);
shyEmotions.add(shy_tc7);
        }
/**Other Emotions**/
        if (otherEmotions.isEmpty()) {
// The other block makes 44 entries, the largest list, filling 22 rows.
TextContainer other_tc1 = new TextContainer("");
TextContainer other_tc2 = new TextContainer("");
TextContainer other_tc3 = new TextContainer("");
TextContainer other_tc4 = new TextContainer("");
TextContainer other_tc5 = new TextContainer("");
TextContainer other_tc6 = new TextContainer("");
TextContainer other_tc7 = new TextContainer("");
TextContainer other_tc8 = new TextContainer("");
TextContainer other_tc9 = new TextContainer("");
TextContainer other_tc10 = new TextContainer("");
TextContainer other_tc11 = new TextContainer("");
TextContainer other_tc12 = new TextContainer("");
TextContainer other_tc13 = new TextContainer("");
TextContainer other_tc14 = new TextContainer("");
TextContainer other_tc15 = new TextContainer("");
TextContainer other_tc16 = new TextContainer("");
TextContainer other_tc17 = new TextContainer("");
TextContainer other_tc18 = new TextContainer("");
TextContainer other_tc19 = new TextContainer("");
TextContainer other_tc20 = new TextContainer("");
TextContainer other_tc21 = new TextContainer("");
TextContainer other_tc22 = new TextContainer("");
TextContainer other_tc23 = new TextContainer("");
TextContainer other_tc24 = new TextContainer("");
TextContainer other_tc25 = new TextContainer("");
TextContainer other_tc26 = new TextContainer("");
TextContainer other_tc27 = new TextContainer("");
TextContainer other_tc28 = new TextContainer("");
TextContainer other_tc29 = new TextContainer("");
TextContainer other_tc30 = new TextContainer("");
TextContainer other_tc31 = new TextContainer("");
TextContainer other_tc32 = new TextContainer("");
TextContainer other_tc33 = new TextContainer("");
TextContainer other_tc34 = new TextContainer("");
TextContainer other_tc35 = new TextContainer("");
TextContainer other_tc36 = new TextContainer("");
TextContainer other_tc37 = new TextContainer("");
TextContainer other_tc38 = new TextContainer("");
TextContainer other_tc39 = new TextContainer("");
TextContainer other_tc40 = new TextContainer("");
TextContainer other_tc41 = new TextContainer("");
TextContainer other_tc42 = new TextContainer("");
TextContainer other_tc43 = new TextContainer("");
TextContainer other_tc44 = new TextContainer("");

// Insertion order from other_tc1 to other_tc44 maps to indices 0 to 43 of the grid.
otherEmotions.add(other_tc1);
otherEmotions.add(other_tc2);
otherEmotions.add(other_tc3);
otherEmotions.add(other_tc4);
otherEmotions.add(other_tc5);
otherEmotions.add(other_tc6);
otherEmotions.add(other_tc7);
otherEmotions.add(other_tc8);
otherEmotions.add(other_tc9);
otherEmotions.add(other_tc10);
otherEmotions.add(other_tc11);
otherEmotions.add(other_tc12);
otherEmotions.add(other_tc13);
otherEmotions.add(other_tc14);
otherEmotions.add(other_tc15);
otherEmotions.add(other_tc16);
otherEmotions.add(other_tc17);
otherEmotions.add(other_tc18);
otherEmotions.add(other_tc19);
otherEmotions.add(other_tc20);
otherEmotions.add(other_tc21);
otherEmotions.add(other_tc22);
otherEmotions.add(other_tc23);
otherEmotions.add(other_tc24);
otherEmotions.add(other_tc25);
otherEmotions.add(other_tc26);
otherEmotions.add(other_tc27);
otherEmotions.add(other_tc28);
otherEmotions.add(other_tc29);
otherEmotions.add(other_tc30);
otherEmotions.add(other_tc31);
otherEmotions.add(other_tc32);
otherEmotions.add(other_tc33);
otherEmotions.add(other_tc34);
otherEmotions.add(other_tc35);
otherEmotions.add(other_tc36);
otherEmotions.add(other_tc37);
otherEmotions.add(other_tc38);
otherEmotions.add(other_tc39);
otherEmotions.add(other_tc40);
otherEmotions.add(other_tc41);
otherEmotions.add(other_tc42);
otherEmotions.add(other_tc43);
otherEmotions.add(other_tc44);
        }




        // Looked up only after the lists are filled, then configured before its first adapter is
        // set.
        recyclerView = findViewById(R.id.recycle_view_Emotice);
        // Two columns: an adapter with n items lays out (n + 1) / 2 rows in integer math, so 25
        // love entries give 13 rows. The application context is passed here, not the activity.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        // Declares that adapter changes do not change the RecyclerView's own size. Content updates
        // can then skip a relayout of the view itself.
        recyclerView.setHasFixedSize(true);
        // Turns off nested scrolling for the grid, so its scroll events are not passed on to a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        // Shows the love list at start, matching what a tab_1 click would show. The tab drawables
        // are not set here, so their starting images come from the layout.
        recyclerView.setAdapter(new EmotionAdapter(null, R.layout.adapter_emotic, loveEmotions));
    }



    /**
     * Runs on first start and each time the activity returns to the foreground. Each time, it asks
     * AdManager to preload an interstitial.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Uses the third entry of AdManager.interstitialAdIds. onBackPressed later calls
        // showInterstitial on the same AdManager instance.
        AdManager.getInstance(this).preloadAds(this, AdManager.interstitialAdIds[2], "");
    }
}
