// Stand-in for the bundled libraries' Function: maps one value to another.
package unnamed;

public interface ValueMapper {
    Object apply(Object value);
}
