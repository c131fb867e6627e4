package app.codec;

import android.os.Parcelable;

/** Calendar event value of a scanned barcode; it carries no fields here. */
public final class CalendarEventInfo extends EmptyParcel {
    public static final Parcelable.Creator<CalendarEventInfo> CREATOR = new EmptyParcelCreator<>(CalendarEventInfo::new, CalendarEventInfo[]::new);
}
