package app.core;

/** Runnable handing item b to dispatcher a (kind 3). */
public final class s_2 implements Runnable {
    private final int kind;
    private final Object a;
    private final Object b;

    /** Runnable of the given kind on a and b. */
    public s_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((dj.d_2) a).c((dj.m_2) b);
        }
    }
}
