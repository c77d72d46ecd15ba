// Stand-in for Play Core's service task: work run once the service is there.
package unnamed;

public abstract class ServiceTask {
    public ServiceTask() {
    }

    public abstract void execute();
}
