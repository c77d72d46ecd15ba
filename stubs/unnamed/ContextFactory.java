// Stand-in for a dagger context provider of the ads SDK: provides the context.
package unnamed;

import android.content.Context;

public interface ContextFactory extends Provider {
    Context provideContext();
}
