// Stand-in for a dagger clock provider of the ads SDK: provides the clock.
package unnamed;

public interface ClockSourceFactory extends Provider {
    ClockSource provideClockSource();
}
