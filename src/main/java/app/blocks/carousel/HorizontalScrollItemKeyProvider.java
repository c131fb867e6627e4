package app.blocks.carousel;

import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;

/**
 * Keys items by index alone and ignores the item, so equal items get distinct keys and a key
 * follows a position, not an item.
 */
public final class HorizontalScrollItemKeyProvider extends ql.m_2 implements pl.p_2<Integer, HorizontalScrollBlockViewBlueprint.Item, Object> {
    public static final HorizontalScrollItemKeyProvider INSTANCE = new HorizontalScrollItemKeyProvider();

    public HorizontalScrollItemKeyProvider() {
        super(2);
    }

    public final Object invoke(int index, HorizontalScrollBlockViewBlueprint.Item item) {
        ql.k.f(item, "item");
        return Integer.valueOf(index);
    }

    @Override // pl.p_2
    public Object invoke(Integer index, HorizontalScrollBlockViewBlueprint.Item item) {
        return invoke(index.intValue(), item);
    }
}
