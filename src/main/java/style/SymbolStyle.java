/*
 * Joins the code points of the text with the data between them and adds nothing at either end.
 */
package style;

/**
 * Puts the symbol between every two characters.
 */
public class SymbolStyle extends FontStyle {

    public SymbolStyle(String symbol) {
        super(symbol);
    }

    @Override
    public String apply(String text) {
        StringBuilder sb = new StringBuilder();
        // The symbol is appended only once the builder holds something, so "abc" with "-" gives
        // "a-b-c".
        text.codePoints().forEach(c -> (sb.length() > 0 ? sb.append(data) : sb).appendCodePoint(c));
        return sb.toString();
    }
}
