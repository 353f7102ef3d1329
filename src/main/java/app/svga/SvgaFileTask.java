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

    @Override // java.lang.Runnable
    public void run() {
        this.parser.decodeFromSVGAFileCacheKey(this.cacheKey, this.callback, null, this.path);
    }

    public SvgaFileTask(String path, String cacheKey, SVGAParser parser, SVGAParser.ParseCompletion callback, SVGAParser.PlayCallback options) {
        this.path = path;
        this.cacheKey = cacheKey;
        this.parser = parser;
        this.callback = callback;
    }
}
