package app.codec;

import java.util.AbstractMap;
import java.util.Objects;

/** List view of an {@link ImmutableEntryList}, whose array holds key, value, key, value, ... */
public final class ImmutableEntryListView extends ImmutableList {
    private final ImmutableEntryList owner;

    public ImmutableEntryListView(ImmutableEntryList owner) {
        this.owner = owner;
    }

    @Override
    public Object get(int index) {
        Objects.checkIndex(index, owner.size);
        return new AbstractMap.SimpleImmutableEntry(owner.entries[2 * index], owner.entries[2 * index + 1]);
    }

    @Override
    public int size() {
        return owner.size;
    }
}
