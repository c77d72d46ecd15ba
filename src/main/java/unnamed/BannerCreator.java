/*
 * Offers three ways of producing a banner object for one context, ad parameters, unit id and
 * adapter source. a() passes the context and "banner" to zzau.i and then returns a new zzeq. c()
 * builds through the object returned by zzau.b for the stored client. b() asks a zzcc service,
 * passing the context wrapped by da0.b3 and a fixed integer. Which of these vv1 invokes, and in
 * what order, is decided in vv1.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzau;
import com.google.android.gms.ads.internal.client.zzcc;
import com.google.android.gms.ads.internal.client.zzeq;
import com.google.android.gms.ads.internal.client.zzq;

public final class BannerCreator extends vv1 {
    public final Context context;
    public final zzq adParams;
    public final String unitId;
    public final zzau client;
    public final jp2 adapterSource;

    @Override
    public final Object a() {
        zzau.i(this.context, "banner");
        return new zzeq();
    }

    @Override
    public final Object c() {
        return zzau.b(this.client).zza(this.context, this.adParams, this.unitId, this.adapterSource, 1);
    }

    @Override
    public final Object b(zzcc service) {
        return service.zzd(da0.b3(this.context), this.adParams, this.unitId, this.adapterSource, 223104000);
    }

    public BannerCreator(zzau client, Context context, zzq adParams, String unitId, jp2 adapterSource) {
        this.client = client;
        this.context = context;
        this.adParams = adParams;
        this.unitId = unitId;
        this.adapterSource = adapterSource;
    }
}
