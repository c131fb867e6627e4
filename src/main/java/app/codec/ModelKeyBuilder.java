package app.codec;

/** Collects the parts of a {@link ModelRequestKey}. */
public final class ModelKeyBuilder {
    public ModelType model;
    public Integer option;
}
