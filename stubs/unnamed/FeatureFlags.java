// Stand-in for the ads SDK's tracking flags: keys read through zzay, both off.
package unnamed;

import com.google.android.gms.ads.internal.client.zzay;

public final class FeatureFlags {
    public static final Object trackingEnabled = new zzay.Flag(Boolean.FALSE);
    public static final Object includePriority = new zzay.Flag(Boolean.FALSE);
}
