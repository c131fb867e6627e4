/*
 * Base for iterators that walk a CompactHashMap by index, from 0 to entryCount minus 1. Subclasses
 * decide what each step returns by implementing valueAt. The iterator records the map's modCount
 * at creation and throws ConcurrentModificationException when the map changes other than through
 * this iterator's own remove.
 */
package app.codec;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class KeyIteratorBase implements Iterator {
    public int expectedModCount;
    public final CompactHashMap owner;
    /**
     * nextIndex is -1 once iteration is finished, and it starts at -1 for an empty map.
     */
    public int nextIndex;
    /**
     * lastReturned is -1 before the first next() and again after each remove(), so at most one
     * remove() is allowed per next().
     */
    public int lastReturned;

    public KeyIteratorBase(CompactHashMap map) {
        this.owner = map;
        expectedModCount = map.modCount;
        nextIndex = map.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    public abstract Object valueAt(int index);

    @Override
    public final boolean hasNext() {
        return nextIndex >= 0;
    }

    @Override
    public final Object next() {
        CompactHashMap map = this.owner;
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        } else if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            this.lastReturned = nextIndex;
            Object value = this.valueAt(nextIndex);
            // For example, with entryCount 3, returning index 2 makes following 3, so nextIndex
            // becomes -1 and hasNext turns false.
            int following = nextIndex + 1;
            if (following >= map.entryCount) {
                following = -1;
            }

            nextIndex = following;
            return value;
        }
    }

    @Override
    public final void remove() {
        CompactHashMap map = this.owner;
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        } else {
            boolean hasLast = this.lastReturned >= 0;
            // Calling remove() before any next(), or twice in a row, fails this state check.
            Preconditions.checkState("no calls to next() since the last call to remove()", hasLast);
            // The expected count advances by 32, the same step EntrySetView.remove adds to
            // modCount for one removal, before the map removes the key.
            expectedModCount += 32;
            int index = this.lastReturned;
            Object[] keys = map.keys;
            // getClass() only forces a NullPointerException if the keys array is null.
            keys.getClass();
            map.remove(keys[index]);
            // Stepping back by one keeps iteration aligned with the map's one-smaller entry set.
            // If nextIndex was already -1 it becomes -2, which hasNext still treats as finished.
            --nextIndex;
            this.lastReturned = -1;
        }
    }
}
