// Stand-in for the ads SDK's web view owner: a type only.
package unnamed;

public final class WebViewOwner {
}
