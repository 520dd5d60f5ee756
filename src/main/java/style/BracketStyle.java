package style;

/**
 * Puts each character between the left and right bracket.
 */
public class BracketStyle extends FontStyle {
    final String left;
    final String right;

    public BracketStyle(String left, String right) {
        super(left + "\u0000" + right);
        this.left = left;
        this.right = right;
    }

    @Override
    public String apply(String text) {
        StringBuilder sb = new StringBuilder();
        text.codePoints().forEach(c -> sb.append(left).appendCodePoint(c).append(right));
        return sb.toString();
    }
}
