package us.PrinoLix.Gallery;

/**
 * Ids passed to the StartApp, Unity and Flurry SDK initializers.
 */
public class AppKeys {

    public static final String startAppID = "YOUR_STARTAPP_APP_ID";
    public static final String unityID = "YOUR_UNITY_GAME_ID";
    public static final String flurryID = "YOUR_FLURRY_API_KEY";

    // Ads are only shown after this point in time (epoch milliseconds)
    public static final long time = 1622617200000l;

}
