/*
 * Maps a pager page position to the carousel item shown on that page, so the pager's page count
 * need not equal the item count. CarouselKt.pagePositionToItemPosition turns the page, the offset
 * screen count and the item count into an index. That index is then read from the content's item
 * list.
 */
package app.blocks.carousel;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class CarouselPageItemProvider extends kotlin.jvm.internal.Lambda<ViewBlueprint> implements kotlin.jvm.functions.Function1<Integer, ViewBlueprint> {
    public final CarouselBlockViewBlueprint.Content $content;
    public final int $offsetScreenCount;

    public CarouselPageItemProvider(CarouselBlockViewBlueprint.Content content, int offsetScreenCount) {
        super(1);
        this.$content = content;
        this.$offsetScreenCount = offsetScreenCount;
    }

    public final ViewBlueprint invoke(int pagePosition) {
        CarouselBlockViewBlueprint.Content content = this.$content;
        List<ViewBlueprint> items = content.getItems();
        // The returned index is used as it is, so List.get throws if it lies outside the item
        // list.
        int iPagePositionToItemPosition = CarouselKt.pagePositionToItemPosition(pagePosition, this.$offsetScreenCount, content.getItems().size());
        return items.get(iPagePositionToItemPosition);
    }

    @Override // kotlin.jvm.functions.Function1
    public ViewBlueprint invoke(Integer pagePosition) {
        return invoke(pagePosition.intValue());
    }
}
