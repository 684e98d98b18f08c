/*
 * Stand-in for Google Mobile Ads, an ad service that is not served here: it serves no ads and only
 * lets the app's code run.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds
{
    private MobileAds() {
    }

    /** There is no ad service to start: reports completion at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The real call passes a status holding each adapter's state; this one is empty.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }

    /** No ads are requested, so the configuration has nothing to apply to. */
    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    }
}
