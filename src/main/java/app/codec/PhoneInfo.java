package app.codec;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** A logged event that encodes itself; importance 0 sends it at very low priority. */
public abstract class PhoneInfo extends AbstractSafeParcelable implements Event {
    public int importance;

    /** The event's bytes in the encoding numbered by the descriptor's count. */
    public abstract byte[] encode(int encoding);
}
