/*
 * Holds a single compile-time resource id constant, abc_vector_test.
 */
package unnamed;

public final class ResourceIds2 {
    public static final int abc_vector_test = 2131230819;
}
