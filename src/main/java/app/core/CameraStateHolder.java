package app.core;

public final class CameraStateHolder {
    public final c0.y_2 config;
    public final androidx.lifecycle.s0_2<a0.r> state;

    public CameraStateHolder(final c0.y_2 config) {
        this.config = config;
        this.state = new androidx.lifecycle.s0_2<>();
        // Every holder starts with a0.e_2 built from 5 and null.
        this.state.postValue(new a0.e_2(5, null));
    }
}
