/*
 * Final class with no fields or methods, so instances carry no state.
 */
package app.codec;

public final class EmptyHolder3 {

}
