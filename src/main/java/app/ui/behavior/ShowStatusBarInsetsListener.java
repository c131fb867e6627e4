/*
 * Window insets listener. On each dispatch to its view, it shows the status bar through the
 * captured controller and makes the captured window's decor fit system windows again, then hands
 * the insets to the view's default handling. It reverses both settings that
 * HideStatusBarInsetsListener applies.
 */
package app.ui.behavior;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class ShowStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final WindowInsetsControllerCompat insetsController;
    public final Window window;

    public ShowStatusBarInsetsListener(WindowInsetsControllerCompat insetsController, Window window) {
        this.insetsController = insetsController;
        this.window = window;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsControllerCompat insetsController = this.insetsController;
        Window window = this.window;
        // Both steps rerun on every insets dispatch, before the view sees the insets.
        insetsController.show(WindowInsetsCompat.Type.statusBars());
        WindowCompat.setDecorFitsSystemWindows(window, true);
        return view.onApplyWindowInsets(windowInsets);
    }
}
