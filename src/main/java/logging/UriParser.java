/*
 * Parses a string into a Uri, returning null for relative or opaque ones, such as "mailto:x", or
 * when parsing throws.
 */
package logging;

import android.net.Uri;

public final class UriParser {
    private UriParser() {
    }

    public static final UriParser INSTANCE = new UriParser();

    public final Uri parseUri(String uriString) {
        try {
            Uri uri = Uri.parse(uriString);
            return uri.isAbsolute() && uri.isHierarchical() ? uri : null;
        } catch (Exception e) {
            return null;
        }
    }
}
