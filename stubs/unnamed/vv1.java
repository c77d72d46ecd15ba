// Stand-in for the ads SDK's remote-or-local creator (vv1): a local fallback, a local and a remote way to create.
package unnamed;

import com.google.android.gms.ads.internal.client.zzcc;

public abstract class vv1 {
    public abstract Object a();

    public abstract Object c();

    public abstract Object b(zzcc service);
}
