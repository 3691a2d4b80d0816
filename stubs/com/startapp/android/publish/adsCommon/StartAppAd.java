// Stand-in for the StartApp ad SDK: shows no ad, but logs each ad that the app asks for.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public final class StartAppAd {

    private static final String TAG = "StartApp";

    public static void showAd(Context context) {
        Log.i(TAG, "interstitial asked for");
    }

    public static void onBackPressed(Context context) {
        Log.i(TAG, "back pressed");
    }

    /**
     * Empty here; StartApp's version disables its splash ad.
     */
    public static void disableSplash() {
    }
}
