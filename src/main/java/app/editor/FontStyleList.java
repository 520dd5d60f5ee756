/*
 * Builds the full list of font styles the editor offers, then reorders it by positions saved in
 * shared preferences. Construction appends a plain style first, then one TextStyle per entry of
 * TextStyle.styleMaps, then bracket, symbol and diacritic-mark styles built from the literals
 * below and the GlitchMarks arrays. On the first run, populateRank seeds the saved positions with
 * the build order. RankComparator then sorts by those saved numbers, so a stored order survives
 * each rebuild of the list.
 */
package app.editor;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import app.bralerex.ui.GlitchMarks;

import model.PlainStyle;
import style.BracketStyle;
import style.MarkStyle;
import style.FontStyle;
import style.SymbolStyle;
import style.TextStyle;
import util.ViewUtils;

public class FontStyleList {
	/**
	 * Ordered by saved rank once the constructor returns. Before the sort it is in build order.
	 */
	public ArrayList<FontStyle> styles;
	
	public FontStyleList(Context context) {
		// Map style
		styles = new ArrayList<>();
		// Added first so that it sits at index 0 while populateRank runs. populateRank checks this
		// style to decide whether to seed the saved positions.
		styles.add(new PlainStyle());

		ArrayList<String> styleMaps = TextStyle.styleMaps;
		ArrayList<TextStyle> textStyles = new ArrayList<>();
		for (String string : TextStyle.styleMaps) {
			textStyles.add(new TextStyle(string));
		}
		styles.addAll(textStyles);
		
		// Bracket style
		ArrayList<Pair> brackets = new ArrayList<>();
		brackets.add(new Pair("\u2af7","\u2af8"));
		brackets.add(new Pair("\u2570","\u256f"));
		brackets.add(new Pair("\u256d","\u256e"));
		brackets.add(new Pair("\u255f","\u2562"));
		brackets.add(new Pair("\u255a","\u255d"));
		brackets.add(new Pair("\u2554","\u2557"));
		brackets.add(new Pair("\u269e","\u269f"));
		brackets.add(new Pair("\u27c5","\u27c6"));
		brackets.add(new Pair("\u27e6","\u27e7"));
		brackets.add(new Pair("\u263e","\u263d"));
		brackets.add(new Pair("\u3010","\u3011"));
		brackets.add(new Pair("\u3014","\u3015"));
		brackets.add(new Pair("\u300a","\u300b"));
		brackets.add(new Pair("\u3018","\u3019"));
		brackets.add(new Pair("\u300e","\u300f"));
		brackets.add(new Pair("\u250b","\u250b"));
		brackets.add(new Pair("[\u0332\u0305","\u0332\u0305]"));
		// Pair is used raw, so first and second are cast back to String. Every pair above holds
		// two strings, so the casts hold. The two strings are passed to BracketStyle in that
		// order.
		for(Pair bracket : brackets)
			styles.add(new BracketStyle((String) bracket.first, (String) bracket.second));

		// Symbol style
		ArrayList<String> symbols = new ArrayList<>();
		symbols.add("\u0e56\u06e3\u06dc");
		symbols.add("\u2e3e");
		symbols.add("\u2e3d");
		symbols.add("\u2e3e\u2e3e");
		symbols.add("\u2e3d\u2e3d");
		ViewUtils.addItems(symbols, "\u2622", "\u2623", "\u2620", "\u26a0");
		ViewUtils.addItems(symbols, "\u2624", "\u2695", "\u269a", "\u2020");
		ViewUtils.addItems(symbols, "\u262f", "\u2696", "\u262e", "\u2698");
		ViewUtils.addItems(symbols, "\u2694", "\u262d", "\u2692", "\u2693");
		ViewUtils.addItems(symbols, "\u269b", "\u269c", "\u26a1", "\u26b6");
		ViewUtils.addItems(symbols, "\u2625", "\u2720", "\u2719", "\u271e");
		ViewUtils.addItems(symbols, "\u271f", "\u2727", "\u22c6", "\u2605");
		ViewUtils.addItems(symbols, "\u2606", "\u272a", "\u272b", "\u272c");
		ViewUtils.addItems(symbols, "\u272d", "\u272e", "\u272f", "\u2638");
		ViewUtils.addItems(symbols, "\u2735", "\u2742", "\u2618", "\u2661");
		ViewUtils.addItems(symbols, "\u2665", "\u2764", "\u2698", "\u2740");
		ViewUtils.addItems(symbols, "\u2743", "\u2741", "\u273c", "\u2600");
		ViewUtils.addItems(symbols, "\u270c", "\u266b", "\u266a", "\u2603");
		ViewUtils.addItems(symbols, "\u2744", "\u2745", "\u2746", "\u2615");
		ViewUtils.addItems(symbols, "\u2602", "\u2766", "\u2708", "\u2655");
		ViewUtils.addItems(symbols, "\u265b", "\u2656", "\u265c", "\u2601");
		symbols.add("\u263e");
		// One SymbolStyle per entry, in list order, so the order of the adds above becomes their
		// default rank.
		for(String symbol : symbols)
			styles.add(new SymbolStyle(symbol));
		
		// Diacritic style
		ArrayList<String> marks = new ArrayList<>();;
		marks.add("\u20e0");
		marks.add("\u033e");
		marks.add("\u035a");
		marks.add("\u032b");
		marks.add("\u030f");
		ViewUtils.addItems(marks, "\u0352", "\u0310", "\u0325", "\u0303");
		ViewUtils.addItems(marks, "\u2665", "\u034e", "\u033d\u0353", "\u031f");
		ViewUtils.addItems(marks, "\u0359", "\u033a", "\u0346", "\u033e");
		ViewUtils.addItems(marks, "\u0333", "\u0332", "\u0338", "\u0337");
		marks.add("\u0334");
		marks.add("\u0336");

		// Each char of the three GlitchMarks arrays becomes its own one-character mark string,
		// appended after the literal marks.
		for(char c : GlitchMarks.UP_MARKS)
			marks.add(c+"");
		for(char c : GlitchMarks.DOWN_MARKS)
			marks.add(c+"");
		for(char c : GlitchMarks.MIDDLE_MARKS)
			marks.add(c+"");

		for(String mark : marks)
			styles.add(new MarkStyle(mark));

		// Sort by the saved positions
		long startTime = System.currentTimeMillis();
		// populateRank runs before the sort starts, while styles is still in build order, so the
		// indexes it records match that order. Collections.sort is stable, so styles with equal
		// ranks keep their build order.
		Collections.sort(styles, new RankComparator(
			populateRank(styles, context)
		));
		// Prints the elapsed milliseconds of the ranking and sort to standard output.
		System.out.println(ViewUtils.newBuilder("time = ").append(System.currentTimeMillis() - startTime).toString());
	}

	/**
	 * Returns each style's rank. That rank is its saved position when one exists under the hex
	 * string of its hashCode, and otherwise its current index.
	 */
	private Map<FontStyle,Integer> populateRank(ArrayList<FontStyle> styles, Context context) {
		Map<FontStyle,Integer> ranks = new HashMap<>();
		for(int i = 0; i < styles.size(); i++) {
			ranks.put(styles.get(i), i);
		}
		
		SharedPreferences prefs = context.getSharedPreferences("stylish_position.xml",0);
		// Only style 0's key is checked. If it is missing, the whole current order is written, so
		// on a first run every rank equals the build index and the sort keeps that order. Styles
		// added later with no saved key fall back to their index in the loop below.
		if(prefs.getInt(Integer.toHexString(styles.get(0).hashCode()), -1) == -1) {
			SharedPreferences.Editor editor = prefs.edit();
			for(int i = 0; i < styles.size(); i++)
				editor.putInt(Integer.toHexString(styles.get(i).hashCode()), i);
			editor.apply();
		}
		
		for(int i = 0; i < styles.size(); i++) {
			FontStyle style = styles.get(i);
			// Example: a style at index 40 whose key was saved as 2 gets rank 2. It sorts ahead of
			// a style at index 5 with no saved key, which gets rank 5.
			ranks.put(style, prefs.getInt(Integer.toHexString(style.hashCode()), i));
		}

		return ranks;
	}
	
	class RankComparator implements Comparator<FontStyle> {
		private final Map<FontStyle,Integer> ranks;

		RankComparator(Map<FontStyle,Integer> ranks) {
			this.ranks = ranks;
		}
		
		@Override
		public int compare(FontStyle a, FontStyle b) {
			// populateRank put every style into ranks, so get never returns null here. A smaller
			// saved position gives a negative result and sorts first, e.g. 3 - 7 = -4.
			return ranks.get(a) - ranks.get(b);
		}
	}
}
