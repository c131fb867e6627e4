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
    public static final <T> Collection<T> plus(Collection<? extends T> receiver, Collection<? extends T> collection) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        boolean isEmpty = collection.isEmpty();
        Object result = collection;
        if (isEmpty) {
            result = receiver;
        } else if (receiver == null) {
            result = collection;
        } else {
            if (receiver instanceof LinkedHashSet) {
                result = receiver;
                ((LinkedHashSet) receiver).addAll(collection);
            } else {
                // The copy drops duplicates and keeps first-seen order, e.g. [a, b, a] plus [b, c]
                // gives [a, b, c].
                AbstractCollection copy = new LinkedHashSet(receiver);
                copy.addAll(collection);
                result = copy;
            }
        }
        return (Collection<T>) result;
    }

    // Keeps the non-null entries that are not MemberScope.Empty.
    public static final SmartList filterValid(ArrayList scopes) {
        SmartList validScopes = new SmartList<>();
        for (Object element : scopes) {
            // Every element must be a MemberScope or null; any other type fails this cast.
            Object scope = (MemberScope) element;
            if (scope != null ? scope != MemberScope.Empty.INSTANCE : false) {
                validScopes.add(element);
            }
        }
        return validScopes;
    }
}
