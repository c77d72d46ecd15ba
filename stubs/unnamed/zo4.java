// Stand-in for the ads SDK's record sink (zo4): takes a response record.
package unnamed;

public interface zo4 {
    void s(bp4 record);
}
