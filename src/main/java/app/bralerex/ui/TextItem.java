/*
 * Mutable holder for one string, set at construction and writable through its public field.
 */
package app.bralerex.ui;

public class TextItem {
    public String text;

    public TextItem(String text) {
        this.text = text;
    }
}
