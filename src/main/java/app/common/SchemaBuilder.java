package app.common;

/** A Protobuf tag builder. */
public class SchemaBuilder {
    /** kind is the shrinker's merge id. */
    public SchemaBuilder(int kind) {
    }
}
