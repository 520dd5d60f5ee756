package model;

/**
 * One row of text with the icons of its copy, share and message actions.
 */
public class FontItem {
    public String text;
    public int copyIcon;
    public int shareIcon;
    public int messageIcon;

    public FontItem(String text, int copyIcon, int shareIcon, int messageIcon) {
        this.text = text;
        this.copyIcon = copyIcon;
        this.shareIcon = shareIcon;
        this.messageIcon = messageIcon;
    }
}
