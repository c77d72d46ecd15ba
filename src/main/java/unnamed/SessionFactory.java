/*
 * Object factory that creates a new Session on every call.
 */
package unnamed;

public final class SessionFactory implements ObjectFactory {
    public SessionFactory() {
    }

    @Override
    public final Object create() {
        return new Session();
    }
}
