package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the mobile ads service's entry point: there is no ad service here, so
 * initializing it has nothing to set up.
 */
public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
