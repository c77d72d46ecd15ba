package unnamed;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public abstract class Optional
        implements Serializable {
    public abstract Object or(Object defaultValue);

    public abstract Optional transform(
            ValueMapper function
    );

    /** Returns an {@code Optional} instance with no contained reference. */
    public static Optional absent() {
        return EmptyOptional.INSTANCE;
    }

    /**
     * Returns an {@code Optional} instance containing the given reference,
     * or the absent instance if {@code reference} is null.
     */
    public static Optional of(@CheckForNull Object reference) {
        return (reference == null)
                ? absent()
                : new ValueOptional(reference);
    }

}
