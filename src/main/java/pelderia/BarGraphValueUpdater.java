/*
 * Updates a MutableState holding the selected bar; the Object overload unboxes a Number and calls
 * the int overload, which writes the new value.
 */
package pelderia;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BarGraphValueUpdater extends Lambda implements Function1 {
    public final MutableState<Integer> $selectedBar$delegate;

    public BarGraphValueUpdater(MutableState<Integer> selectedBar) {
        super(1);
        this.$selectedBar$delegate = selectedBar;
    }

    // Selecting the already selected bar clears the selection.
    public final void invoke(int bar) {
        Integer selected = this.$selectedBar$delegate.getValue();
        // E.g. state 3 with bar 5 stores 5, state 3 with bar 3 stores null, state null with bar 0
        // stores 0.
        this.$selectedBar$delegate.setValue((selected == null || selected.intValue() != bar) ? Integer.valueOf(bar) : null);
    }

    @Override // Function1
    public final Object invoke(Object barValue) {
        invoke(((Number) barValue).intValue());
        return Unit.INSTANCE;
    }
}
