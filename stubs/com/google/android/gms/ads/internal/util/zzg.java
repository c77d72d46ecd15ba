// Stand-in for the ads SDK's util.zzg: a type only.
package com.google.android.gms.ads.internal.util;

public final class zzg {
}
