package mq;

import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Writes a measured size into the two page-state holders: the width into X, the value from
 * the lower half of the packed size into Y.
 */
public final class PdfScrollOffsetHandler extends Lambda implements Function1 {
    public final MutableIntState $pageStateX$delegate;
    public final MutableIntState $pageStateY$delegate;

    public PdfScrollOffsetHandler(MutableIntState pageStateX, MutableIntState pageStateY) {
        super(1);
        this.$pageStateX$delegate = pageStateX;
        this.$pageStateY$delegate = pageStateY;
    }

    @Override
    public final Object invoke(Object size) {
        onSizeChanged(((IntSize) size).getPackedValue());
        return Unit.INSTANCE;
    }

    // The packed size holds the width in the upper 32 bits.
    public final void onSizeChanged(long packedSize) {
        // Example: shifting 0x00000320_00000258 right by 32 gives 800 for the X state.
        this.$pageStateX$delegate.setIntValue((int) (packedSize >> 32));
        // The height is the lower 32 bits.
        this.$pageStateY$delegate.setIntValue((int) (packedSize & 0xFFFFFFFFL));
    }
}
