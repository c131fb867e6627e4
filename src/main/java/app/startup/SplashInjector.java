package app.startup;

import android.content.Context;

import li.yapp.sdk.Hilt_YLSplashActivity;

/**
 * スプラッシュ画面におけるDI処理を実現するクラス
 *
 * @see d.b_2
 */
public final class SplashInjector implements d.b_2 {

    public final Hilt_YLSplashActivity activity;

    public SplashInjector(Hilt_YLSplashActivity activity) {
        this.activity = activity;
    }

    /**
     * The context argument is unused; injection always goes through the wrapped activity.
     */
    @Override
    public final void a(Context context) {
        activity.inject();
    }
}
