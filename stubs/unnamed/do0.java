// Stand-in for Material's ShapePath (do0): a type only.
package unnamed;

public final class do0 {
}
