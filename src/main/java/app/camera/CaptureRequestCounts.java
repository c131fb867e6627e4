package app.camera;

/**
 * Two counts of a capture processor, each read and reset under {@link #lock}.
 */
public final class CaptureRequestCounts {
    /** The lock of the counts. */
    public final Object lock = new Object();
    /** The first count. */
    public int c;
    /** The second count. */
    public int d;
}
