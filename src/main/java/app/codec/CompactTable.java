package app.codec;

/** A {@link CompactHashMap} read by index through {@link ArrayIteratorAdapter}. */
public class CompactTable extends CompactHashMap {
}
