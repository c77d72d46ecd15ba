// Stand-in for Volley's Response.Listener: hears a response.
package unnamed;

public interface ResponseCallback {
    void onResponse(Object response);
}
