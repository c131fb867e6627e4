/*
 * Reloads the captured video fragment on every click, passing null to reload; the clicked view is
 * ignored.
 */
package app.video;

import android.view.View;

import li.yapp.sdk.features.video.presentation.view.YLVideoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoFragmentClickListener implements View.OnClickListener {
    public final YLVideoFragment fragment;

    public VideoFragmentClickListener(YLVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        YLVideoFragment.Companion companion = YLVideoFragment.Companion;
        // Throws if the captured fragment is null, before reload runs.
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.reload(null);
    }
}
