// Stand-in for a bundled library's binding host: holds the shared state its actions read.
package unnamed;

public final class BindingHost {
    public static int sharedState;
}
