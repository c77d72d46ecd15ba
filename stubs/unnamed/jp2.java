// Stand-in for the ads SDK's mediation adapter source (jp2): hands out mediation adapters.
package unnamed;

public interface jp2 {
}
