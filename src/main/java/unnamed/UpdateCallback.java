/*
 * Update-service callback. Both completion callbacks finish this task on the manager's connection,
 * then log which callback arrived, and the Bundle is not read.
 */
package unnamed;

import android.os.Bundle;

public class UpdateCallback<T> extends UpdateCallbackStub {
    public final UpdateServiceClient manager;
    public final TaggedLogger logger;
    public final PendingTask<T> task;

    public UpdateCallback(UpdateServiceClient manager, TaggedLogger logger, PendingTask task) {
        this.manager = manager;
        this.logger = logger;
        this.task = task;
    }

    @Override
    public void onCompleteUpdate(Bundle bundle) {
        this.manager.connection.finishTask(this.task);
        this.logger.info("onCompleteUpdate");
    }

    @Override
    public void onRequestInfo(Bundle bundle) {
        this.manager.connection.finishTask(this.task);
        this.logger.info("onRequestInfo");
    }
}
