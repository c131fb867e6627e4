/*
 * Window insets listener. On each insets dispatch to its view, it hides the status bar through the
 * captured controller and turns off decor fitting for the captured window, so the window content
 * lays out behind the system bars. It then lets the view apply the insets in its usual way.
 */
package app.ui.behavior;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class HideStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final WindowInsetsControllerCompat insetsController;
    public final Window window;

    public HideStatusBarInsetsListener(WindowInsetsControllerCompat insetsController, Window window) {
        this.insetsController = insetsController;
        this.window = window;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsControllerCompat insetsController = this.insetsController;
        Window window = this.window;
        // Mirrors ShowStatusBarInsetsListener, but hides the status bar and passes false. Both steps repeat
        // on every dispatch before the view handles the insets.
        insetsController.hide(WindowInsetsCompat.Type.statusBars());
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // Returning the view's own result keeps its default inset handling instead of consuming
        // the insets here.
        return view.onApplyWindowInsets(windowInsets);
    }
}
