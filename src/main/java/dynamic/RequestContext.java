package dynamic;

import android.os.IBinder;

/** The caller's wrapped context, sent to the remote detector as a binder. */
public interface RequestContext extends IBinder {
}
