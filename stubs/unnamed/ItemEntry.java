// Stand-in for the ads SDK's response item: a keyed text (type 1) or object.
package unnamed;

public final class ItemEntry {
    public int type;
    public String key;
    public String text;
    public Object value;
}
