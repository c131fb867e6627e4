package app.codec;

import java.util.AbstractCollection;

/** Read-only collection. */
public abstract class ImmutableCollection extends AbstractCollection {
    /** List view of the elements, built on first use by subclasses. */
    public ImmutableList asList;

    /** Copies the elements into array from start on and returns the index after the last. */
    public int copyIntoArray(int start, Object[] array) {
        for (Object element : this) {
            array[start++] = element;
        }
        return start;
    }

    public abstract ImmutableListIterator listIterator();
}
