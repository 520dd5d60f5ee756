package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The "USER PREFS" file, which holds the WhatsApp statuses folder the user picked.
 */
public class PrefsHelper {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public PrefsHelper(Context context) {
        prefs = context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /** The stored tree URI of the statuses folder, "" when none is stored. */
    public String getWhatsAppUri() {
        return prefs.getString("WhatsApp_Uri", "");
    }
}
