package app.common;

/** The same Protobuf tag builder as schema.SchemaBuilder, under the name the LevelN encoders use. */
public final class SchemaBuilder extends schema.SchemaBuilder {
    /** kind is the shrinker's merge id; only 1 is used. */
    public SchemaBuilder(int kind) {
        super(kind);
    }
}
