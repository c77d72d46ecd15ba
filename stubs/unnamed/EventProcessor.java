// Stand-in for a bundled library's event processor: processes events of each kind.
package unnamed;

public interface EventProcessor {
    void processBasic(BasicEvent event, EventContext context);

    void processCategorized(CategorizedEvent event, EventContext context, int category);

    void processDetailed(DetailedEvent event, EventContext context);
}
