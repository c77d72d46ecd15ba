/*
 * Wraps a parse failure as an ej4 built from 1, a fixed message and the cause.
 */
package unnamed;

public final class ServerResponseParseException extends ej4 {

    public ServerResponseParseException(String responder, Throwable e) {
        super(1, "unable to parse ServerResponse", e);
    }
}
