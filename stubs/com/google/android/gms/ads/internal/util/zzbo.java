// Stand-in for the ads SDK's util.zzbo HTTP client: a type only.
package com.google.android.gms.ads.internal.util;

public final class zzbo {
}
