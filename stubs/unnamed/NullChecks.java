// Stand-in for the ads SDK's null check: throws on null.
package unnamed;

import java.util.Objects;

public final class NullChecks {
    public static void check(Object value) {
        Objects.requireNonNull(value);
    }
}
