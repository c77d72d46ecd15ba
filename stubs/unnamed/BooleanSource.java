// Stand-in for a bundled library's boolean value source: gives a Boolean.
package unnamed;

public interface BooleanSource {
    Boolean getValue();
}
