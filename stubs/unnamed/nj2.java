// Stand-in for ExoPlayer's Metadata (nj2): a list of metadata entries.
package unnamed;

public final class nj2 {
    public final Object[] entries;

    public nj2(Object... entries) {
        this.entries = entries;
    }

    public int i() {
        return entries.length;
    }
}
