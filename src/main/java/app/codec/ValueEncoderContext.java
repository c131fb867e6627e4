/*
 * Adapts the value-encoder API onto a Dispatcher. Whichever add overload is called first marks the
 * context written and forwards one value with the current field and inlined flag. Strings and the
 * boxed long, float, double and byte[] kinds go to writeObject, while booleans and ints go to
 * writeInt. Any later add throws EncodingException before forwarding anything.
 */
package app.codec;

import java.io.IOException;

/**
 * Accepts exactly one value. A second add call throws EncodingException.
 */
public final class ValueEncoderContext implements com.google.firebase.encoders.ValueEncoderContext {
    /**
     * The delegate receives whatever field and inlined hold when add runs, so set them before
     * adding.
     */
    public com.google.firebase.encoders.FieldDescriptor field;
    /**
     * Only the add methods set written, and nothing in this class resets it, so one instance
     * encodes a single value.
     */
    public boolean written = false;
    public boolean inlined = false;
    public final Dispatcher delegate;

    public ValueEncoderContext(Dispatcher dispatcher) {
        this.delegate = dispatcher;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(String value) throws IOException {
        if (this.written) {
            throw new com.google.firebase.encoders.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // written is set before the delegate call, so the context counts as used even if
        // writeObject throws.
        this.written = true;
        this.delegate.writeObject(this.field, value, this.inlined);
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(boolean value) throws IOException {
        if (this.written) {
            throw new com.google.firebase.encoders.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.written = true;
        // A boolean is written as an int: true as 1 and false as 0.
        this.delegate.writeInt(this.field, value ? 1 : 0, this.inlined);
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(int value) throws IOException {
        if (this.written) {
            throw new com.google.firebase.encoders.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.written = true;
        this.delegate.writeInt(this.field, value, this.inlined);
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
        this.delegate.writeObject(this.field, value, this.inlined);
        return this;
    }
}
