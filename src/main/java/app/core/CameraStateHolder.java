/*
 * Keeps the camera state registry it is given, together with a live camera state value for
 * observers.
 */
package app.core;

public final class CameraStateHolder {
    public final androidx.camera.core.impl.CameraStateRegistry stateRegistry;
    public final androidx.lifecycle.MutableLiveData<androidx.camera.core.CameraState> state;

    public CameraStateHolder(final androidx.camera.core.impl.CameraStateRegistry stateRegistry) {
        this.stateRegistry = stateRegistry;
        // postValue applies the value on the main thread later, so state.getValue() may still be
        // null right after construction.
        this.state = new androidx.lifecycle.MutableLiveData<>();
        // Every holder starts with a CLOSED camera state.
        this.state.postValue(androidx.camera.core.CameraState.create(androidx.camera.core.CameraState.Type.CLOSED));
    }
}
