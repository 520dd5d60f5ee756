/*
 * A FontStyle whose apply hands back the given text unchanged, with no per-character work.
 */
package model;

import style.FontStyle;

/**
 * The text as typed.
 */
public class PlainStyle extends FontStyle {

    public PlainStyle() {
        super("");
    }

    @Override
    public String apply(String text) {
        return text;
    }
}
