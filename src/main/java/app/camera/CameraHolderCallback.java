package app.camera;

import app.core.j2_2;

public final class CameraHolderCallback implements androidx.camera.core.d_2.a_2 {
    public final androidx.camera.core.g.b_2 holder;

    public CameraHolderCallback(androidx.camera.core.g.b_2 holder) {
        this.holder = holder;
    }

    @Override
    public final void a(androidx.camera.core.j_2 image) {
        // When get() yields null, nothing is scheduled.
        androidx.camera.core.g owner = this.holder.g.get();
        if (owner != null) {
            // The work runs on the owner's executor w, not on the calling thread.
            owner.w.execute(new j2_2(1, owner));
        }
    }
}
