/*
 * Declares a binder interface with one remote call that takes a request context and detector
 * request and returns a proxy.
 */
package app.codec;

import android.os.IInterface;
import android.os.RemoteException;
import dynamic.RequestContext;

public interface RemoteVisionService extends IInterface {
    NativeBarcodeDetectorProxy sendRequest(RequestContext context, DetectorRequest options) throws RemoteException;
}
