/*
 * Boxed Boolean and Integer fields, unlike primitives, can hold null, and every field here stays
 * null until assigned.
 */
package app.codec;

/** Mutable fields that {@link ConfigValues} copies. */
public final class Builder {
    public String name;
    public String title;
    public String url;
    public String imageUrl;
    public Source source;
    public String mimeType;
    public Boolean enabled;
    public Boolean visible;
    public Boolean locked;
    public Integer count;
    public Integer limit;
}
