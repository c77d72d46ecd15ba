// Stand-in for the ads SDK's object wrapper: wraps an object handed across a remote call.
package unnamed;

public final class ObjectHolder {
    public static Object wrap(Object object) {
        // This ignores the object, unlike the SDK's ObjectWrapper, which keeps it.
        return new ObjectHolder();
    }
}
