/*
 * Every button reaches the same action, since both dialog and which are ignored. A null action
 * makes the click a no-op.
 */
package dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A simple DialogInterface.OnClickListener that invokes a given function.
 */
public final class ClickInvokeListener implements DialogInterface.OnClickListener {
    /**
     * May be null; onClick checks it before each call.
     */
    public final Function0<Unit> action;

    public ClickInvokeListener(Function0<Unit> action) {
        super();
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (action != null) {
            action.invoke();
        }
    }
}
