/*
 * Executor that forwards tasks to a replaceable ThreadPoolExecutor. The pool starts at one thread
 * and is resized to the number of available cameras. The lock guards both swapping the pool and
 * submitting to it, so a task never goes to a pool being replaced. A shut-down pool is recreated
 * at the next resize.
 */
package app.camera;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class SerialExecutor implements Executor {
    /**
     * The factory is static, so thread numbers start at 0 and keep increasing across every
     * SerialExecutor instance.
     */
    public static final ThreadFactory threadFactory = new ThreadFactory() {
        public final AtomicInteger counter = new AtomicInteger(0);

        @Override
        public final Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setName(String.format(Locale.US, "CameraX-core_camera_%d", Integer.valueOf(this.counter.getAndIncrement())));
            return thread;
        }
    };
    public ThreadPoolExecutor executor;
    public final Object lock = new Object();

    public SerialExecutor() {
        // With an unbounded queue, threads beyond the core size are never created. Core size 1
        // therefore runs tasks one at a time, in submission order.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory);
        threadPoolExecutor.setRejectedExecutionHandler(new RejectedTaskHandler());
        this.executor = threadPoolExecutor;
    }

    public final void resizePool(androidx.camera.core.impl.CameraFactory cameraFactory) {
        cameraFactory.getClass();
        ThreadPoolExecutor currentExecutor;
        synchronized (this.lock) {
            if (this.executor.isShutdown()) {
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory);
                threadPoolExecutor.setRejectedExecutionHandler(new RejectedTaskHandler());
                this.executor = threadPoolExecutor;
            }
            currentExecutor = this.executor;
        }
        // Zero cameras still gives one thread; three cameras gives three.
        int max = Math.max(1, cameraFactory.getAvailableCameraIds().size());
        // A rising size raises the maximum first and a falling one lowers the core size first,
        // because a core size above the maximum is rejected.
        if (max < currentExecutor.getCorePoolSize()) {
            currentExecutor.setCorePoolSize(max);
        }
        // For example, going from 1 to 3 threads sets the maximum to 3 before the core size to 3.
        currentExecutor.setMaximumPoolSize(max);
        currentExecutor.setCorePoolSize(max);
    }

    @Override
    public final void execute(Runnable runnable) {
        // A null runnable throws a NullPointerException before the lock is taken.
        runnable.getClass();
        synchronized (this.lock) {
            this.executor.execute(runnable);
        }
    }
}
