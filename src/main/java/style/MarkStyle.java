/*
 * Appends the data after every code point: with mark "*", "ab" becomes "a*b*", and empty text
 * stays empty.
 */
package style;

/**
 * Adds the mark after each character.
 */
public class MarkStyle extends FontStyle {

    public MarkStyle(String mark) {
        super(mark);
    }

    @Override
    public String apply(String text) {
        StringBuilder sb = new StringBuilder();
        text.codePoints().forEach(c -> sb.appendCodePoint(c).append(data));
        return sb.toString();
    }
}
