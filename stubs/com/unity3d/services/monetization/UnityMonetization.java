// Stand-in for the Unity Ads SDK: reaches no ad server. A placement becomes ready FETCH_DELAY_MS
// after the latest initialize, on the main looper, as if its ad had been fetched.
package com.unity3d.services.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public final class UnityMonetization {

    public static final long FETCH_DELAY_MS = 2000;

    private static int fetches;
    private static boolean ready;

    /**
     * Never calls listener; Unity notifies it as placements become ready.
     */
    public static void initialize(Activity activity, String gameId, IUnityMonetizationListener listener, boolean testMode) {
        ready = false;
        final int fetch = ++fetches;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ready = fetch == fetches;
            }
        }, FETCH_DELAY_MS);
    }

    /**
     * Ignores placementId; Unity tracks readiness per placement.
     */
    public static boolean isReady(String placementId) {
        return ready;
    }

    public static PlacementContent getPlacementContent(String placementId) {
        return new ShowAdPlacementContent(placementId);
    }
}
