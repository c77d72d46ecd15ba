// Stand-in for the ads SDK's component holder: creates the component.
package unnamed;

public interface ComponentHolder {
    Object create();
}
