// Stand-in for Guava's AbstractFuture under a value-holding subclass: drops the held value when done.
package unnamed;

public abstract class AbstractValueFuture extends BaseFuture {
    public void clearValue() {
    }

    @Override
    public void afterDone() {
        clearValue();
    }
}
