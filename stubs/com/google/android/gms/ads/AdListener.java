package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener: k() is called when a shown interstitial is closed.
 */
public abstract class AdListener {

    public void k() {
    }
}
