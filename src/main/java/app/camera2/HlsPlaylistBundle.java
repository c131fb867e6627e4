package app.camera2;

import android.net.Uri;

/**
 * A media playlist of an HLS stream that is loaded again (Media3's HLS playlist tracker keeps its
 * own bundle private, and media3-exoplayer-hls is not served). Its subclass says how it loads.
 */
public abstract class HlsPlaylistBundle {
    /** Whether a load of the playlist waits to start. */
    public boolean loadPending;

    /** Loads the playlist from {@code uri} now. */
    public abstract void loadPlaylistImmediately(Uri uri);
}
