// Stand-in for Volley's VolleyError as the ads SDK sees it: a failed load.
package unnamed;

public class LoadError extends Exception {
}
