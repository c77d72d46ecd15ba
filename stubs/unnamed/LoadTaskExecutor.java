// Stand-in for the ads SDK's load task executor: runs ad load tasks.
package unnamed;

public interface LoadTaskExecutor {
}
