// Stand-in for a bundled library's HTTP client type: a type only.
package unnamed;

public interface HttpClient {
}
