/*
 * Drives the app under Robolectric from the launcher activity, Open, through Categories to Photos,
 * clicking views by id and building each next activity from the Intent the previous one started.
 * Ads are checked only through the log lines that the ad stubs write under the tags "StartApp" and
 * "UnityAds". The Unity placement is made ready by idling the main looper past the stub's fetch
 * delay. askRating is read straight from the shared preferences file named after the package.
 */
package us.PrinoLix.Gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.unity3d.services.monetization.UnityMonetization;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * Asks the package manager for the launcher entry, so a test that uses it goes through the
     * manifest rather than naming Open.
     */
    private static Intent launchIntent() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private static Open launch() {
        // setup() runs create, start, postCreate, resume and visible, so views can be clicked and
        // window flags read right away.
        return Robolectric.buildActivity(Open.class, launchIntent()).setup().get();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Takes the oldest Intent still queued by startActivity and removes it from the queue; if
        // none was started it returns null and getComponent throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static Categories openCategories() {
        Open open = launch();
        open.findViewById(R.id.rsdfeas).performClick();
        return follow(open, Categories.class);
    }

    /** Lets Unity's "video" placement become ready. */
    private static void fetchUnityAd() {
        // Runs any task that the stub's initialize posted, which falls due exactly FETCH_DELAY_MS
        // later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(UnityMonetization.FETCH_DELAY_MS));
    }

    private static boolean askRating(Activity activity) {
        // An absent key reads as false.
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getBoolean("askRating", false);
    }

    private static boolean hasFlag(Activity activity, int flag) {
        return (activity.getWindow().getAttributes().flags & flag) != 0;
    }

    private static int logs(String tag) {
        // Counts all lines logged so far under the tag, at any priority.
        return ShadowLog.getLogsForTag(tag).size();
    }

    private static void assertShows(Photos photos, int... drawables) {
        LinearLayout list = photos.findViewById(R.id.list);
        // The child count must match too, so an extra or missing photo fails, and resource ids are
        // compared in order.
        assertEquals(drawables.length, list.getChildCount());
        for (int i = 0; i < drawables.length; i++) {
            ImageView photo = (ImageView) list.getChildAt(i);
            assertEquals(drawables[i], shadowOf(photo.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void launcherStartsOpenFullScreenAndStoresAskRating() {
        assertEquals(Open.class.getName(), launchIntent().getComponent().getClassName());
        Open open = launch();
        assertTrue(hasFlag(open, WindowManager.LayoutParams.FLAG_FULLSCREEN));
        assertTrue(open.findViewById(R.id.rsdfeas).isShown());
        assertTrue(askRating(open));
    }

    @Test
    public void askRatingAlternatesOverLaunches() {
        // The first launch stores true, so the second must store false.
        launch();
        assertFalse(askRating(launch()));
    }

    @Test
    public void startImageOpensCategories() {
        openCategories();
    }

    @Test
    public void checkBoxAsksForAnAd() {
        launch().findViewById(R.id.dawedfe).performClick();
        assertEquals(1, logs("StartApp"));
    }

    @Test
    public void checkBoxAdComesFromStartAppUntilUnityIsReady() {
        Open open = launch();
        // This click comes before the fetch delay has passed, so StartApp serves it; after idling,
        // the same click goes to Unity instead.
        open.findViewById(R.id.eeee).performClick();
        fetchUnityAd();
        open.findViewById(R.id.eeee).performClick();
        assertEquals(1, logs("StartApp"));
        assertEquals("ad shown: video", ShadowLog.getLogsForTag("UnityAds").get(0).msg);
    }

    @Test
    public void categoryImagesOpenPhotosWithTheirNumbers() {
        Categories categories = openCategories();
        assertTrue(hasFlag(categories, WindowManager.LayoutParams.FLAG_FULLSCREEN));
        assertTrue(hasFlag(categories, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
        int[] images = {R.id.gggtgr, R.id.rew, R.id.tgyh, R.id.ced, R.id.tyrere, R.id.ewqe, R.id.sxadw, R.id.gg, R.id.jyuy};
        // n counts from 1, so images[n - 1] is expected to carry extra n, from 1 through 9.
        for (int n = 1; n <= images.length; n++) {
            categories.findViewById(images[n - 1]).performClick();
            // Each click's Intent is taken off the queue at once, so this is the one that click
            // just started.
            Intent next = shadowOf(categories).getNextStartedActivity();
            assertEquals(Photos.class.getName(), next.getComponent().getClassName());
            assertEquals(n, next.getIntExtra("a", 0));
        }
    }

    @Test
    public void backLetsStartAppSeeItThenCloses() {
        Categories categories = openCategories();
        categories.onBackPressed();
        assertEquals(1, logs("StartApp"));
        assertTrue(categories.isFinishing());
    }

    @Test
    public void backShowsUnityAdWhenReadyThenCloses() {
        Categories categories = openCategories();
        fetchUnityAd();
        categories.onBackPressed();
        assertEquals(1, logs("UnityAds"));
        // With Unity ready, back must not reach StartApp at all.
        assertEquals(0, logs("StartApp"));
        assertTrue(categories.isFinishing());
    }

    @Test
    public void photosShowsEveryPhotoOfItsCategory() {
        Categories categories = openCategories();
        categories.findViewById(R.id.gggtgr).performClick();
        // Expects category 1's array to hold exactly photo1a, then photo1b.
        assertShows(follow(categories, Photos.class), R.drawable.photo1a, R.drawable.photo1b);
    }

    @Test
    public void photosOfAnotherCategoryAreItsOwn() {
        Categories categories = openCategories();
        categories.findViewById(R.id.jyuy).performClick();
        assertShows(follow(categories, Photos.class), R.drawable.photo9a, R.drawable.photo9b);
    }
}
