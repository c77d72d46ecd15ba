// Stand-in for the ads SDK's service built by ServiceFactory: holds its six dependencies.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzg;

public final class AdService {
    public final Context context;
    public final ClockSource clock;
    public final ZoneInfo zoneInfo;
    public final zzg gmsUtil;
    public final SettingsStore settings;
    public final AdClient client;

    public AdService(Context context, ClockSource clock, ZoneInfo zoneInfo, zzg gmsUtil, SettingsStore settings, AdClient client) {
        this.context = context;
        this.clock = clock;
        this.zoneInfo = zoneInfo;
        this.gmsUtil = gmsUtil;
        this.settings = settings;
        this.client = client;
    }
}
