package app.codec;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

/** Writes one field's value; {@link ValueEncoderContext} hands its single value on to it. */
public interface Dispatcher {
    /** Writes an object value. */
    void writeObject(FieldDescriptor field, Object value, boolean inline) throws IOException;

    /** Writes an int value. */
    void writeInt(FieldDescriptor field, int value, boolean inline) throws IOException;
}
