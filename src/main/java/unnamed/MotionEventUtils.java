/*
 * Tests whether a motion event's source bits include every bit of a given mask.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionEventUtils {
    public static boolean hasSource(MotionEvent motionEvent, int i) {
        return (motionEvent.getSource() & i) == i;
    }
}
