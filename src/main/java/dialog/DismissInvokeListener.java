package dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A DialogInterface.OnDismissListener that invokes a given function
 * Used as callback for dialogs, when they got dismissed
 */
public final class DismissInvokeListener implements DialogInterface.OnDismissListener {
    public final Function0<Unit> action;

    public DismissInvokeListener(Function0<Unit> action) {
        super();
        this.action = action;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // A null action is accepted, so dismissal then runs nothing. The dialog argument is never
        // read.
        if (action != null) {
            action.invoke();
        }
    }
}
