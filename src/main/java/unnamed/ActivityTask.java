/*
 * Task that, when run through a(), passes the activity wrapped by da0.b3 and the inherited g value
 * to b1 on the object reached from holder.f.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityTask extends m94 {

    public final bl4 holder;
    public final Activity activity;

    public ActivityTask(bl4 holder, Activity activity) {
        // The superclass gets holder.f and true; what it does with them is decided in m94.
        super(holder.f, true);
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void a() throws RemoteException {
        id0.i(em4.q(holder.f)).b1(da0.b3(activity), this.g);
    }
}
