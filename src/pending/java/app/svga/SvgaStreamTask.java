package app.svga;

import java.io.InputStream;

import com.opensource.svgaplayer.c_2;

/**
 * Holds the stream without reading or closing it, so the caller must keep it open until run
 * executes.
 */
public final class SvgaStreamTask implements Runnable {
    public final String alias;
    public final String cacheKey;
    public final c_2.c_3 callback;
    public final c_2 parser;
    public final InputStream stream;
    public final boolean useCache;

    @Override // java.lang.Runnable
    public void run() {
        // The options argument is not stored; null is always passed in its place.
        c_2.c(this.parser, this.stream, this.callback, this.cacheKey, this.useCache, this.alias, null);
    }

    public SvgaStreamTask(c_2 parser, InputStream stream, c_2.c_3 callback, String cacheKey, boolean useCache, String alias, c_2.d_2 options) {
        this.parser = parser;
        this.stream = stream;
        this.callback = callback;
        this.cacheKey = cacheKey;
        this.useCache = useCache;
        this.alias = alias;
    }
}
