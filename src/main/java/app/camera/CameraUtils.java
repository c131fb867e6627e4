/*
 * Stateless helpers and single-method adapters with no shared fields. The Compose helpers fix the
 * order of composer calls. The edge-flag helpers map the integers 1 to 15 to names. The remaining
 * methods adapt media3 and arch interfaces with small fixed behaviour.
 */
package app.camera;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.compose.runtime.Composer;
import androidx.media3.common.ThumbRating;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp3.Mp3Extractor;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.functions.Function2;

public final class CameraUtils implements Function, ExtractorsFactory, ListenerSet.Event {
    public CameraUtils() {}

    /**
     * Both arguments are ignored and no state is kept.
     */
    public CameraUtils(AnalyticsListener.EventTime source, float value) {}

    /**
     * Throws a NullPointerException naming expression if value is null. Otherwise it returns an
     * empty builder; value is not appended.
     */
    public static StringBuilder newTagBuilder(String value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return new StringBuilder();
    }

    /**
     * updateRememberedValue runs before apply, so apply sees the composer after the update.
     */
    public static void configureRequest(int rememberedValue, Composer composer, int appliedValue, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(rememberedValue));
        composer.apply(Integer.valueOf(appliedValue), block);
    }

    /**
     * The content runs before composer.startReplaceableGroup(key); changed is passed boxed as the
     * third argument.
     */
    public static void notifyCallback(int changed, Function3 content, SkippableUpdater updater, Composer composer, int key) {
        content.invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }

    /**
     * Maps 1 to ALL through 15 to DIAGONAL_FROM_TOP_RIGHT. Any other value, such as 0 or 16,
     * reaches throw null, which throws a NullPointerException.
     */
    public static String edgeFlagName(int event) {
        if (event == 1) {
            return "ALL";
        }
        if (event == 2) {
            return "TOP_LEFT";
        }
        if (event == 3) {
            return "TOP_RIGHT";
        }
        if (event == 4) {
            return "BOTTOM_LEFT";
        }
        if (event == 5) {
            return "BOTTOM_RIGHT";
        }
        if (event == 6) {
            return "TOP";
        }
        if (event == 7) {
            return "BOTTOM";
        }
        if (event == 8) {
            return "LEFT";
        }
        if (event == 9) {
            return "RIGHT";
        }
        if (event == 10) {
            return "OTHER_TOP_LEFT";
        }
        if (event == 11) {
            return "OTHER_TOP_RIGHT";
        }
        if (event == 12) {
            return "OTHER_BOTTOM_LEFT";
        }
        if (event == 13) {
            return "OTHER_BOTTOM_RIGHT";
        }
        if (event == 14) {
            return "DIAGONAL_FROM_TOP_LEFT";
        }
        if (event != 15) {
            throw null;
        }
        return "DIAGONAL_FROM_TOP_RIGHT";
    }

    /**
     * Uses the same table as edgeFlagName, but an unknown value returns the four-letter string
     * "null" rather than throwing or returning a null reference.
     */
    public static String edgeFlagNameOrNull(int event) {
        return event != 1 ? event != 2 ? event != 3 ? event != 4 ? event != 5 ? event != 6 ? event != 7 ? event != 8 ? event != 9 ? event != 10 ? event != 11 ? event != 12 ? event != 13 ? event != 14 ? event != 15 ? "null" : "DIAGONAL_FROM_TOP_RIGHT" : "DIAGONAL_FROM_TOP_LEFT" : "OTHER_BOTTOM_RIGHT" : "OTHER_BOTTOM_LEFT" : "OTHER_TOP_RIGHT" : "OTHER_TOP_LEFT" : "RIGHT" : "LEFT" : "BOTTOM" : "TOP" : "BOTTOM_RIGHT" : "BOTTOM_LEFT" : "TOP_RIGHT" : "TOP_LEFT" : "ALL";
    }

    @Override
    public Object apply(Object value) {
        Void input = (Void) value;
        return null;
    }

    /**
     * Ranks codecs for preference: a name starting with OMX.google scores 1, for example
     * OMX.google.h264.decoder, and every other name scores 0.
     */
    public int codecScore(Object codec) {
        MediaCodecInfo codecInfo = (MediaCodecInfo) codec;
        return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call returns a new array holding a fresh Mp3Extractor, so extractors are never
        // shared between calls.
        return new Extractor[]{new Mp3Extractor()};
    }

    public ThumbRating thumbRatingFromBundle(Bundle bundle) {
        // The int is read with -1 as its default, so a bundle without the key never passes the
        // equals-3 test.
        // The constructor taking a boolean is used only when the flag under q5.i0_2.h is present
        // and true. Otherwise the no-argument constructor is used.
        return ThumbRating.fromBundle(bundle);
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
