package collections;

import kotlin.reflect.jvm.internal.impl.utils.SmartList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionUtilsKt {
    // A LinkedHashSet receiver is extended in place; any other receiver is copied first.
    public static final <T> Collection<T> plus(Collection<? extends T> collection, Collection<? extends T> collection2) {
        Intrinsics.checkNotNullParameter(collection2, "collection");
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
                AbstractCollection copy = new LinkedHashSet(collection);
                copy.addAll(collection2);
                obj = copy;
            }
        }
        return (Collection<T>) obj;
    }

    // Keeps the non-null entries that are not MemberScope.Empty.
    public static final SmartList filterValid(ArrayList arrayList) {
        SmartList validScopes = new SmartList<>();
        for (Object obj : arrayList) {
            // Every element must be a MemberScope or null; any other type fails this cast.
            Object scope = (MemberScope) obj;
            if (scope != null ? scope != MemberScope.Empty.INSTANCE : false) {
                validScopes.add(obj);
            }
        }
        return validScopes;
    }
}
