// Stand-in for the Google Mobile Ads class com.google.android.gms.ads.AdRequest, written for this
// project (the ad SDK's public API is not served by any registry here). It carries no targeting
// data: the stand-in loaders ignore it.
package com.google.android.gms.ads;

public final class AdRequest {

    AdRequest() {
    }

    public static final class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
