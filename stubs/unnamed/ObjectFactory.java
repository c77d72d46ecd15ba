// Stand-in for a bundled library's object factory: makes an instance.
package unnamed;

public interface ObjectFactory {
    Object create();
}
