// Stand-in for the ads SDK's signal client settings: the client's configuration.
package unnamed;

public interface ClientConfig {
}
