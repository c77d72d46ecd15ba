// Stand-in for the ads SDK's flag list (yb2): the flag keys with their defaults, off here.
package unnamed;

import com.google.android.gms.ads.internal.client.zzay;

public final class yb2 {
    public static final Object L1 = new zzay.Flag(Boolean.FALSE);
    public static final Object O1 = new zzay.Flag(Boolean.FALSE);
    public static final Object e6 = new zzay.Flag(Boolean.FALSE);
    public static final Object r5 = new zzay.Flag(Boolean.FALSE);
}
