/*
 * Captures an SVGA parser, cache key, source path, completion callback and play options, so a
 * cache-key decode can be queued and run later as a Runnable. run passes all five stored values to
 * the parser unchanged.
 */
package app.svga;

import com.opensource.svgaplayer.SVGAParser;

/**
 * Holds the arguments for a deferred cache-key decode.
 */
public final class SvgaFileTask implements Runnable {
    public final SVGAParser.ParseCompletion callback;
    public final String cacheKey;
    public final String path;
    public final SVGAParser parser;
    public final SVGAParser.PlayCallback options;

    @Override // java.lang.Runnable
    public void run() {
        // The parser takes the cache key first and the path last, which is not the order the
        // constructor takes them in.
        this.parser.decodeFromSVGAFileCacheKey(this.cacheKey, this.callback, this.options, this.path);
    }

    public SvgaFileTask(String path, String cacheKey, SVGAParser parser, SVGAParser.ParseCompletion callback, SVGAParser.PlayCallback options) {
        this.path = path;
        this.cacheKey = cacheKey;
        this.parser = parser;
        this.callback = callback;
        this.options = options;
    }
}
