// Stand-in for the ads SDK's signal source defaults: the default options.
package unnamed;

public final class SourceDefaults {
    public static final SourceDefaults DEFAULT = new SourceDefaults();
}
