package encoding;

import com.google.firebase.encoders.FieldDescriptor;
import java.lang.annotation.Annotation;
import java.util.Map;

/** A named encoder field with its annotations, held as a Firebase FieldDescriptor. */
public final class FieldSpec {
    final FieldDescriptor descriptor;

    /** Builds the descriptor of field name with the annotations in properties. */
    public FieldSpec(String name, Map<Class<?>, Object> properties) {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(name);
        for (Object property : properties.values()) {
            builder.withProperty((Annotation) property);
        }
        descriptor = builder.build();
    }
}
