/*
 * Exposes a BooleanSource as a Supplier, reading the source again on each get call.
 */
package unnamed;

public final class BooleanSupplierAdapter implements Supplier
{
    public final BooleanSource source;

    @Override
    public final Boolean get()
    {
        return source.getValue();
    }

    public BooleanSupplierAdapter(BooleanSource source)
    {
        this.source = source;
    }
}
