/*
 * Provider that reports a fixed version number. Its get submits a new SessionInitializer, built
 * around this provider, to the TaskRunner and returns the resulting task.
 */
package unnamed;

import android.content.Context;

public final class VersionedContextProvider implements VersionedProvider {

  public final Context context;
  public final TaskRunner runner;

  public VersionedContextProvider(Context context, TaskRunner runner) {
    this.context = context;
    this.runner = runner;
  }

  @Override
  public final int getVersion() {
    return 19;
  }

  @Override
  public final Task2 get() {
    return runner.submit(new SessionInitializer(this));
  }
}
