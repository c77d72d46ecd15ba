// Stand-in for a bundled library's session object: a type only.
package unnamed;

public final class Session {
}
