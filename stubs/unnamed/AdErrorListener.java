// Stand-in for the ads SDK's ad error listener: told of an ad error.
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public interface AdErrorListener {
    void onAdError(zze error);
}
