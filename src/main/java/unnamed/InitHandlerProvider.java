/*
 * Lets the application hand out its startup steps as a list of InitHandler objects.
 */
package unnamed;

import java.util.List;

/** Implemented by an Application that has work to run once the terms are accepted. */
public interface InitHandlerProvider {
    List<InitHandler> getInitHandlers();
}
