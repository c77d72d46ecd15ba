/*
 * Completes a service connection: wraps the bound binder as the remote interface, stores it on the
 * client, then drains the client's queued work.
 */
package unnamed;

import android.os.IBinder;

import java.util.List;

public final class BinderConnectionTask extends ServiceTask {

    public final IBinder service;
    public final ServiceConnector owner;

    public BinderConnectionTask(ServiceConnector owner, IBinder service) {
        super();

        this.owner = owner;
        this.service = service;
    }

    @Override
    public final void execute() {
        ServiceClient.setService(this.owner.client, RemoteServiceStub.asInterface(this.service));
        ServiceClient.onConnected(this.owner.client);

        ServiceClient.setConnecting(this.owner.client, false);
        // Queued tasks run only after the service is set and connecting is cleared, so they can
        // use it; the list is emptied afterwards.
        for (Runnable runnable : (List<Runnable>) ServiceClient.getPendingTasks(this.owner.client)) {
            runnable.run();
        }
        ServiceClient.getPendingTasks(this.owner.client).clear();
    }

}
