/*
 * Configures the ads library once at app start: the AdsConfig builder gets an empty listener, a
 * limit of 3 and debug on, and build then applies them.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.SplashExit;

import config.AdsConfig;

import ads.AdsApplication;

public class MyApplication extends AdsApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AdsConfig.Builder builder = AdsConfig.init(this);
        builder.setListener(new AdsConfig.Listener() {

        });
        builder.setLimit(3);
        builder.setDebug(true);
        builder.build();
    }

}
