// Stand-in for the ads SDK's coded exception (ej4): an exception made with an error code.
package unnamed;

public class ej4 extends Exception {
    public ej4(int errorCode, String message, Throwable cause) {
        super(message, cause);
    }
}
