/*
 * onFinished has an empty default, so implementers may leave it out. The other five methods must
 * be implemented.
 */
package ads;

import org.json.JSONObject;

/**
 * What the splash does with the fetched config: AdManager.initAds reports one outcome.
 */
public interface InitCallback {
    void onUpdateRequired(String url);

    void onInstallRequired(String packageName);

    void onReady();

    void onRestart();

    void onSettings(JSONObject extraData);

    default void onFinished() {
    }
}
