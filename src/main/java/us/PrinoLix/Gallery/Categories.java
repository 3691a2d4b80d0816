/*
 * Shows a full-screen screen of nine tappable images, and each tap opens Photos with an int extra
 * under key "a" set to that image's number, 1 to 9. onCreate sets the window flags, starts the
 * Unity, Flurry and StartApp SDKs with the keys from AppKeys, inflates the dwu layout, and then
 * wires the nine listeners. A back press follows the same ad choice as ads(). Once the clock
 * passes AppKeys.time, a ready Unity "video" placement is preferred and StartApp is the fallback.
 */
package us.PrinoLix.Gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.flurry.android.FlurryAgent;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class Categories extends Activity {

    /**
     * These fields are filled in onCreate from the dwu layout. Each id must exist there, or
     * findViewById returns null and the following setOnClickListener call throws a
     * NullPointerException.
     */
    private ImageView category1, category2, category3, category4, category5, category6, category7, category8;

    private ImageView category9;

    /**
     * The time test is strictly greater-than. With AppKeys.time = 1622617200000, a clock reading
     * of 1622617200001 shows an ad, but a reading of exactly 1622617200000 shows nothing.
     */
    private void ads() {
        long currentTime = System.currentTimeMillis();
        if (currentTime > AppKeys.time) {
            // Unity is used only when its "video" placement already has content loaded. Otherwise
            // a StartApp ad is shown instead.
            if (UnityMonetization.isReady("video")) {
                PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
                // Only SHOW_AD content can be cast to ShowAdPlacementContent. Any other content
                // type is skipped, and StartApp is not tried.
                if (placementContent.getType().equalsIgnoreCase("SHOW_AD")) {
                    ((ShowAdPlacementContent) placementContent).show(this, null);
                }
            } else {
                StartAppAd.showAd(this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime > AppKeys.time) {
            if (UnityMonetization.isReady("video")) {
                PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
                // When the Unity ad plays, the activity is not closed at once. It is closed later
                // from onAdFinished, after the ad ends.
                if (placementContent.getType().equalsIgnoreCase("SHOW_AD")) {
                    ((ShowAdPlacementContent) placementContent).show(this, new IShowAdListener() {
                        @Override
                        public void onAdStarted(String s) {

                        }

                        @Override
                        public void onAdFinished(String s, UnityAds.FinishState finishState) {
                            // finish() runs for every FinishState, whether the ad was completed,
                            // skipped or hit an error.
                            finish();
                        }
                    });
                }
            } else {
                // StartApp receives the back event first, and then super.onBackPressed closes the
                // activity as usual.
                StartAppAd.onBackPressed(this);
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws an
        // AndroidRuntimeException. Keep these window calls above the layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the display awake for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.dwu);
        // Starts Unity with no listener and with test mode off. It runs again each time this
        // activity is created.
        UnityMonetization.initialize(this, AppKeys.unityID, null, false);
        new FlurryAgent.Builder().withLogEnabled(true).withCaptureUncaughtExceptions(true).build(this, AppKeys.flurryID);
        StartAppSDK.init(this, AppKeys.startAppID, false);
        // Turns off StartApp's splash ad for this activity.
        StartAppAd.disableSplash();
        // The order of these ids decides which category number each image sends to Photos.
        category1 = findViewById(R.id.gggtgr);
        category2 = findViewById(R.id.rew);
        category3 = findViewById(R.id.tgyh);
        category4 = findViewById(R.id.ced);
        category5 = findViewById(R.id.tyrere);
        category6 = findViewById(R.id.ewqe);
        category7 = findViewById(R.id.sxadw);
        category8 = findViewById(R.id.gg);
        category9 = findViewById(R.id.jyuy);


        category1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Photos receives the category number under key "a". This listener sends 1, and
                // each later listener sends its own index.
                startActivity(new Intent(getApplicationContext(), Photos.class).putExtra("a", 1));


            }
        });
        category2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(), Photos.class).putExtra("a", 2));
            }
        });
        category3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(), Photos.class).putExtra("a", 3));
            }
        });
        category4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(), Photos.class).putExtra("a", 4));
            }
        });
        category5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(), Photos.class).putExtra("a", 5));
            }
        });
        category6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(), Photos.class).putExtra("a", 6));

            }
        });
        category7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(), Photos.class).putExtra("a", 7));
            }
        });
        category8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(), Photos.class).putExtra("a", 8));

            }
        });
        category9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The ninth image sends 9, the highest value passed under "a".
                startActivity(new Intent(getApplicationContext(), Photos.class).putExtra("a", 9));

            }
        });
    }

}
