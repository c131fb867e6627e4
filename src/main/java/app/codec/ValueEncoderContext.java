package app.codec;

import java.io.IOException;

/**
 * Accepts exactly one value. A second b or c call throws qg.b_2.
 */
public final class ValueEncoderContext implements com.google.firebase.encoders.ValueEncoderContext {
    public com.google.firebase.encoders.FieldDescriptor writer;
    public boolean written = false;
    public boolean inlined = false;
    public final Dispatcher delegate;

    public ValueEncoderContext(Dispatcher dispatcher) {
        this.delegate = dispatcher;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(String str) throws IOException {
        if (this.written) {
            throw new com.google.firebase.encoders.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // The flag is set before delegating, so even a call that throws blocks later writes.
        this.written = true;
        this.delegate.b(this.writer, str, this.inlined);
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(boolean value) throws IOException {
        if (this.written) {
            throw new com.google.firebase.encoders.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.written = true;
        // Booleans go to the delegate as the int 1 or 0.
        this.delegate.c(this.writer, value ? 1 : 0, this.inlined);
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(int value) throws IOException {
        if (this.written) {
            throw new com.google.firebase.encoders.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.written = true;
        this.delegate.c(this.writer, value, this.inlined);
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(long value) throws IOException {
        return addBoxed(value);
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(float value) throws IOException {
        return addBoxed(value);
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(double value) throws IOException {
        return addBoxed(value);
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(byte[] value) throws IOException {
        return addBoxed(value);
    }

    /** The other kinds go to the delegate as objects, under the same one-value rule. */
    private com.google.firebase.encoders.ValueEncoderContext addBoxed(Object value) throws IOException {
        if (this.written) {
            throw new com.google.firebase.encoders.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.written = true;
        this.delegate.b(this.writer, value, this.inlined);
        return this;
    }
}
