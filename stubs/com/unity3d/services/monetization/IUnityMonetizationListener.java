// Stand-in for the Unity Ads SDK: the listener type that initialize takes.
package com.unity3d.services.monetization;

/**
 * Empty, unlike Unity's, which is told when placement content becomes ready.
 */
public interface IUnityMonetizationListener {
}
