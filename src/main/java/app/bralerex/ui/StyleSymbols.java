/*
 * Builds the table once, at class load. Eleven rows come from digits(), and the last row is
 * written out as each digit followed by two combining characters. All twelve rows have ten
 * entries, indexed by digit value, to match the twelve LABELS.
 */
package app.bralerex.ui;

/**
 * The digit styles of stylish_number: row i writes the digit d as STYLED_DIGITS[i][d]. LABELS has
 * one numeric label per row.
 */
public class StyleSymbols {
    public static final String[][] STYLED_DIGITS = {
            digits(0x1D7CE, 0x1D7CF), digits(0x1D7D8, 0x1D7D9), digits(0x1D7E2, 0x1D7E3), digits(0x1D7EC, 0x1D7ED),
            digits(0x1D7F6, 0x1D7F7), digits(0x24EA, 0x2460), digits(0x24FF, 0x2776), digits(0x1F10B, 0x2780),
            digits(0x1F10C, 0x278A), digits(0xFF10, 0xFF11), digits(0x2080, 0x2081),
            {"0\uFE0F\u20E3", "1\uFE0F\u20E3", "2\uFE0F\u20E3", "3\uFE0F\u20E3", "4\uFE0F\u20E3",
                    "5\uFE0F\u20E3", "6\uFE0F\u20E3", "7\uFE0F\u20E3", "8\uFE0F\u20E3", "9\uFE0F\u20E3"}};
    public static final String[] LABELS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};

    /** Zero at its own code point, one to nine at consecutive code points from one. */
    private static String[] digits(int zero, int one) {
        String[] row = new String[10];
        // Character.toChars returns a surrogate pair for code points above U+FFFF, so an entry may
        // be two chars long and must be treated as a string.
        row[0] = new String(Character.toChars(zero));
        for (int i = 1; i < 10; i++) {
            // For digits(0x2080, 0x2081), i = 9 gives 0x2081 + 8 = 0x2089, and row[0] stays at
            // 0x2080.
            row[i] = new String(Character.toChars(one + i - 1));
        }
        return row;
    }
}
