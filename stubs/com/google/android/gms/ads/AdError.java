// Stand-in for the Google Mobile Ads class com.google.android.gms.ads.AdError, written for this
// project: a plain holder of an error code and message. The stand-in SDK only creates one when an
// ad object is shown a second time.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    /**
     * Takes no error domain, unlike the SDK's AdError constructors.
     */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
