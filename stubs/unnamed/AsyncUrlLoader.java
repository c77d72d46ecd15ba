// Stand-in for the ads SDK's asynchronous URL loader: a marker type for web views that load asynchronously.
package unnamed;

public interface AsyncUrlLoader extends UrlLoader {
}
