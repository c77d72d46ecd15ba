/*
 * Wraps a View's WindowId so that two wrappers compare equal when their WindowIds are equal.
 * hashCode delegates to the same WindowId, so it agrees with equals.
 */
package unnamed;

import android.view.View;
import android.view.WindowId;

/**
 * A window Id wrapper
 */
public class WindowIdWrapper implements WindowIdentity {

    public final WindowId windowId;

    public WindowIdWrapper(View view) {
        windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object m) {
        return (m instanceof WindowIdWrapper)
                && ((WindowIdWrapper) m).windowId.equals(windowId);
    }

    @Override
    public int hashCode() {
        return windowId.hashCode();
    }
}
