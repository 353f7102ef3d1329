/*
 * Keeps a parser, cache key, completion callback, URL and play options, so a cache-key decode can
 * be queued and run later as a Runnable. It has the same shape as the path-based file task, except
 * that the source string is a URL.
 */
package app.svga;

import com.opensource.svgaplayer.SVGAParser;

/**
 * Holds the arguments so the cache-key decode can run later on any thread.
 */
public final class SvgaUrlTask implements Runnable {
    public final String cacheKey;
    public final SVGAParser.ParseCompletion callback;
    public final SVGAParser parser;
    public final String url;
    public final SVGAParser.PlayCallback options;

    @Override // java.lang.Runnable
    public void run() {
        // The parser takes cache key, callback, options and then the URL, while the constructor
        // takes the URL before the options.
        this.parser.decodeFromSVGAFileCacheKey(this.cacheKey, this.callback, this.options, this.url);
    }

    public SvgaUrlTask(SVGAParser parser, String cacheKey, SVGAParser.ParseCompletion callback, String url, SVGAParser.PlayCallback options) {
        this.parser = parser;
        this.cacheKey = cacheKey;
        this.callback = callback;
        this.url = url;
        this.options = options;
    }
}
