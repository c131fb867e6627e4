package app.telretor;

import android.view.View;

import androidx.fragment.app.t_2;

import io.e_2;
import io.q0;

import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.config.YLRouter$Companion$e$a;
import li.yapp.sdk.core.presentation.view.YLBaseFragment;
import li.yapp.sdk.features.telretor.view.TelreTorPopupLauncher;

/**
 * Click handler whose launcher, fragment manager, fragment and url are fixed at construction and
 * reused on every click.
 */
public final class TelreTorPopupClickListener implements View.OnClickListener {
    public final TelreTorPopupLauncher launcher;
    public final t_2 fragmentManager;
    public final YLBaseFragment fragment;
    public final String url;

    public TelreTorPopupClickListener(
            TelreTorPopupLauncher launcher,
            t_2 fragmentManager,
            YLBaseFragment fragment,
            String url
    ) {
        this.launcher = launcher;
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        // Each click builds a new YLRouter$Companion$e$a from the four captured values and passes
        // it to e_2.b with YLRouter's external scope. Repeated clicks are not merged, so each one
        // makes its own call.
        e_2.b(YLRouter.access$getExternalScope$cp(), q0.a, 0, new YLRouter$Companion$e$a(this.launcher, this.fragmentManager, this.fragment, this.url, null), 2);
    }
}
