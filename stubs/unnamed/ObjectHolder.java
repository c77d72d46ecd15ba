// Stand-in for the ads SDK's object wrapper: holds an object handed across a remote call.
package unnamed;

public final class ObjectHolder {
    public final Object value;

    private ObjectHolder(Object value) {
        this.value = value;
    }

    public static Object wrap(Object object) {
        return new ObjectHolder(object);
    }
}
