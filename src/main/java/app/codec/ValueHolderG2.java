/*
 * Final class whose only declared members override equals and hashCode.
 */
package app.codec;

public final class ValueHolderG2 {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
