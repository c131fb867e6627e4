package app.camera2;

import androidx.camera.core.SurfaceRequest;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The surface of a preview shown in a TextureView: the surface request it serves, the future of
 * the surface's release and the listener told once the surface is no longer in use (CameraX keeps
 * its own TextureViewImplementation package-private).
 */
public class TextureViewSurface {
    /** The surface request being served, or null. */
    public SurfaceRequest surfaceRequest;
    /** The future of the served surface's release, or null. */
    public ListenableFuture<SurfaceRequest.Result> surfaceReleaseFuture;
    /** Told once the surface is no longer in use, or null. */
    public Runnable onSurfaceNotInUseListener;
}
