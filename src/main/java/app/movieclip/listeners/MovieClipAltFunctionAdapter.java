package app.movieclip.listeners;

import java.util.function.BiConsumer;

import li.yapp.sdk.features.ar.presentation.YLMovieClipManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same as MovieClipFunctionAdapter, but for YLMovieClipManager.AltClipCallback. Both accept
 * arguments pass through unchanged.
 */
public final class MovieClipAltFunctionAdapter implements BiConsumer {
    public final Function2 function;

    public MovieClipAltFunctionAdapter(YLMovieClipManager.AltClipCallback function2) {
        function = function2;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        YLMovieClipManager.Companion companion = YLMovieClipManager.Companion;
        Function2 function2 = function;
        Intrinsics.checkNotNullParameter(function2, "$tmp0");
        function2.invoke(obj, obj2);
    }
}
