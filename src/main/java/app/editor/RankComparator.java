package app.editor;

import java.util.Comparator;
import java.util.HashMap;

import style.StickerKey;

public class RankComparator implements Comparator<StickerKey> {
    public final HashMap<StickerKey, Integer> ranks;

    public RankComparator(FontStyleList fontStyleList, HashMap<StickerKey, Integer> ranks) {
        this.ranks = ranks;
    }

    /**
     * Sorts keys by ascending rank.
     */
    @Override
    public int compare(StickerKey a, StickerKey b) {
        // Auto-unboxing means a key missing from ranks throws NullPointerException.
        int drawValueA = ranks.get(a);
        int drawValueB = ranks.get(b);
        return Integer.compare(drawValueA, drawValueB);
    }
}
