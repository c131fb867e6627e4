package app.core;

import java.util.concurrent.Executor;

/**
 * A capture session with its repository, executor and state callback.
 * (camera-camera2's SynchronizedCaptureSessionBaseImpl is package-private.)
 */
public class s2_2 implements n2_2 {
    /** The repository of the camera's sessions. */
    public final v1_2 b;
    /** Executor of the session's callbacks. */
    public final Executor c;
    /** The callback told of the session's state; set when the session is opened. */
    public n2_2.a_2 e;
    private boolean finished;

    /** Session kept in repository whose callbacks run on executor. */
    public s2_2(v1_2 repository, Executor executor) {
        b = repository;
        c = executor;
    }

    /** The session has finished: it takes no more requests. */
    public void q(n2_2 session) {
        finished = true;
    }
}
