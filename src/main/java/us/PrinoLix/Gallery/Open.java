/*
 * Shows a full-screen screen where a start image opens Categories and two check boxes each call
 * ads() whenever they change. onCreate starts the Unity, Flurry and StartApp SDKs before it
 * inflates the unu layout. On every creation it also flips a boolean stored under "askRating" in
 * preferences named after the package.
 */
package us.PrinoLix.Gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.flurry.android.FlurryAgent;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class Open extends Activity {

    /**
     * The initial true is replaced in onCreate by the value read from preferences.
     */
    private boolean askRating = true;
    private ImageView start;
    private SharedPreferences prefs;

    private void ads() {

        // The same strict greater-than cutoff against AppKeys.time applies here. A ready Unity
        // video is preferred, and StartApp is the fallback.
        long currentTime = System.currentTimeMillis();
        if (currentTime > AppKeys.time) {
            if (UnityMonetization.isReady("video")) {
                PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
                if (placementContent.getType().equalsIgnoreCase("SHOW_AD")) {
                    ((ShowAdPlacementContent) placementContent).show(this, null);

                }
            } else {
                StartAppAd.showAd(this);

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        UnityMonetization.initialize(this, AppKeys.unityID, null, false);
        new FlurryAgent.Builder().withLogEnabled(true).withCaptureUncaughtExceptions(true).build(this, AppKeys.flurryID);
        StartAppSDK.init(this, AppKeys.startAppID, false);
        StartAppAd.disableSplash();
        setContentView(R.layout.unu);
        prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // Example: on the first run the read returns the default false and true is stored. On the
        // next creation true is read and false is stored, so the stored value alternates every
        // time onCreate runs.
        askRating = prefs.getBoolean("askRating", false);
        // commit() writes to disk synchronously on the main thread. The boolean it returns is
        // ignored.
        prefs.edit().putBoolean("askRating", !askRating).commit();
        start = findViewById(R.id.rsdfeas);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the start image opens the category grid.
                startActivity(new Intent(getApplicationContext(), Categories.class));
            }
        });


        CheckBox chbox = findViewById(R.id.dawedfe);
        chbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Runs on both checking and unchecking, so every toggle can show an ad.
                ads();
            }

        });
        CheckBox chbox1 = findViewById(R.id.eeee);
        chbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The second box works the same way: each change calls ads().
                ads();
            }
        });
    }
}
