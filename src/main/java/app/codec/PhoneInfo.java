package app.codec;

import android.os.Parcelable;
import java.nio.charset.StandardCharsets;

/**
 * Phone value of a scanned barcode; it carries no fields here. As a logged {@link Event} it
 * encodes itself, and importance 0 sends it at very low priority.
 */
public final class PhoneInfo extends EmptyParcel implements Event {
    public static final Parcelable.Creator<PhoneInfo> CREATOR = new EmptyParcelCreator<>(PhoneInfo::new, PhoneInfo[]::new);

    public int importance;

    /** The bytes of a message without fields: "{}" for encoding 0 (JSON), none for proto. */
    public byte[] encode(int encoding) {
        return encoding == 0 ? "{}".getBytes(StandardCharsets.UTF_8) : new byte[0];
    }
}
