package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Data binding for R.layout.content_ecconnect_detail_image, the product detail's images: only the
 * image pager, which the previous-image button steps back (MainActivityClickListener). The layout
 * and its binding Impl come with the product detail.
 */
public abstract class ContentEcconnectDetailImageBinding extends RootOnlyBinding {
    @NonNull
    public final ViewPager imagePager;

    protected ContentEcconnectDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager imagePager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePager = imagePager;
    }
}
