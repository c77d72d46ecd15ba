// Stand-in for a bundled library's bound item: a type only.
package unnamed;

public class BindingItem {
}
