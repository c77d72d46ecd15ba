/*
 * Listener with one callback each for start and stop.
 */
package unnamed;

public interface StartStopListener {
    void onStart();

    void onStop();
}
