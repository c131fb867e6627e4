package app.camera2;

import androidx.camera.core.impl.ImageReaderProxy;

/**
 * A callback of an image reader that holds the reader it reports on.
 */
public class ImageReaderCallback {
    /** The reader this callback reports on. */
    public final ImageReaderProxy reader;

    public ImageReaderCallback(ImageReaderProxy reader) {
        this.reader = reader;
    }
}
