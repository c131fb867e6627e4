/*
 * Deferrable surface that receives camera frames in its own MetadataImageReader, which holds at
 * most two images, and passes qualifying frames to a CaptureProcessor. The constructor wires the
 * reader listener onto the handler's executor and tells output the resolution. It also arranges
 * for sourceProcessor's surface to reach output once it resolves. processImage runs under lock
 * through ImageReaderListener. It filters frames by the integer tag stored under tagBundleKey and
 * brackets processing with use-count changes.
 */
package app.camera;

import android.os.Handler;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CaptureStage;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.SingleImageProxyBundle;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ProcessingSurface extends DeferrableSurface {
    public final MetadataImageReader imageReader;
    public boolean isReleased;
    public final CameraCaptureCallback readerCallback;
    public final Object lock = new Object();
    public final CaptureProcessor output;
    public final CaptureStage provider;
    public final DeferrableSurface sourceProcessor;
    public final Surface surface;
    public final String tagBundleKey;

    public ProcessingSurface(int width, int height, int format, Handler handler, CaptureStage.DefaultCaptureStage provider, CaptureProcessor output,
            DeferrableSurface sourceProcessor, String tagBundleKey) {
        super(new Size(width, height), format);
        // The listener captures this before the reader exists; it is only registered once the
        // reader is built.
        ImageReaderListener imageReaderListener = new ImageReaderListener(this);
        this.isReleased = false;
        Size size = new Size(width, height);
        Executor listenerExecutor = CameraXExecutors.newHandlerExecutor(handler);
        // With a maximum of two images, frames must be closed promptly. Each branch of
        // processImage that acquires a frame closes it.
        MetadataImageReader reader = new MetadataImageReader(width, height, format, 2);
        this.imageReader = reader;
        reader.setOnImageAvailableListener(imageReaderListener, listenerExecutor);
        this.surface = reader.getSurface();
        this.readerCallback = reader.getCameraCaptureCallback();
        this.output = output;
        output.onResolutionUpdate(size);
        this.provider = provider;
        this.sourceProcessor = sourceProcessor;
        this.tagBundleKey = tagBundleKey;
        // When sourceProcessor.getSurface() resolves, SurfaceOutputListener hands the surface to output.
        Futures.addCallback(sourceProcessor.getSurface(), new SurfaceOutputListener(this), CameraXExecutors.directExecutor());
        // ProcessingSurfaceReleaser runs on the direct executor once this surface's termination
        // future completes.
        getTerminationFuture().addListener(new ProcessingSurfaceReleaser(0, this), CameraXExecutors.directExecutor());
    }

    @Override
    public final ListenableFuture<Surface> provideSurface() {
        // The surface returned here is derived from sourceProcessor.getSurface(), not from the reader's own
        // surface.
        FutureChain<Surface> future = FutureChain.from(this.sourceProcessor.getSurface());
        // The source surface value is ignored; its future only gates when this surface is
        // delivered. A failure of the source future propagates to the returned future.
        androidx.arch.core.util.Function<Surface, Surface> transform = outputSurface -> this.surface;
        Executor executor = CameraXExecutors.directExecutor();
        return Futures.transform(future, transform, executor);
    }

    public final void processImage(ImageReaderProxy reader) {
        // Once released, new frames are not acquired here and stay in the reader.
        if (!this.isReleased) {
            ImageProxy image = null;
            try {
                image = reader.acquireNextImage();
            } catch (IllegalStateException e) {
                CameraOperationLog.log(6, "ProcessingSurfaceTextur");
            }
            if (image != null) {
                ImageInfo imageInfo = image.getImageInfo();
                if (imageInfo == null) {
                    image.close();
                    return;
                }
                TagBundle tagBundle = imageInfo.getTagBundle();
                String key = this.tagBundleKey;
                // A tag value that is not an Integer throws a ClassCastException here.
                Integer tagValue = (Integer) tagBundle.getTag(key);
                if (tagValue == null) {
                    image.close();
                    return;
                }
                this.provider.getId();
                // Only a tag of 0 is processed. Any other value, such as 1, is logged at level 5
                // and the frame is closed.
                if (tagValue.intValue() != 0) {
                    CameraOperationLog.log(5, "ProcessingSurfaceTextur");
                    image.close();
                    return;
                }
                // The wrapper is keyed by the same tagBundleKey, so output can look the frame up
                // with that key.
                SingleImageProxyBundle wrapper = new SingleImageProxyBundle(image, key);
                ImageProxy wrappedImage = image;
                // incrementUseCount() runs before output.process, and decrementUseCount() runs after the close. If it throws
                // SurfaceClosedException, the frame is closed without reaching output.
                try {
                    incrementUseCount();
                    this.output.process(wrapper);
                    wrappedImage.close();
                    decrementUseCount();
                } catch (DeferrableSurface.SurfaceClosedException closedException) {
                    CameraOperationLog.log(3, "ProcessingSurfaceTextur");
                    wrappedImage.close();
                }
            }
        }
    }
}
