// Stand-in for Play Core's service connection: the client it connects.
package unnamed;

public final class ServiceConnector {
    public ServiceClient client;
}
