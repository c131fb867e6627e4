package app.codec;

import java.util.Collection;
import java.util.Set;

/** A {@link Collection} that also exposes a {@link Set} of its elements. */
public interface KeyedCollection extends Collection {
  /**
   * Returns the elements as a Set, so each one appears once.
   */
  Set elementSet();
}
