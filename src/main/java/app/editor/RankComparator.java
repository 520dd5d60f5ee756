/*
 * Orders font styles by ascending rank taken from a map, so styles with lower numbers sort first.
 */
package app.editor;

import java.util.Comparator;
import java.util.HashMap;

import style.FontStyle;

public class RankComparator implements Comparator<FontStyle> {
    public final HashMap<FontStyle, Integer> ranks;

    public RankComparator(FontStyleList fontStyleList, HashMap<FontStyle, Integer> ranks) {
        this.ranks = ranks;
    }

    @Override
    public int compare(FontStyle a, FontStyle b) {
        // Both styles need an entry in ranks, because a missing entry returns null and unboxing it
        // throws NullPointerException.
        int rankA = ranks.get(a);
        int rankB = ranks.get(b);
        return Integer.compare(rankA, rankB);
    }
}
