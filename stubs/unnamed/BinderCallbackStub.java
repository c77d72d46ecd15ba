// Stand-in for the ads SDK's callback binder stub: turns a binder into a CallbackHandle.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderCallbackStub {
    public static CallbackHandle asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoCallback");
        if (local instanceof CallbackHandle) {
            return (CallbackHandle) local;
        }
        return () -> binder;
    }
}
