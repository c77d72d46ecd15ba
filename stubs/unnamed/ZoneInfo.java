// Stand-in for the ads SDK's zone info: a type only.
package unnamed;

public interface ZoneInfo {
}
