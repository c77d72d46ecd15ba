// Stand-in for the ads SDK's task holder (bl4): holds the listener of a remote call.
package unnamed;

public final class bl4 {
    public Object f;
}
