/*
 * Stand-in for Google Mobile Ads, an ad service that is not served here: it serves no ads and only
 * lets the app's code run.
 */
package com.google.android.gms.ads;

import java.util.List;

/** No ads are requested, so there are no test devices to hold. */
public class RequestConfiguration
{
    public static class Builder
    {
        /**
         * Drops the ids, which the real builder keeps for getTestDeviceIds.
         */
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
