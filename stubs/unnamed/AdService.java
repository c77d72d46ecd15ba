// Stand-in for the ads SDK's service built by ServiceFactory: built from its six dependencies.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzg;

public final class AdService {
    public AdService(Context context, ClockSource clock, ZoneInfo zoneInfo, zzg gmsUtil, SettingsStore settings, AdClient client) {
    }
}
