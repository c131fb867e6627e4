/*
 * Client-side binder proxy that sends a request context and detector options to a remote creator
 * in transaction 1, then returns a proxy for the detector binder in the reply, or null when the
 * reply carries none.
 */
package app.codec;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import dynamic.RequestContext;

public final class NativeBarcodeDetectorCreatorProxy extends RemoteProxy
        implements RemoteVisionService {
  public NativeBarcodeDetectorCreatorProxy(IBinder remote) {
    super(remote,
            "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
  }
  
  @Override
  public final NativeBarcodeDetectorProxy sendRequest(RequestContext context, DetectorRequest options) throws RemoteException {
    Parcel parcel = obtainParcel();
    int state = BinderParcels.state;
    parcel.writeStrongBinder(context);
    // A leading 1 marks the options as present before their flattened fields, the usual AIDL
    // layout for a non-null parcelable argument.
    parcel.writeInt(1);
    options.writeToParcel(parcel, 0);
    Parcel reply = transact(1, parcel);
    IBinder binder = reply.readStrongBinder();
    NativeBarcodeDetectorProxy nativeBarcodeDetector = null;
    if (binder == null) {
      reply.recycle();
      return nativeBarcodeDetector;
    } else {
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
      // A binder in this process whose local interface already is a detector proxy is reused; any
      // other binder is wrapped in a new proxy.
      if (localInterface instanceof NativeBarcodeDetectorProxy) {
        nativeBarcodeDetector = (NativeBarcodeDetectorProxy) localInterface;
      } else {
        nativeBarcodeDetector = new NativeBarcodeDetectorProxy(binder);
      }
      reply.recycle();
      return nativeBarcodeDetector;
    }
  }
}
