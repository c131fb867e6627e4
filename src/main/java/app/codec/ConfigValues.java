/*
 * Holds an immutable snapshot of eleven settings, copied field by field from a Builder at
 * construction. Nothing is validated or defaulted, so each field takes the builder's value as it
 * is.
 */
package app.codec;

public final class ConfigValues {
    public final String name;
    public final String title;
    public final String url;
    public final String imageUrl;
    public final Source source;
    public final String mimeType;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean locked;
    public final Integer count;
    public final Integer limit;

    public ConfigValues(Builder builder) {
        this.name = builder.name;
        this.title = builder.title;
        this.url = builder.url;
        this.imageUrl = builder.imageUrl;
        this.source = builder.source;
        this.mimeType = builder.mimeType;
        this.enabled = builder.enabled;
        this.visible = builder.visible;
        this.locked = builder.locked;
        this.count = builder.count;
        this.limit = builder.limit;
    }
}
