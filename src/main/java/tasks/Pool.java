/*
 * One cached thread pool, created when the class loads, shared by every caller.
 */
package tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The shared worker threads. */
public final class Pool {
    public static final ExecutorService sharedPool = Executors.newCachedThreadPool();

    private Pool() {
    }
}
