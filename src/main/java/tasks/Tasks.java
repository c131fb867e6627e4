package tasks;

import java.util.concurrent.Executor;

/** Runs tasks on the {@link Pool#sharedPool}. */
public enum Tasks implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        Pool.sharedPool.execute(task);
    }
}
