package app.codec;

import java.util.AbstractSet;

/** Base of the key and entry set views. */
public abstract class SetBase extends AbstractSet {
}
