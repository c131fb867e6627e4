/*
 * Final class whose only members override equals and hashCode from Object.
 */
package app.codec;

public final class StubEquality {

    @Override
    public boolean equals(Object other) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
