/*
 * Stand-in for Google Mobile Ads, an ad service that is not served here: it serves no ads and only
 * lets the app's code run.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** An empty banner view that records what it was given and whether it was loaded. */
public class AdView extends View
{
    private String adUnitId;
    private AdSize adSize;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /** Like the real view, refuses to load before the ad unit id and the size are set. */
    public void loadAd(AdRequest request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        // Marks the banner loaded at once; the real view requests an ad over the network and
        // reports the outcome later to its AdListener.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
