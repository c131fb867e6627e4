/*
 * Declares a final class with no members beyond its implicit default constructor.
 */
package app.codec;

final public class EmptyHolderG {
}
