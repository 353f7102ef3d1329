/*
 * Keeps parsed raw resources in a static concurrent map keyed by resource id, so after a
 * successful parse, later calls return the cached object without reopening the resource.
 */
package app.raw;

import android.content.Context;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rawdata.RawResource;
import rawdata.RawResourceParser;
import rawdata.StreamUtils;

public class RawResourceCache {

    private static final Map<Integer, RawResource> CACHE = new ConcurrentHashMap<>();

    public static final RawResource loadRawResource(Context context, int res) {
        RawResource rawResource = CACHE.get(res);
        if (rawResource == null) {
            InputStream inputStream = null;
            try {
                inputStream = context.getResources().openRawResource(res);
                rawResource = RawResourceParser.parse(inputStream);
                CACHE.put(res, rawResource);
            } finally {
                // Runs even when opening or parsing throws; nothing is cached then, and the
                // exception reaches the caller.
                StreamUtils.closeQuietly(inputStream);
            }
        }
        return rawResource;
    }
}
