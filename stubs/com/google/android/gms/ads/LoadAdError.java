// Stand-in for the Google Mobile Ads LoadAdError: a failed load, its code, message and domain kept in the SDK's error parcel.
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.zze;

public class LoadAdError {
    /** The request succeeded but no ad was available (no fill). */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final zze error;

    private LoadAdError(zze error) {
        this.error = error;
    }

    /** The failure every load reports here: no ad is ever available. */
    public static LoadAdError noFill() {
        return new LoadAdError(new zze(ERROR_CODE_NO_FILL, "No ad available.", "com.google.android.gms.ads"));
    }

    @Override
    public String toString() {
        // Omits the Cause and Response Info entries of the SDK's JSON string.
        return "{ \"Code\": " + error.code + ", \"Message\": \"" + error.message + "\", \"Domain\": \"" + error.domain + "\" }";
    }
}
