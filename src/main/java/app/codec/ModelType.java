/*
 * Four model types, each carrying the int 0 to 3 that getValue returns, in declaration order.
 */
package app.codec;

public enum ModelType implements HasValue {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    public final int value;

    ModelType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
