package app.codec;

/** Reads the elements stored in a {@link CompactTable} by index. */
public final class ArrayIteratorAdapter extends KeyIteratorBase {

  public final CompactTable collection;

  public ArrayIteratorAdapter(CompactTable collection) {
    super(collection);
    this.collection = collection;
  }

  @Override
  public final Object valueAt(int entry) {
    Object[] table = collection.keys;
    return table[entry];
  }
}
