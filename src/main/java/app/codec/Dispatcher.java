package app.codec;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

/** Writes one field's value; {@link ValueEncoderContext} hands its single value on to it. */
public interface Dispatcher {
    /** Writes an object value. */
    void b(FieldDescriptor field, Object value, boolean inline) throws IOException;

    /** Writes an int value. */
    void c(FieldDescriptor field, int value, boolean inline) throws IOException;
}
