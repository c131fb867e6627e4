package dj;

/**
 * Dispatcher that queues items while it is on (the library class it stands for is not known).
 */
public class d_2 {
    /** Runs the dispatcher's tasks. */
    public interface TaskQueue {
        /** Queues task. */
        void b(Runnable task);
    }

    /** The queue of tasks. */
    public final TaskQueue a;
    /** Whether items are dispatched. */
    public boolean f;

    /** Dispatcher queueing on queue. */
    public d_2(TaskQueue queue) {
        a = queue;
    }

    /** Hands item on. */
    public void c(m_2 item) {
    }
}
