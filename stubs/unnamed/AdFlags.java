// Stand-in for the ads SDK's async flags: keys read through zzay, both off.
package unnamed;

import com.google.android.gms.ads.internal.client.zzay;

public final class AdFlags {
    public static final Object ASYNC_CLEARCUT_LOGGING = new zzay.Flag(Boolean.FALSE);
    public static final Object ASYNC_PRECACHE = new zzay.Flag(Boolean.FALSE);
}
