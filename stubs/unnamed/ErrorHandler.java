// Stand-in for a bundled library's error handler: takes an exception.
package unnamed;

public interface ErrorHandler {
    void handle(Exception error);
}
