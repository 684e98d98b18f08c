/*
 * Stand-in for Google Mobile Ads, an ad service that is not served here: it serves no ads and only
 * lets the app's code run.
 */
package com.google.android.gms.ads;

/** A banner size in dp. */
public class AdSize
{
    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** No ad is served to size the banner by, so it takes the whole maximum height. */
    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize(width, maxHeight);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
