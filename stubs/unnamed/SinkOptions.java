// Stand-in for a bundled library's sink options: a type only.
package unnamed;

public interface SinkOptions {
}
