/*
 * The base of the text styles: each subclass keeps one data string and rewrites text in apply, and
 * equality and hashing depend only on the class and that data.
 */
package style;

/**
 * One text style. Two styles are equal when they are of the same kind with the same data, so their
 * hashCode (the key of the saved rank) is the same on every run.
 */
public abstract class FontStyle {
    public final String data;

    protected FontStyle(String data) {
        this.data = data;
    }

    /** Returns text written in this style. */
    public abstract String apply(String text);

    @Override
    public boolean equals(Object o) {
        // Needs an exact class match, so a subclass object never equals an object of its parent
        // style.
        return o != null && o.getClass() == getClass() && ((FontStyle) o).data.equals(data);
    }

    @Override
    public int hashCode() {
        return getClass().getSimpleName().hashCode() * 31 + data.hashCode();
    }
}
