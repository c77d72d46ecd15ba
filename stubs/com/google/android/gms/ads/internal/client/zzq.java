// Stand-in for the ads SDK's ad size parcel (client.zzq): a type only.
package com.google.android.gms.ads.internal.client;

public final class zzq {
}
