// Stand-in for the dependency injector's null check: throws on null.
package unnamed;

import java.util.Objects;

public final class InjectionChecks {
    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }
}
