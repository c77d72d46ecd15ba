// Stand-in for the ads SDK's clock: the current time in milliseconds.
package unnamed;

public interface Clock {
    long now();
}
