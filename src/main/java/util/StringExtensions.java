package util;

import java.util.Locale;

/**
 * One-line string helper R8 outlined from the category filters.
 */
public final class StringExtensions {
    private StringExtensions() {
    }

    /** Whether s, lowercased with locale, ends with suffix; npeMsg is only the null-check text. */
    public static boolean lowerEndsWith(String s, Locale locale, String npeMsg, String suffix) {
        // Lowercasing uses the given locale, so the same suffix test can give different results in
        // different locales.
        String lower = s.toLowerCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lower, npeMsg);
        return lower.endsWith(suffix);
    }
}
