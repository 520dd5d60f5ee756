package model;

import style.StickerKey;

/**
 * The text as typed.
 */
public class PlainStyle extends StickerKey {

    public PlainStyle() {
        super("");
    }

    @Override
    public String apply(String text) {
        return text;
    }
}
