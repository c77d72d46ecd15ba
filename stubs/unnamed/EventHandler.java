// Stand-in for a bundled library's event handler: takes events of each kind.
package unnamed;

public interface EventHandler {
    void handleBasic(BasicEvent event, EventContext context);

    void handleCategoryOne(CategorizedEvent event, EventContext context);

    void handleCategoryTwo(CategorizedEvent event, EventContext context);

    void handleDetailed(DetailedEvent event, EventContext context);
}
