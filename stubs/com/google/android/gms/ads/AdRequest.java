package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request: a plain value that the stand-in ads load.
 */
public class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
