// Stand-in for the ads SDK's service lookup (em4): gives the service object held for a listener.
package unnamed;

public final class em4 {
    public static Object q(Object holder) {
        return holder;
    }
}
