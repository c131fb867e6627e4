package atom;

import gl.d_2;

import il.c_2;
import il.e_2;

import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;

/**
 * Holds loadViewHierarchy's state across suspensions; label records where execution resumes.
 */
@e_2(c = "li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel", f = "AtomViewModel.kt", l = {181, 182, 185,
        189, 203, 223}, m = "loadViewHierarchy")
public final class LoadViewHierarchyContinuation extends c_2 {
    public AtomViewModel L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final AtomViewModel this$0;

    public LoadViewHierarchyContinuation(AtomViewModel atomViewModel, d_2<? super LoadViewHierarchyContinuation> completion) {
        super((d_2) completion);
        this.this$0 = atomViewModel;
    }

    @Override // il.c_2
    public final Object invokeSuspend(Object obj) {
        // result must be stored before re-entering, since the resumed step reads it.
        this.result = obj;
        // Sign bit marks a resumed call for the state machine.
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back resumes from label rather than restarting the function.
        return AtomViewModel._access$loadViewHierarchy(this.this$0, this);
    }
}
