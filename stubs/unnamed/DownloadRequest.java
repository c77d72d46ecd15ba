// Stand-in for a bundled library's download request: can be failed with a reason.
package unnamed;

public interface DownloadRequest {
    void fail(String reason);
}
