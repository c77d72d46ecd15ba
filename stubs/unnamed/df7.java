// Stand-in for ExoPlayer's Id3Peeker (df7): the ne7 input offers nothing to read here, so no ID3 data is found.
package unnamed;

public final class df7 {
    /**
     * The input is never read and null comes back always, unlike ExoPlayer's Id3Peeker, which
     * reads ID3 tags.
     */
    public nj2 a(ne7 input, Object framePredicate) {
        return null;
    }
}
