/*
 * Four-parameter function type extending Function; inputs contravariant, result covariant.
 */
package unnamed

public interface Function4<in P1, in P2, in P3, in P4, out R> : Function<R>
