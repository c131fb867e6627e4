/*
 * Every dismissal runs the stored action, if there is one. The dialog argument is unused, and a
 * null action makes the callback a no-op.
 */
package dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * DialogInterface.OnDismissListener that runs given Kotlin lambda function
 */
public final class DismissRunListener implements DialogInterface.OnDismissListener {

	public final Function0<Unit> action;

	public DismissRunListener(Function0<Unit> action) {
		this.action = action;
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		if (action != null) {
			action.invoke();
		}
	}
}
