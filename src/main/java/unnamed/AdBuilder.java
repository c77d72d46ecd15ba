/*
 * Fluent builder contract: set context, ad size and ad unit id, then build an ad component.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

public interface AdBuilder {
    AdBuilder withContext(Context context);

    AdBuilder withAdSize(zzq size);

    AdBuilder withAdUnitId(String adUnitId);

    AdComponent build();
}
