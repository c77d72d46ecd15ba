// Stand-in for the ads SDK's client entry (client.zzau): logs a local fallback and creates ad managers locally.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.util.Log;

import unnamed.jp2;

public final class zzau {
    /** The local ad manager creator. */
    public static final class Creator {
        public Object zza(Context context, zzq adSize, String adUnitId, jp2 adapterSource, int kind) {
            return new zzeq();
        }
    }

    private final Creator creator = new Creator();

    public static void i(Context context, String adType) {
        Log.i("Ads", "Using the local " + adType + " ad manager.");
    }

    public static Creator b(zzau client) {
        return client.creator;
    }
}
