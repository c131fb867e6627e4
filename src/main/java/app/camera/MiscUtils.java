package app.camera;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.compose.runtime.Composer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import li.yapp.sdk.features.atom.domain.entity.appearance.TextAppearance;

public final class MiscUtils implements ImageReaderProxy.OnImageAvailableListener, ListenerSet.Event {
    public MiscUtils() {}

    public MiscUtils(AnalyticsListener.EventTime source, long value) {}

    /**
     * For example, hash 10, offset 3 and multiplier 31 give 403. Large values wrap as int
     * arithmetic.
     */
    public static int scaledHash(TextAppearance text, int offset, int multiplier) {
        return (text.hashCode() + offset) * multiplier;
    }

    /**
     * The order is changed, then startReplaceableGroup, then rememberedValue, whose value is
     * returned.
     */
    public static Object configureAndBuild(Composer composer, boolean value, int key) {
        composer.changed(value);
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    public static String appendChar(StringBuilder builder, String type, char c) {
        builder.append(type);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Yields one AndroidExceptionPreHandler. Any Throwable during construction is rethrown as
     * ServiceConfigurationError.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }

    @Override
    public void onImageAvailable(ImageReaderProxy reader) {
        // Acquires one frame and closes it straight away, which discards it. A null from acquireLatestImage() is
        // skipped by try-with-resources. An IllegalStateException is swallowed.
        try (ImageProxy image = reader.acquireLatestImage()) {
            Objects.toString(image);
        } catch (IllegalStateException e) {}
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
