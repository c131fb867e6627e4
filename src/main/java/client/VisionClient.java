package client;

import android.content.Context;
import common.ClientOptions;

/** Client of the vision API named in its options. */
public final class VisionClient {
    public final Context context;
    public final ClientOptions options;

    public VisionClient(Context context, ClientOptions options) {
        this.context = context;
        this.options = options;
    }
}
