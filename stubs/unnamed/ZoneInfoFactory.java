// Stand-in for a dagger zone provider of the ads SDK: provides the zone info.
package unnamed;

public interface ZoneInfoFactory extends Provider {
    ZoneInfo provideZoneInfo();
}
