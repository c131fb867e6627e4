/*
 * Passes its fixed video item to the adapter's onItemClick function on each click, whatever view
 * was clicked.
 */
package app.video;

import android.view.View;

import li.yapp.sdk.features.video.domain.entry.YLVideoContent;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoItemClickListener implements View.OnClickListener {
    public final YLVideoFragment.MyAdapter adapter;
    public final YLVideoContent item;

    public VideoItemClickListener(YLVideoFragment.MyAdapter adapter, YLVideoContent item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        YLVideoFragment.MyAdapter adapter = this.adapter;
        YLVideoContent item = this.item;
        // Both captured values are null-checked first; if either is null, the call throws before
        // onItemClick runs.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        adapter.onItemClick.invoke(item);
    }
}
