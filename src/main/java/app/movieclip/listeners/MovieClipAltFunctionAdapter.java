/*
 * Passes each BiConsumer call straight to the wrapped Kotlin two-argument callback, with the name
 * and movie URL unchanged and in the same order. Whatever the callback returns is discarded,
 * because accept returns void.
 */
package app.movieclip.listeners;

import java.util.function.BiConsumer;

import li.yapp.sdk.features.ar.presentation.YLMovieClipManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MovieClipAltFunctionAdapter implements BiConsumer {
    public final Function2 function;

    /**
     * The callback is stored as a Function2, so AltClipCallback must be a Function2 for this
     * assignment to compile.
     */
    public MovieClipAltFunctionAdapter(YLMovieClipManager.AltClipCallback callback) {
        function = callback;
    }

    @Override
    public final void accept(Object name, Object movieUrl) {
        YLMovieClipManager.Companion companion = YLMovieClipManager.Companion;
        Function2 callback = function;
        // A null callback fails here with an exception before anything is invoked.
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(name, movieUrl);
    }
}
