// Stand-in for the ads SDK's background task base (util.zzb): runs zza() on the background runner.
package com.google.android.gms.ads.internal.util;

import unnamed.AdFuture;
import unnamed.DefaultExecutors;

public abstract class zzb {
    public abstract void zza();

    public AdFuture zzb() {
        return DefaultExecutors.background.submit(() -> {
            zza();
            return null;
        });
    }
}
