package app.svga;

import com.opensource.svgaplayer.SVGAParser;

/**
 * Holds the arguments so the asset decode can run later on another thread.
 */
public final class SvgaAssetTask implements Runnable {
    public final String assetName;
    public final SVGAParser.ParseCompletion callback;
    public final SVGAParser parser;

    @Override // java.lang.Runnable
    public void run() {
        // The options argument is dropped; null is always passed.
        this.parser.decodeFromAssets(this.assetName, this.callback, null);
    }

    public SvgaAssetTask(SVGAParser parser, String assetName, SVGAParser.ParseCompletion callback, SVGAParser.PlayCallback options) {
        this.parser = parser;
        this.assetName = assetName;
        this.callback = callback;
    }
}
