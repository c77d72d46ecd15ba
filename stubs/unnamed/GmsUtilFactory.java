// Stand-in for a dagger util provider of the ads SDK: provides util.zzg.
package unnamed;

import com.google.android.gms.ads.internal.util.zzg;

public interface GmsUtilFactory extends Provider {
    @Override
    zzg get();
}
