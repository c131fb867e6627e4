package app.core;

/** Runnable handing item to dispatcher (kind 3). */
public final class s_2 implements Runnable {
    private final int kind;
    private final Object dispatcher;
    private final Object item;

    /** Runnable of the given kind on dispatcher and item. */
    public s_2(int kind, Object dispatcher, Object item) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.item = item;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((dj.d_2) dispatcher).c((dj.m_2) item);
        }
    }
}
