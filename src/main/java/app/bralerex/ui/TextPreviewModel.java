package app.bralerex.ui;

/**
 * Mutable holder for preview text, starting as "Preview Text".
 */
public class TextPreviewModel {
    public String text = "Preview Text";

    // The argument is ignored; the text starts as the default preview.
    public TextPreviewModel(String text) {
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
