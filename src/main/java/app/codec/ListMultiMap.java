/*
 * Multimap that stores a list of values per key. wrapList views the key's stored list, or a new
 * empty ArrayList of capacity 3 when the key has none. It picks the random-access view when the
 * list supports RandomAccess.
 */
package app.codec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public class ListMultiMap
        extends MapBackedMultiMap
        implements ListProvider {
    public ListMultiMap(HashBackedMap map) {
        super(map);
    }

    @Override
    public final KeyedList wrapList(Object key) {
        Collection collection = (Collection) map.get(key);
        List list = (List) (collection == null ? new ArrayList<>(3) : collection);
        return (list instanceof RandomAccess)
                ? new RandomAccessKeyedList(this, key, list, null)
                : new KeyedList(this, key, list, null);
    }
}
