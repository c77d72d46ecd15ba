/*
 * Listener dispatch step that hands its stored ad error to the given listener, cast to
 * AdErrorListener.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class AdErrorAction implements ListenerDispatch {
    public final zze error;

    public AdErrorAction(zze error) {
        this.error = error;
    }

    @Override
    public final void deliver(Object listener) {
        ((AdErrorListener) listener).onAdError(this.error);
    }
}
