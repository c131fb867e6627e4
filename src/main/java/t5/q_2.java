package t5;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

/**
 * Shrinker-merged copy of the Firebase AtProtobuf builder (no library class holds this shape): a is
 * the tag and d() builds the Protobuf annotation through the real AtProtobuf.
 */
public final class q_2 {
    /** The proto field number. */
    public int a;

    /** kind is the shrinker's merge id; only 1, the Protobuf tag builder, is used. */
    public q_2(int kind) {}

    /** Returns the Protobuf annotation for tag a. */
    public Protobuf d() {
        return new AtProtobuf().tag(a).build();
    }
}
