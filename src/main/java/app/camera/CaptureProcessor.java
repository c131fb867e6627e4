package app.camera;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.ImageProxyBundle;

/**
 * Turns the captured frames of a {@link ProcessingSurface} into the frames of its output surface
 * (CameraX 1.5 no longer has its own capture processor).
 */
public interface CaptureProcessor {
    /** Writes the processed frames to {@code surface}, in image format {@code format}. */
    void onOutputSurface(int format, Surface surface);

    /** Processes the frames of {@code bundle}. */
    void process(ImageProxyBundle bundle);

    /** Tells the processor the size of the frames it gets. */
    void onResolutionUpdate(Size size);
}
