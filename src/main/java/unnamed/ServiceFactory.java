/*
 * Builds a new AdService on each get() from six providers: a context, a clock source, zone info, a
 * zzg, settings and a client. The first four providers are cast to specific factory types and
 * called through their typed methods. The last two are called through plain get() and their
 * results are cast. A provider of the wrong type fails with ClassCastException when get() runs,
 * not when the factory is constructed.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzg;

public final class ServiceFactory implements Supplier {
    public final Provider contextProvider;
    public final Provider clockProvider;
    public final Provider zoneProvider;
    public final Provider gmsUtilProvider;
    public final Provider settingsProvider;
    public final Provider clientProvider;

    public ServiceFactory(Provider contextProvider, Provider clockProvider, Provider zoneProvider, Provider gmsUtilProvider, Provider settingsProvider, Provider clientProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.zoneProvider = zoneProvider;
        this.gmsUtilProvider = gmsUtilProvider;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        // contextProvider must actually be a ContextFactory, since provideContext is called on the
        // cast rather than get().
        Context context = ((ContextFactory) this.contextProvider).provideContext();
        ClockSource clockSource = ((ClockSourceFactory) this.clockProvider).provideClockSource();
        ZoneInfo zoneInfo = ((ZoneInfoFactory) this.zoneProvider).provideZoneInfo();
        // The zzg comes from the factory's own get(), cast to GmsUtilFactory first.
        zzg gmsUtil = ((GmsUtilFactory) this.gmsUtilProvider).get();
        SettingsStore settings = (SettingsStore) this.settingsProvider.get();
        AdClient client = (AdClient) this.clientProvider.get();

        // The argument order must follow the AdService constructor. A fresh service is built on
        // every call.
        return new AdService(context, clockSource, zoneInfo, gmsUtil, settings, client);
    }
}
