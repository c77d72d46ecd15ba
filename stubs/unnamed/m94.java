// Stand-in for the ads SDK's remote call task (m94): a call made with a listener, run through a().
package unnamed;

import android.os.RemoteException;

public abstract class m94 {
    public final Object g;

    public m94(Object listener, boolean reportErrors) {
        this.g = listener;
    }

    public abstract void a() throws RemoteException;
}
