package analytics;

import android.os.RemoteException;

/** The remote service that knows the app instance id. */
public interface AppIdProvider {
    /** The app instance id for the request, or null when there is none. */
    String getAppInstanceId(RequestParams params) throws RemoteException;
}
