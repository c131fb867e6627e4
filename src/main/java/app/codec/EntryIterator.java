/*
 * Hands out each entry of a CompactHashMap as an immutable snapshot of the key and value at the
 * iterator's current index.
 */
package app.codec;

import java.util.AbstractMap;

/** Iterates the entries of a {@link CompactHashMap}. */
public final class EntryIterator extends KeyIteratorBase {
    public EntryIterator(CompactHashMap map) {
        super(map);
    }

    @Override
    public Object valueAt(int index) {
        return new AbstractMap.SimpleImmutableEntry(owner.keys[index], owner.values[index]);
    }
}
