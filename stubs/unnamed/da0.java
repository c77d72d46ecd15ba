// Stand-in for the ads SDK's object wrapper (da0): wraps an object for a remote call.
package unnamed;

public final class da0 {
    public static Object b3(Object object) {
        return ObjectHolder.wrap(object);
    }
}
