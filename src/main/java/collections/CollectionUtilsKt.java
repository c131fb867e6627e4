package collections;

import eo.c_2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

import pn.i_2;

import ql.k;

public final class CollectionUtilsKt {
    // A LinkedHashSet receiver is extended in place; any other receiver is copied first.
    public static final <T> Collection<T> plus(Collection<? extends T> collection, Collection<? extends T> collection2) {
        k.f(collection2, "collection");
        boolean isEmpty = collection2.isEmpty();
        Object obj = collection2;
        if (isEmpty) {
            obj = collection;
        } else if (collection == null) {
            obj = collection2;
        } else {
            if (collection instanceof LinkedHashSet) {
                obj = collection;
                ((LinkedHashSet) collection).addAll(collection2);
            } else {
                // The copy drops duplicates and keeps first-seen order, e.g. [a, b, a] plus [b, c]
                // gives [a, b, c].
                AbstractCollection schema = new LinkedHashSet(collection);
                schema.addAll(collection2);
                obj = schema;
            }
        }
        return (Collection<T>) obj;
    }

    // Keeps the non-null entries that are not the i_2.b_2.b marker.
    public static final c_2 filterValid(ArrayList arrayList) {
        c_2 schema = new c_2<>();
        for (Object obj : arrayList) {
            // Every element must be an i_2 or null; any other type fails this cast.
            Object obj2 = (i_2) obj;
            if (obj2 != null ? obj2 != i_2.b_2.b : false) {
                schema.add(obj);
            }
        }
        return schema;
    }
}
