/*
 * Callback with a single onReady notification.
 */
package unnamed;

public interface ReadyCallback {
    void onReady();
}
