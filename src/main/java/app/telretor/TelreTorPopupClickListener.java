package app.telretor;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import li.yapp.sdk.config.TelreTorPopupAction;
import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.core.presentation.view.YLBaseFragment;
import li.yapp.sdk.features.telretor.view.TelreTorPopupLauncher;

/**
 * Click handler whose launcher, activity, fragment and url are fixed at construction and
 * reused on every click.
 */
public final class TelreTorPopupClickListener implements View.OnClickListener {
    public final TelreTorPopupLauncher launcher;
    public final FragmentActivity activity;
    public final YLBaseFragment fragment;
    public final String url;

    public TelreTorPopupClickListener(
            TelreTorPopupLauncher launcher,
            FragmentActivity activity,
            YLBaseFragment fragment,
            String url
    ) {
        this.launcher = launcher;
        this.activity = activity;
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        // Each click launches a new popup action from the four captured values in YLRouter's
        // external scope. Repeated clicks are not merged, so each one makes its own call.
        BuildersKt.launch(YLRouter.Companion.getExternalScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new TelreTorPopupAction(this.launcher, this.activity, this.fragment, this.url).run(continuation));
    }
}
