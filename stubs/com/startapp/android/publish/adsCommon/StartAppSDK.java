// Stand-in for the StartApp ad SDK: only the members this app calls. It reaches no ad server.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {

    /**
     * Empty; StartApp's init sets up its SDK.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
