// Stand-in for the ads SDK's string flag (kd2): b holds the SDK key with its default.
package unnamed;

import com.google.android.gms.ads.internal.client.zzay;

public final class kd2 {
    public static final zzay.Flag b = new zzay.Flag("");
}
