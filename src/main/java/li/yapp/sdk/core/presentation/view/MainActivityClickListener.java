/*
 * Click listener whose kind decides what target is and what a click does. Kind 0 restarts the app
 * from YLMainActivity and clears its tab-bar failure snackbar. Any other kind steps an image pager
 * back one page.
 */
package li.yapp.sdk.core.presentation.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.databinding.ContentEcconnectDetailImageBinding;

public final class MainActivityClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public MainActivityClickListener(int kind,Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                YLMainActivity activity = (YLMainActivity) target;
                YLRouter.Companion.restartApp(activity);
                // The snackbar is dismissed only when one is present, and the field is then nulled
                // in every case.
                BaseTransientBottomBar snackbar = activity.getTabBarInfoFailureSnackBar();
                if (snackbar != null) {
                    snackbar.dismiss();
                }
                activity.setTabBarInfoFailureSnackBar(null);
                break;
            }
            default: {
                // Every kind other than 0 lands here, so target must then be the binding; for
                // example, page 3 moves to page 2.
                ViewPager imagePager = ((ContentEcconnectDetailImageBinding) target).imagePager;
                imagePager.setCurrentItem(imagePager.getCurrentItem() - 1);
                break;
            }
        }
    }
}
