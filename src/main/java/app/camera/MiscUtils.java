package app.camera;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.ServiceConfigurationError;

import li.yapp.sdk.features.atom.domain.entity.appearance.Text;

public final class MiscUtils implements c0.u0_2.a_2, t5.o_2.a_2 {
    public MiscUtils() {}

    public MiscUtils(z5.b_2.a_2 source, long value) {}

    /**
     * For example, hash 10, offset 3 and multiplier 31 give 403. Large values wrap as int
     * arithmetic.
     */
    public static int scaledHash(Text text, int offset, int multiplier) {
        return (text.hashCode() + offset) * multiplier;
    }

    /**
     * The order is S, then e, then f. The built result comes from f().
     */
    public static Object configureAndBuild(m1.k builder, boolean result, int element) {
        builder.S(result);
        builder.e(element);
        return builder.f();
    }

    public static String appendChar(StringBuilder builder, String type, char c) {
        builder.append(type);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Yields one jo.b_2. Any Throwable during construction is rethrown as
     * ServiceConfigurationError.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new io.a0_2[]{new jo.b_2()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    @Override
    public void a(c0.u0_2 reader) {
        // Acquires one frame and closes it straight away, which discards it. A null from b() is
        // skipped by try-with-resources. An IllegalStateException is swallowed.
        try (androidx.camera.core.j_2 image = reader.b()) {
            Objects.toString(image);
        } catch (IllegalStateException e) {}
    }

    @Override
    public void invoke(Object o) {
        ((z5.b_2) o).getClass();
    }
}
