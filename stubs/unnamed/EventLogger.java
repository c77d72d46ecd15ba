// Stand-in for the ads SDK's event logger: logs tracked events.
package unnamed;

public interface EventLogger {
}
