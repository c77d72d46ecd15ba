// Stand-in for Play Core's service connection: the client it connects.
package unnamed;

public final class ServiceConnector {
    public final ServiceClient client;

    public ServiceConnector(ServiceClient client) {
        this.client = client;
    }
}
