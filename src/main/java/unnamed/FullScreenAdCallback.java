/*
 * Declares the three outcomes a full-screen ad reports: failure with a message, shown, and
 * dismissed.
 */
package unnamed;

/** Outcome of showing a full-screen ad. */
public interface FullScreenAdCallback {
    void onAdFailed(String error);

    void onAdShown();

    void onAdDismissed();
}
