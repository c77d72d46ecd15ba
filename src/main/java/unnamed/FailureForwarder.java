/*
 * Adapts an ErrorHandler to ValueMapper: apply casts its input to Exception, hands it on and
 * returns null.
 */
package unnamed;

public final class FailureForwarder implements ValueMapper {
    public final ErrorHandler target;

    public FailureForwarder(ErrorHandler errorHandler) {
        this.target = errorHandler;
    }

    @Override // unnamed.ValueMapper
    public final Object apply(Object obj) {
        this.target.handle((Exception) obj);
        return null;
    }
}
