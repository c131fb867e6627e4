package dialog;

import android.content.DialogInterface;

import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serves two kinds of dialog button, chosen by type. The target's required class depends on type:
 * a Function0 (may be null) for 0, otherwise a non-null Form2ViewModel, or the cast or null check
 * throws.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {

    public final int type;

    public final Object target;

    public DialogActionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        Object obj = this.target;
        // Type 0 runs an optional action; any other type exits the form.
        switch (type) {
            case 0:
                Function0 function0 = (Function0) obj;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                Form2ViewModel form2ViewModel = (Form2ViewModel) obj;
                Intrinsics.checkNotNullParameter(form2ViewModel, "this$0");
                // Which button was pressed is never read; any click on this kind sets the screen
                // to Exit.
                form2ViewModel.screen.setValue(new Form2ViewModel.Screen.Exit(""));
                return;
        }
    }
}
