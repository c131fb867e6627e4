/*
 * Encodes a FormatValue by writing its source under a single field named "format", whose Protobuf
 * tag is 1. The static initializer builds that field spec once, before encode can be reached.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.Protobuf;
import encoding.EncoderContext;
import encoding.FieldSpec;
import id.PropertyMaps;
import java.io.IOException;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class FormatEncoder implements ObjectEncoder {
    public static final FormatEncoder INSTANCE;
    public static final FieldSpec formatKey;

    static {
        INSTANCE = new FormatEncoder();
        SchemaBuilder builder = new SchemaBuilder(1);
        builder.tag = 1;
        HashMap properties = androidx.activity.FieldProperties.withProperty(Protobuf.class, builder.build());
        formatKey = new FieldSpec("format", PropertyMaps.toProperties(properties));
    }

    @Override
    public final void encode(Object formatValue, Object ctx) throws IOException {
        // Both casts assume the caller passes a FormatValue and an EncoderContext; other types
        // throw ClassCastException.
        FormatValue value = (FormatValue)formatValue;
        EncoderContext context = (EncoderContext)ctx;
        FormatType source = value.source;
        context.add(FormatEncoder.formatKey, source);
    }
}
