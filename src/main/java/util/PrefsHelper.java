/*
 * Opens the private "USER PREFS" store once and keeps both it and one editor for callers.
 * getWhatsAppUri returns the saved folder Uri string, or an empty string when none is saved.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The "USER PREFS" preferences: the WhatsApp statuses folder Uri granted by the folder picker.
 */
public class PrefsHelper {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public PrefsHelper(Context context) {
        this.prefs = context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    public String getWhatsAppUri() {
        return prefs.getString("WhatsApp_Uri", "");
    }
}
