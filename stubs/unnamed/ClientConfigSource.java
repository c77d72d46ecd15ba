// Stand-in for the ads SDK's client settings source: provides the ClientConfig.
package unnamed;

public interface ClientConfigSource extends DependencySource {
    ClientConfig provide();
}
