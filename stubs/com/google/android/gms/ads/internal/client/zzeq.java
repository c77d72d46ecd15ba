// Stand-in for the ads SDK's empty ad manager (client.zzeq): an ad manager that never loads an ad.
package com.google.android.gms.ads.internal.client;

public final class zzeq {
}
