/*
 * Declares one step of startup work, run with the activity that is current at that point.
 */
package unnamed;

import android.app.Activity;

/** Work the application runs once the user has accepted the terms. */
public interface InitHandler {
    void init(Activity activity);
}
