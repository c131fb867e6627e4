package app.codec;

import android.os.IInterface;
import android.os.RemoteException;
import remote.RequestContext;

/**
 * Binder interface; sendRequest throws RemoteException when the remote call fails.
 */
public interface RemoteVisionService extends IInterface {
    VisionResponse sendRequest(RequestContext metadata, IntBoolPair params) throws RemoteException;
}
