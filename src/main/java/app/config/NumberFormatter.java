/*
 * Turns numbers into display strings in two ways. One is DecimalFormat patterns with English or
 * given locale symbols. The other is compact forms that scale large values down by a thousand or a
 * million and floor them to a fixed number of decimals. The scaled value is then handed to
 * StringFormatter with a string resource chosen by magnitude. The methods are stateless static
 * helpers, and most of the overloads only pick a locale or widen the input type before delegating
 * to one of the core methods.
 */
package app.config;

import android.text.TextUtils;

import com.velrelin.lite.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import app.util2.StringFormatter;

public class NumberFormatter {

    /**
     * Fixes the locale to English, so grouping and decimal symbols do not follow the device; for
     * example 1234567 with ",###" gives "1,234,567".
     */
    public static String format(double num, String pattern) {
        return formatWithPattern(num, pattern, Locale.ENGLISH);
    }

    public static String formatWithPattern(double num, String pattern, Locale locale) {
        // A null or empty pattern falls back to thousands grouping with no fraction digits;
        // DecimalFormat rounds half-even by default, so 2.5 gives "2" and 3.5 gives "4".
        if (TextUtils.isEmpty(pattern)) pattern = ",###";
        // The cast relies on NumberFormat.getInstance returning a DecimalFormat for the locale;
        // applyPattern then replaces its default pattern for this one call only.
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(locale);
        decimalFormat.applyPattern(pattern);
        return decimalFormat.format(num);
    }

    public static String formatLong(Long num, String pattern) {
        try {
            // Goes through the long's decimal text to reach a double, so the pattern applies
            // exactly as in format; on any exception the unformatted digits are returned.
            return format(Double.parseDouble(num.toString()), pattern);
        } catch (Exception e) {
            return num.toString();
        }
    }

    /**
     * Text that does not parse, such as "abc", comes back unchanged; "1500.7" with ",###" becomes
     * "1,501".
     */
    public static String formatString(String num, String pattern) {
        try {
            return format(Double.parseDouble(num), pattern);
        } catch (Exception e) {
        }
        return num;
    }

    public static String formatContribution(double amount) {
        Locale locale = Locale.getDefault();
        return formatContributionLocale(amount, locale);
    }

    public static String formatContributionLocale(double amount, Locale locale) {
        // BigDecimal.valueOf works from the double's decimal text, so flooring is exact: 2_560_000
        // gives 2.5, and 1_999 falls to the next branch as 1.9. Values under 1_000, including
        // negatives, pass through unscaled.
        if (amount >= 1_000_000) {
            amount = BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(1_000_000), 1, RoundingMode.FLOOR).doubleValue();
            return StringFormatter.formatLocalized(R.string.contribution_format_m, locale, amount);
        } else if (amount >= 1_000) {
            amount = BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(1_000), 1, RoundingMode.FLOOR).doubleValue();
            return StringFormatter.formatLocalized(R.string.contribution_format_k, locale, amount);
        } else {
            return StringFormatter.formatLocalized(R.string.numFormat2, locale, amount);
        }
    }

    public static String formatIntContribution(int amount, Locale locale) {
        // Multiplying by 1.00 widens the int to double so the double overload is used.
        return formatContributionLocale(amount * 1.00, locale);
    }

    public static String formatStringContribution(String amount, Locale locale) {
        double num = 0d;

        try {
            // Unparsable text formats as 0. Only NumberFormatException is caught, so null input
            // throws the NullPointerException from parseDouble.
            num = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
        }
        return formatContributionLocale(num, locale);
    }

    /**
     * Keeps two floored decimals in the default locale, for example 1_234_567 gives 1.23.
     */
    public static String formatContributionShort(double amount) {
        Locale locale = Locale.getDefault();
        if (amount >= 1_000_000) {
            amount = BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(1_000_000), 2, RoundingMode.FLOOR).doubleValue();
            return StringFormatter.formatLocalized(R.string.contribution_format_m2, locale, amount);
        } else if (amount >= 1_000) {
            amount = BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(1_000), 2, RoundingMode.FLOOR).doubleValue();
            return StringFormatter.formatLocalized(R.string.contribution_format_k2, locale, amount);
        } else {
            return StringFormatter.formatLocalized(R.string.numFormat2, locale, amount);
        }
    }

    public static String formatContributionK(double amount) {
        Locale locale = Locale.getDefault();
        return formatContributionKLocale(amount, locale);
    }

    /**
     * Same bands as formatContributionLocale but with two decimals, for example 12_345 gives 12.34
     * because 12.345 is floored rather than rounded.
     */
    public static String formatContributionKLocale(double amount, Locale locale) {
        if (amount >= 1_000_000) {
            amount = BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(1_000_000), 2, RoundingMode.FLOOR).doubleValue();
            return StringFormatter.formatLocalized(R.string.contribution_format_m2, locale, amount);
        } else if (amount >= 1_000) {
            amount = BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(1_000), 2, RoundingMode.FLOOR).doubleValue();
            return StringFormatter.formatLocalized(R.string.contribution_format_k2, locale, amount);
        } else {
            return StringFormatter.formatLocalized(R.string.numFormat2, locale, amount);
        }
    }

    /**
     * Uses five bands, and the upper band of each unit drops decimals: 123_456_789 gives 123,
     * 2_345_678 gives 2.3, 345_678 gives 345, 4_567 gives 4.5, and anything below 1_000 is passed
     * unscaled.
     */
    public static String formatCompactNumber(double amount) {
        if (amount >= 100_000_000) {
            amount = BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(1_000_000), 0, RoundingMode.FLOOR).doubleValue();
            return StringFormatter.formatDefault(R.string.contribution_format_m0, amount);
        } else if (amount >= 1_000_000) {
            amount = BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(1_000_000), 1, RoundingMode.FLOOR).doubleValue();
            return StringFormatter.formatDefault(R.string.contribution_format_m, amount);
        } else if (amount >= 100_000) {
            amount = BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(1_000), 0, RoundingMode.FLOOR).doubleValue();
            return StringFormatter.formatDefault(R.string.contribution_format_k0, amount);
        } else if (amount >= 1_000) {
            amount = BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(1_000), 1, RoundingMode.FLOOR).doubleValue();
            return StringFormatter.formatDefault(R.string.contribution_format_k, amount);
        } else {
            return StringFormatter.formatDefault(R.string.numFormat2, amount);
        }
    }

    public static String formatCompactString(String amount) {
        double num = StringFormatter.toDouble(amount);
        if (num >= 1_000_000) {
            num = BigDecimal.valueOf(num).divide(BigDecimal.valueOf(1_000_000), 1, RoundingMode.FLOOR).doubleValue();
            amount = StringFormatter.formatLocalized(R.string.contribution_format_m, Locale.ENGLISH, num);
            // Removes every ".0" in the result so a whole value such as 3.0 shows without a
            // fraction. English is used so the decimal separator is a dot and the match works.
            return amount.replace(".0", "");
        } else if (num >= 1_000) {
            num = BigDecimal.valueOf(num).divide(BigDecimal.valueOf(1_000), 1, RoundingMode.FLOOR).doubleValue();
            amount = StringFormatter.formatLocalized(R.string.contribution_format_k, Locale.ENGLISH, num);
            return amount.replace(".0", "");
        } else {
            // Below 1_000 the value is floored to a whole number, so 999.9 becomes 999.
            num = BigDecimal.valueOf(num).setScale(0, RoundingMode.FLOOR).doubleValue();
            return StringFormatter.formatLocalized(R.string.numFormat2, Locale.ENGLISH, num);
        }
    }

    public static String formatCompactLocale(double amount, Locale locale) {
        if (amount >= 1_000_000) {
            amount = BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(1_000_000), 1, RoundingMode.FLOOR).doubleValue();
            return StringFormatter.formatLocalized(R.string.contribution_format_m, locale, amount);
        } else if (amount >= 10_000) {
            amount = BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(1_000), 1, RoundingMode.FLOOR).doubleValue();
            return StringFormatter.formatLocalized(R.string.contribution_format_k, locale, amount);
        } else {
            return StringFormatter.formatLocalized(R.string.numFormat2, locale, amount);
        }
    }

    public static String formatCompactInt(int amount) {
        return formatCompactLocale(amount * 1.00, Locale.getDefault());
    }

    public static String formatCompactIntLocale(int amount, Locale locale) {
        return formatCompactLocale(amount * 1.00, locale);
    }

    public static String formatCompactLong(long amount) {
        // A long is converted to double, so values above 2^53 may not keep every digit.
        return formatCompactLocale(amount * 1.00, Locale.getDefault());
    }

    public static String formatCompactStringTwo(String amount) {
        double num = StringFormatter.toDouble(amount);
        if (num >= 1_000_000) {
            num = BigDecimal.valueOf(num).divide(BigDecimal.valueOf(1_000_000), 2, RoundingMode.FLOOR).doubleValue();
            amount = StringFormatter.formatLocalized(R.string.contribution_format_m2, Locale.ENGLISH, num);
            // Strips ".00" so 2_000_000 shows as 2, while 1_234 keeps its 1.23.
            return amount.replace(".00", "");
        } else if (num >= 1_000) {
            num = BigDecimal.valueOf(num).divide(BigDecimal.valueOf(1_000), 2, RoundingMode.FLOOR).doubleValue();
            amount = StringFormatter.formatLocalized(R.string.contribution_format_k2, Locale.ENGLISH, num);
            return amount.replace(".00", "");
        } else {
            num = BigDecimal.valueOf(num).setScale(0, RoundingMode.FLOOR).doubleValue();
            return StringFormatter.formatLocalized(R.string.numFormat2, Locale.ENGLISH, num);
        }
    }

    public static String formatPlainLong(long num) {
        // The long is widened to double implicitly and grouped with English commas.
        return format(num, ",###");
    }
}
