// Stand-in for the Unity Ads SDK: only the members this app uses.
package com.unity3d.ads;

public final class UnityAds {

    public enum FinishState { ERROR, SKIPPED, COMPLETED }
}
