/*
 * Declares an empty final class that has no fields or methods.
 */
package app.codec;

public final class ConstantsHolderEd {}
