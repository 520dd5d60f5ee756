package app.remote.settings;

import org.json.JSONException;
import org.json.JSONObject;

import s5.js2;
import s5.nr2;
import s5.ve0;
import s5.yq1;

import w4.j1_2;

/** Stores the app settings JSON of a successful response. */
public final class AppSettingsParser implements nr2 {

    public static final nr2 PARSER = new AppSettingsParser();

    @Override
    public final js2 a(Object o) throws JSONException {
        JSONObject json = (JSONObject) o;
        // A missing or false "isSuccessful" stores nothing; the same empty result is still
        // returned.
        if (json.optBoolean("isSuccessful", false)) {
            // Once successful, a missing "appSettingsJson" key throws JSONException.
            String appSettingsJson = json.getString("appSettingsJson");

            final ServiceRegistry registry = ServiceRegistry.instance;
            j1_2 j1 = (j1_2) registry.settingsStore.f();
            j1.d();

            synchronized (j1.a) {
                long currentTimeMillis = registry.clock.a();
                // Null or unchanged JSON only refreshes the timestamp, with no persistence and no
                // listeners run.
                if (appSettingsJson == null || appSettingsJson.equals(j1.l.e)) {
                    ve0 ve0 = j1.l;
                    ve0.f = currentTimeMillis;
                } else {
                    // Create new app settings.
                    j1.l = new ve0(appSettingsJson, currentTimeMillis);
                    // Settings are persisted only when g is present; listeners in c then run while
                    // holding the lock on a.
                    if (j1.g != null) {
                        j1.g.putString("app_settings_json", appSettingsJson);
                        j1.g.putLong("app_settings_last_update_ms", currentTimeMillis);
                        j1.g.apply();
                    }
                    j1.e();

                    for (Runnable runnable : j1.c) {
                        runnable.run();
                    }
                }
            }
        }

        return yq1.a(null);
    }
}
