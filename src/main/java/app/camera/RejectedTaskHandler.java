/*
 * Handles tasks rejected by a ThreadPoolExecutor by logging at level 6 only. The task is not run,
 * and no exception reaches the caller of execute.
 */
package app.camera;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class RejectedTaskHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        CameraOperationLog.log(6, "CameraExecutor");
    }
}
