// Stand-in for the ads SDK's request message: carries the error message of a failed request.
package unnamed;

public final class MessageData {
    public String errorMessage;
}
