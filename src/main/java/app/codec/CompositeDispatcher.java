/*
 * Forwards each event to a list of listeners. The list holds one TransportEventLogger when the
 * descriptor is enabled and is empty otherwise, in which case accept does nothing.
 */
package app.codec;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeDispatcher implements Listener {
    public final ArrayList children;

    public CompositeDispatcher(Context context, Descriptor descriptor) {
        super();
        this.children = new ArrayList();
        if(descriptor.isEnabled()) {
            this.children.add(new TransportEventLogger(context, descriptor));
        }
    }

    @Override
    public final void accept(Event event) {
        Iterator iterator = this.children.iterator();
        while(iterator.hasNext()) {
            ((Listener) iterator.next()).accept(event);
        }
    }
}
