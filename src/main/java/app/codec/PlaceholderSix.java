/*
 * Declares an empty final class; it holds no state or methods.
 */
package app.codec;

public final class PlaceholderSix {}
