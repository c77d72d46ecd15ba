// Stand-in for a compiler-made constructor marker of the bundled libraries: a parameter type only.
package unnamed;

public final class ReceiverArgs {
}
