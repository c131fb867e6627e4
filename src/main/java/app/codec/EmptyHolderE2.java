/*
 * Declares an empty final class with no declared fields or methods.
 */
package app.codec;

public final class EmptyHolderE2 {}
