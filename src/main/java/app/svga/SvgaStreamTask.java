/*
 * Bundles an input stream with the parser, cache key, alias, completion callback and cache flag,
 * so a stream decode can be queued and run later as a Runnable. run forwards these fields to
 * decodeFromInputStream in the parser's own argument order, which differs from the constructor's.
 */
package app.svga;

import java.io.InputStream;

import com.opensource.svgaplayer.SVGAParser;

public final class SvgaStreamTask implements Runnable {
    public final String alias;
    public final String cacheKey;
    public final SVGAParser.ParseCompletion callback;
    public final SVGAParser parser;
    public final InputStream stream;
    /**
     * Passed straight through as the parser's cache flag in run.
     */
    public final boolean useCache;

    @Override // java.lang.Runnable
    public void run() {
        this.parser.decodeFromInputStream(this.stream, this.cacheKey, this.callback, this.useCache, null, this.alias);
    }

    public SvgaStreamTask(SVGAParser parser, InputStream stream, SVGAParser.ParseCompletion callback, String cacheKey, boolean useCache, String alias, SVGAParser.PlayCallback options) {
        this.parser = parser;
        this.stream = stream;
        this.callback = callback;
        this.cacheKey = cacheKey;
        this.useCache = useCache;
        this.alias = alias;
    }
}
