// Stand-in for the ads SDK's coded exception (ej4): an exception with an error code.
package unnamed;

public class ej4 extends Exception {
    public final int errorCode;

    public ej4(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
