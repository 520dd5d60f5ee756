/*
 * Thin static wrappers with no state of their own.
 */
package util;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/**
 * Small view, text and intent helpers shared by the screens.
 */
public class ViewUtils {

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        // The inflater comes from the parent's context, but root and attach decide where the view
        // goes; with attach true, inflate returns root rather than the new view.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static Intent createIntent(String action, String type) {
        Intent intent = new Intent(action);
        intent.setType(type);
        return intent;
    }

    public static void addItems(List<String> list, String... items) {
        // Items are added in the order given, and duplicates are kept.
        Collections.addAll(list, items);
    }

    public static String joinLine(StringBuilder builder, String text, String end) {
        // The text is also appended to the caller's builder, so repeated calls build up lines in
        // it.
        return builder.append(text).append(end).toString();
    }

    public static String pad(String prefix, int number) {
        // No padding is added: this is plain concatenation, so "img" and 7 give "img7".
        return prefix + number;
    }
}
