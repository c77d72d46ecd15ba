// Stand-in for Play Core's service client: the bound service, its state and the tasks waiting for it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ServiceClient {
    public Object service;
    public boolean connected;
    public boolean connecting;
    public final List<Runnable> pendingTasks = new ArrayList<>();

    public static void setService(ServiceClient client, Object service) {
        client.service = service;
    }

    public static void onConnected(ServiceClient client) {
        client.connected = true;
    }

    public static void setConnecting(ServiceClient client, boolean connecting) {
        client.connecting = connecting;
    }

    public static List<Runnable> getPendingTasks(ServiceClient client) {
        return client.pendingTasks;
    }
}
