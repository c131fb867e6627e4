/*
 * Supplies lazy-row item keys for a horizontal scroll block, using each item's index as its key.
 * It captures nothing, so the single shared INSTANCE serves every row.
 */
package app.blocks.carousel;

import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;

public final class HorizontalScrollItemKeyProvider extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function2<Integer, HorizontalScrollBlockViewBlueprint.Item, Object> {
    public static final HorizontalScrollItemKeyProvider INSTANCE = new HorizontalScrollItemKeyProvider();

    public HorizontalScrollItemKeyProvider() {
        super(2);
    }

    public final Object invoke(int index, HorizontalScrollBlockViewBlueprint.Item item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        // The item is checked for null but otherwise unused. Keys therefore follow position, not
        // item identity: reordering or inserting items changes an item's key along with its index.
        return Integer.valueOf(index);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Integer index, HorizontalScrollBlockViewBlueprint.Item item) {
        return invoke(index.intValue(), item);
    }
}
