// Stand-in for ViewPager2's PageTransformer base: a type only.
package unnamed;

public abstract class TransformerBase {
}
