/*
 * Binds one image page and its index so that a later call with a Composer and a changed value
 * renders that page through BookListKt.ImageContent. The Object overload casts its arguments to
 * Composer and Number, so other types fail with ClassCastException. The typed overload ignores its
 * int argument and uses the flags captured at construction.
 */
package mq;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ImageContentLambda extends Lambda implements Function2 {
    public final BookImageListPagesData.PageData $pageData;
    public final int $index;
    public final int $$changed;

    public ImageContentLambda(BookImageListPagesData.PageData pageData, int index, int changed) {
        super(2);
        this.$pageData = pageData;
        this.$index = index;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        invoke((Composer) composerValue, ((Number) changedValue).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Or-ing 1 sets the lowest flag bit before updateChangedFlags adjusts the value. For
        // example, captured flags of 6 become 7.
        BookListKt.ImageContent(this.$pageData, this.$index, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
