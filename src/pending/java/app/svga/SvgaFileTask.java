package app.svga;

import com.opensource.svgaplayer.c_2;

/**
 * Holds the arguments for a deferred c_2.a call.
 */
public final class SvgaFileTask implements Runnable {
    public final c_2.c_3 callback;
    public final String cacheKey;
    public final String path;
    public final c_2 parser;

    @Override // java.lang.Runnable
    public void run() {
        // Argument order differs from the other tasks: path comes first, then cacheKey, then
        // parser.
        c_2.a(this.path, this.cacheKey, this.parser, this.callback, null);
    }

    public SvgaFileTask(String path, String cacheKey, c_2 parser, c_2.c_3 callback, c_2.d_2 options) {
        this.path = path;
        this.cacheKey = cacheKey;
        this.parser = parser;
        this.callback = callback;
    }
}
