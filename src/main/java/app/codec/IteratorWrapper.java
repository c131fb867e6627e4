/*
 * Wraps an iterator by passing it straight to WrappedIterator's constructor.
 */
package app.codec;

import java.util.Iterator;

public final class IteratorWrapper extends WrappedIterator {
    public IteratorWrapper(Iterator it) {
        super(it);
    }
}
