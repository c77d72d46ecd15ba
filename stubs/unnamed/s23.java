// Stand-in for the ads SDK's ping sender (s23): sends a parameter report.
package unnamed;

public interface s23 {
    void a(String report);
}
