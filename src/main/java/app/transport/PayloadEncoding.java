package app.transport;

import com.google.android.datatransport.Encoding;

/** A payload encoding named like "proto" or "json"; equal when the names are equal. */
public final class PayloadEncoding {
    public final Encoding encoding;

    public PayloadEncoding(String name) {
        this.encoding = Encoding.of(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PayloadEncoding && ((PayloadEncoding) other).encoding.equals(this.encoding);
    }

    @Override
    public int hashCode() {
        return this.encoding.hashCode();
    }
}
