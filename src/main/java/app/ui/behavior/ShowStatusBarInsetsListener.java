package app.ui.behavior;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import o4.g1_2;
import o4.v1_2;

public final class ShowStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final v1_2 insetsController;
    public final Window window;

    public ShowStatusBarInsetsListener(v1_2 insetsController, Window window) {
        this.insetsController = insetsController;
        this.window = window;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        v1_2 insetsController = this.insetsController;
        Window window = this.window;
        // This runs on every insets dispatch, so both calls repeat each time before the view's own
        // handling produces the returned insets.
        insetsController.a.c();
        g1_2.a(window, true);
        return view.onApplyWindowInsets(windowInsets);
    }
}
