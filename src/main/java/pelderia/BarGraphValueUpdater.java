package pelderia;

import cl.q_2;

import li.yapp.sdk.features.healthcare.presentation.view.composable.BarGraphKt;

import m1.i1_2;

import pl.l_2;

import ql.m_2;

/**
 * Bar click handler that writes the toggled selection into the selectedBar state.
 */
public final class BarGraphValueUpdater extends m_2 implements l_2 {
    public final i1_2<Integer> $selectedBar$delegate;

    public BarGraphValueUpdater(i1_2<Integer> selectedBar) {
        super(1);
        this.$selectedBar$delegate = selectedBar;
    }

    // Selecting the already selected bar clears the selection.
    public final void invoke(int i) {
        Integer selected = BarGraphKt._access$PreviewGraphView$lambda$29(this.$selectedBar$delegate);
        // E.g. selected 3, tap 3 gives null; tap 5 gives 5.
        BarGraphKt._access$PreviewGraphView$lambda$30(this.$selectedBar$delegate, (selected == null || selected.intValue() != i) ? Integer.valueOf(i) : null);
    }

    @Override // pl.l_2
    public final Object invoke(Object o) {
        // The argument must be a Number; intValue truncates it.
        invoke(((Number) o).intValue());
        return q_2.a;
    }
}
