// Stand-in for the ads SDK's client: a type only.
package unnamed;

public interface AdClient {
}
