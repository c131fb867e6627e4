/*
 * Binder proxy that sends a request context and image metadata to a remote detector in transaction
 * 1 and returns the reply as a BarcodeParcel2 array.
 */
package app.codec;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import dynamic.RequestContext;

public final class NativeBarcodeDetectorProxy extends RemoteProxy {
  public NativeBarcodeDetectorProxy(IBinder remote) {
    super(remote,
            "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
  }
  
  public final BarcodeParcel2[] detect(RequestContext context, ImageMetadataParcel metadata) throws RemoteException {
    Parcel parcel = obtainParcel();
    int state = BinderParcels.state;
    parcel.writeStrongBinder(context);
    parcel.writeInt(1);
    metadata.writeToParcel(parcel, 0);
    Parcel reply = transact(1, parcel);
    // The array is built from the reply before recycle is called on it.
    BarcodeParcel2[] barcodes = reply.createTypedArray(BarcodeParcel2.CREATOR);
    reply.recycle();
    return barcodes;
  }
}
