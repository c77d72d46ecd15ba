/*
 * Adapts the handler interface to a processor: each handle method calls the matching process
 * method with the same arguments, and the two categorized handlers share one processor method,
 * told apart by the category number they pass.
 */
package unnamed;

/**
 * Forwards every event it receives to the wrapped processor.
 */
public final class EventForwarder implements EventHandler {
    public final EventProcessor delegate;

    public EventForwarder(EventProcessor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void handleBasic(
            BasicEvent throwable, EventContext crashContext) {
        delegate.processBasic(throwable, crashContext);
    }

    /** Forwards with category 1. */
    @Override
    public final void handleCategoryOne(CategorizedEvent anrContext, EventContext crashContext) {
        delegate.processCategorized(anrContext, crashContext, 1);
    }

    /** Forwards with category 2. */
    @Override
    public final void handleCategoryTwo(CategorizedEvent anrContext, EventContext crashContext) {
        delegate.processCategorized(anrContext, crashContext, 2);
    }

    @Override
    public final void handleDetailed(
            DetailedEvent context, EventContext messageContext) {
        // Detailed events go to a separate processor method that takes no category.
        delegate.processDetailed(context, messageContext);
    }

}
