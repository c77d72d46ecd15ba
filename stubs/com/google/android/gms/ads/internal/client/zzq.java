// Stand-in for the ads SDK's ad size parcel (client.zzq): an ad size in dp.
package com.google.android.gms.ads.internal.client;

public final class zzq {
    public final int width;
    public final int height;

    public zzq(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
