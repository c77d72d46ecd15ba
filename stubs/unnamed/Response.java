// Stand-in for a bundled library's HTTP response type: a type only.
package unnamed;

public interface Response<T, Y> {
}
