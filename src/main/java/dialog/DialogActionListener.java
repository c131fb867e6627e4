/*
 * A click listener whose behavior is chosen by an int tag: it either runs a callback or tells a
 * Form2ViewModel to switch its screen to an Exit carrying an empty string. The button pressed does
 * not matter.
 */
package dialog;

import android.content.DialogInterface;

import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements DialogInterface.OnClickListener {

    public final int type;

    /**
     * Holds a Function0 when type is 0 and a Form2ViewModel otherwise. A mismatch throws
     * ClassCastException in onClick.
     */
    public final Object target;

    public DialogActionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Type 0 runs an optional action; any other type exits the form.
        switch (this.type) {
            case 0:
                Function0 action = (Function0) this.target;
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            default:
                Form2ViewModel viewModel = (Form2ViewModel) this.target;
                // A null view model throws here, so the screen is never set.
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.screen.setValue(new Form2ViewModel.Screen.Exit(""));
                return;
        }
    }
}
