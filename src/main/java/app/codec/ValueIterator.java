package app.codec;

/** Iterates the values of a {@link CompactMap}. */
public final class ValueIterator extends KeyIteratorBase {
    public ValueIterator(CompactMap map) {
        super(map);
    }

    @Override
    public Object valueAt(int index) {
        return owner.values[index];
    }
}
