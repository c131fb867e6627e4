package schema;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

/** Builds the Protobuf annotation of one encoder field through the Firebase AtProtobuf builder. */
public class SchemaBuilder {
    /** The proto field number. */
    public int tag;

    /** kind is the shrinker's merge id; only 1, the Protobuf tag builder, is used. */
    public SchemaBuilder(int kind) {}

    /** Returns the Protobuf annotation for tag. */
    public Protobuf build() {
        return new AtProtobuf().tag(tag).build();
    }
}
