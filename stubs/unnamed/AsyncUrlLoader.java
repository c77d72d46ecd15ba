// Stand-in for the ads SDK's web view loader that loads asynchronously.
package unnamed;

public interface AsyncUrlLoader extends UrlLoader {
}
