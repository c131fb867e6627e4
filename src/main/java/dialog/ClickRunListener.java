/*
 * Behaves the same for every button. The dialog and which arguments are unused, and a null action
 * leaves the click doing nothing.
 */
package dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A simple DialogInterface.OnClickListener that runs given Kotlin lambda function
 */
public final class ClickRunListener implements DialogInterface.OnClickListener {

	public final Function0<Unit> action;

	public ClickRunListener(Function0<Unit> action) {
		this.action = action;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (action != null) {
			action.invoke();
		}
	}
}
