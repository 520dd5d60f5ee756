/*
 * Mutable holder whose text field is set by the constructor from its first argument.
 */
package model;

/**
 * One row of text; the icons of its copy, share and message actions are not kept.
 */
public class FontItem {
    public String text;

    public FontItem(String text, int copyIcon, int shareIcon, int messageIcon) {
        this.text = text;
    }
}
