// Stand-in for ExoPlayer's Metadata (nj2): a list of metadata entries.
package unnamed;

public final class nj2 {
    public Object[] entries;

    public int i() {
        return entries.length;
    }
}
