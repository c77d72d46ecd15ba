// Stand-in for the ads SDK's ad event tracker: a tracker object.
package unnamed;

public final class AdEventTracker {
    public static AdEventTracker create() {
        return new AdEventTracker();
    }
}
