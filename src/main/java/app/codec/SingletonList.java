/*
 * Holds one element as a list of size 1, so ImmutableList iteration yields that element exactly
 * once.
 */
package app.codec;

import java.util.Objects;

/** Read-only list of one element. */
public final class SingletonList extends ImmutableList {
    private final Object element;

    public SingletonList(Object element) {
        this.element = element;
    }

    @Override
    public Object get(int index) {
        // Any index other than 0 throws IndexOutOfBoundsException.
        Objects.checkIndex(index, 1);
        return element;
    }

    @Override
    public int size() {
        return 1;
    }
}
