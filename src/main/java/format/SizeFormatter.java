package format;

import java.text.DecimalFormat;

/** Formats byte counts for the main screen's storage figures. */
public final class SizeFormatter {
    private SizeFormatter() {
    }

    /** Bytes as gigabytes (1024^3 bytes) with at most two decimals, e.g. 68719476736 gives "64". */
    public static String toGigabytes(long bytes) {
        // Divides by 1073741824 (1024 cubed); 1610612736 bytes gives "1.5".
        return new DecimalFormat("#.##").format(bytes / 1073741824.0);
    }
}
