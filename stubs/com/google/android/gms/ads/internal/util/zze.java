// Stand-in for the ads SDK's util.zze logger: logs a verbose line.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    public static void zza(String message) {
        Log.v("Ads", message);
    }
}
