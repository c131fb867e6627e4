package encoding;

import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/** The Firebase ObjectEncoderContext that a SchemaEncoder writes its fields to. */
public interface EncoderContext extends ObjectEncoderContext {
    /** Adds value under the field that spec describes. */
    default ObjectEncoderContext add(FieldSpec spec, Object value) throws IOException {
        return add(spec.descriptor, value);
    }
}
