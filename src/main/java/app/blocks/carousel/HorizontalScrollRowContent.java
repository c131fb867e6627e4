/*
 * Row builder for a horizontal scroll block's LazyRow. populate registers the content's items with
 * the lazy list scope. Each item gets an index-based key, a null content type and item content
 * from horizontalScrollItemContent. That function receives the items, content, blueprint, item
 * composable and shared visibility state.
 */
package app.blocks.carousel;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;

import androidx.compose.runtime.MutableState;

/**
 * Fills the lazy row with one entry per item of the captured content.
 */
public final class HorizontalScrollRowContent extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<LazyListScope, kotlin.Unit> {
    public final HorizontalScrollBlockViewBlueprint $blueprint;
    public final kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit> $itemContent;
    public final MutableState<Boolean> $visibleState;
    public final HorizontalScrollBlockViewBlueprint.Content $content;

    public HorizontalScrollRowContent(HorizontalScrollBlockViewBlueprint.Content content, HorizontalScrollBlockViewBlueprint blueprint, kotlin.jvm.functions.Function4<? super ViewBlueprint, ? super androidx.compose.ui.Modifier, ? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> itemContent, MutableState<Boolean> visibleState) {
        super(1);
        this.$content = content;
        this.$blueprint = blueprint;
        this.$itemContent = (kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) itemContent;
        this.$visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(LazyListScope scope) {
        populate(scope);
        return kotlin.Unit.INSTANCE;
    }

    public final void populate(LazyListScope scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
        // The count handed to the scope is the list size at the time populate runs, and the key
        // lambda reads from that same list.
        List<HorizontalScrollBlockViewBlueprint.Item> items = this.$content.getItems();
        HorizontalScrollItemKeyProvider keyProvider = HorizontalScrollItemKeyProvider.INSTANCE;
        HorizontalScrollBlockViewBlueprint.Content content = this.$content;
        // The null check on the key provider always passes, because INSTANCE is a static final
        // field set at class load, so every item gets a key. The content type lambda returns null
        // for every index, giving all items the same type.
        scope.items(items.size(), keyProvider != null ? index -> keyProvider.invoke(index, items.get(index)) : null, index -> null, HorizontalScrollItemContentKt.horizontalScrollItemContent(items, content, this.$blueprint, this.$itemContent, this.$visibleState));
    }
}
