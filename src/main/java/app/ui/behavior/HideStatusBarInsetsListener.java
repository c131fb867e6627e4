package app.ui.behavior;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import o4.g1_2;
import o4.v1_2;

public final class HideStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final v1_2 insetsController;
    public final Window window;

    public HideStatusBarInsetsListener(v1_2 insetsController, Window window) {
        this.insetsController = insetsController;
        this.window = window;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        v1_2 insetsController = this.insetsController;
        Window window = this.window;
        // Mirrors ShowStatusBarInsetsListener, but calls a() and passes false. Both steps repeat
        // on every dispatch before the view handles the insets.
        insetsController.a.a();
        g1_2.a(window, false);
        return view.onApplyWindowInsets(windowInsets);
    }
}
