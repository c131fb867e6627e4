package app.codec;

import java.io.IOException;

/**
 * Accepts exactly one value. A second b or c call throws qg.b_2.
 */
public final class ValueEncoderContext implements qg.g {
    public qg.c_2 writer;
    public boolean written = false;
    public boolean inlined = false;
    public final Dispatcher delegate;

    public ValueEncoderContext(Dispatcher dispatcher) {
        this.delegate = dispatcher;
    }

    @Override
    public final qg.g b(String str) throws IOException {
        if (this.written) {
            throw new qg.b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        // The flag is set before delegating, so even a call that throws blocks later writes.
        this.written = true;
        this.delegate.b(this.writer, str, this.inlined);
        return this;
    }

    @Override
    public final qg.g c(boolean value) throws IOException {
        if (this.written) {
            throw new qg.b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        this.written = true;
        // Booleans go to the delegate as the int 1 or 0.
        this.delegate.c(this.writer, value ? 1 : 0, this.inlined);
        return this;
    }
}
