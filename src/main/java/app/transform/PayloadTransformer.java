package app.transform;

import com.google.android.datatransport.Transformer;

/** Hands an already encoded payload (a byte array) on unchanged. */
public final class PayloadTransformer implements Transformer<Object, byte[]> {
    public static final PayloadTransformer INSTANCE = new PayloadTransformer();

    @Override
    public byte[] apply(Object payload) {
        return (byte[]) payload;
    }
}
