// Stand-in for the ads SDK's output writer (bl5): writes a response.
package unnamed;

public interface bl5 {
    void c(String response, Object extra);
}
