// Stand-in for the ads SDK's request configuration: a type only.
package unnamed;

public interface ResultOwner {
}
