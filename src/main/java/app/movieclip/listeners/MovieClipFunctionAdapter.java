/*
 * Turns a BiConsumer accept call into an invoke of the stored ClipCallback, passing the name and
 * movie URL unchanged. The callback's return value is dropped.
 */
package app.movieclip.listeners;

import java.util.function.BiConsumer;

import li.yapp.sdk.features.ar.presentation.YLMovieClipManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MovieClipFunctionAdapter implements BiConsumer {
    public final Function2 function;

    /**
     * The assignment needs ClipCallback to be a Function2. The reference is kept as given and not
     * copied.
     */
    public MovieClipFunctionAdapter(YLMovieClipManager.ClipCallback callback) {
        this.function = callback;
    }

    @Override
    public final void accept(Object name, Object movieUrl) {
        YLMovieClipManager.Companion companion = YLMovieClipManager.Companion;
        Function2 function = this.function;
        // A null stored function is rejected here with an exception, so invoke is never reached.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(name, movieUrl);
    }
}
