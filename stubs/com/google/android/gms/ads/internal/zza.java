// Stand-in for the ads SDK's internal.zza click listener: a type only.
package com.google.android.gms.ads.internal;

public final class zza {
}
