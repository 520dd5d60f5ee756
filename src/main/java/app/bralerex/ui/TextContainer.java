/*
 * Mutable holder for one string, set at construction and writable through its public field.
 */
package app.bralerex.ui;

public class TextContainer {
    public String text;

    public TextContainer(String text) {
        this.text = text;
    }
}
