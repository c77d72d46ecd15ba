// Stand-in for Play Core's TaskCompletionSource: a task waiting for the service's reply.
package unnamed;

public class PendingTask<T> {
}
