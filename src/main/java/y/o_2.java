package y;

/**
 * Stand-in for an unknown merged observer of the merged runnable's case 5: an action kind and
 * the object it acts on (the library it came from is not known).
 */
public final class o_2 {
    /** The action kind. */
    public final int kind;
    /** The object acted on. */
    public final Object target;

    /** Observer of the given kind on target. */
    public o_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
