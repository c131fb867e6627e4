package app.codec;

import java.util.List;
import java.util.RandomAccess;

/** A {@link KeyedList} over a random-access list. */
public class RandomAccessKeyedList extends KeyedList implements RandomAccess {
    public RandomAccessKeyedList(AbstractMultimap owner, Object key, List delegate, WrappedCollection ancestor) {
        super(owner, key, delegate, ancestor);
    }
}
