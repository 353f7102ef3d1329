package app.svga;

import com.opensource.svgaplayer.c_2;

/**
 * Holds the arguments so the c_2.e call can run later on another thread.
 */
public final class SvgaAssetTask implements Runnable {
    public final String assetName;
    public final c_2.c_3 callback;
    public final c_2 parser;

    @Override // java.lang.Runnable
    public void run() {
        // The options argument is dropped; null is always passed.
        c_2.e(this.parser, this.assetName, this.callback, null);
    }

    public SvgaAssetTask(c_2 parser, String assetName, c_2.c_3 callback, c_2.d_2 options) {
        this.parser = parser;
        this.assetName = assetName;
        this.callback = callback;
    }
}
