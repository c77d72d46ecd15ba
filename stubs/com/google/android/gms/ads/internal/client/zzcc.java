// Stand-in for the ads SDK's remote ad manager creator (client.zzcc): creates an ad manager, never one that loads.
package com.google.android.gms.ads.internal.client;

import unnamed.jp2;

public class zzcc {
    public Object zzd(Object wrappedContext, zzq adSize, String adUnitId, jp2 adapterSource, int clientVersion) {
        return new zzeq();
    }
}
