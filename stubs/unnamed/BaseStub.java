// Stand-in for the ads SDK's binder stub base under a second name: the same as BaseBinderStub.
package unnamed;

public abstract class BaseStub extends BaseBinderStub {
    public BaseStub(String descriptor) {
        super(descriptor);
    }
}
