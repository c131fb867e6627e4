/*
 * Carries the paused state of AtomViewModel.loadViewHierarchy; on each resumption it stores the
 * result, flags label and re-enters that method with itself.
 */
package atom;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;

@DebugMetadata(c = "li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel", f = "AtomViewModel.kt", l = {181, 182, 185,
        189, 203, 223}, m = "loadViewHierarchy")
public final class LoadViewHierarchyContinuation extends ContinuationImpl {
    // L$0 and L$1 are public so loadViewHierarchy can set and read them across a suspension.
    public AtomViewModel L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final AtomViewModel this$0;

    public LoadViewHierarchyContinuation(AtomViewModel viewModel, Continuation<? super LoadViewHierarchyContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call for the state machine.
        this.label |= Integer.MIN_VALUE;
        // The return value, whether a suspension marker or a final result, goes straight back to
        // ContinuationImpl.
        return this.this$0.loadViewHierarchy(this);
    }
}
