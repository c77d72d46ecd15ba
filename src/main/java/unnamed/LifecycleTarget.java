package unnamed;

import android.app.Activity;

/**
 * A wrapper class that returns an activity or fragment respectively for {@link #getActivity} and
 * {@link #getFragment}.
 */
public class LifecycleTarget {
    public final Object host;

    public LifecycleTarget(Activity activity) {
        Checks.checkNotNull(activity, "Activity must not be null");
        host = activity;
    }

    public final boolean isActivity() {
        return host instanceof Activity;
    }

    /**
     * Both getters cast without checking; call isActivity or isFragment first, or a
     * ClassCastException follows.
     */
    public final Activity getActivity() {
        return (Activity) host;
    }

    public final HostFragment getFragment() {
        return (HostFragment) host;
    }

    public final boolean isFragment() {
        return host instanceof HostFragment;
    }
}
