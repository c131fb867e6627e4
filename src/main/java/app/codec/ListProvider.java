/*
 * Extends EventStore with wrapList, which returns a WrappedList for a key.
 */
package app.codec;

public interface ListProvider extends EventStore {
    WrappedList wrapList(Object key);
}
