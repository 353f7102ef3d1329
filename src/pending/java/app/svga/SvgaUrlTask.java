package app.svga;

import com.opensource.svgaplayer.c_2;

/**
 * Holds the arguments so the c_2.h call can run later on any thread.
 */
public final class SvgaUrlTask implements Runnable {
    public final String cacheKey;
    public final c_2.c_3 callback;
    public final c_2 parser;
    public final String url;

    @Override // java.lang.Runnable
    public void run() {
        // The options argument is not kept; null is always passed.
        c_2.h(this.parser, this.cacheKey, this.callback, this.url, null);
    }

    public SvgaUrlTask(c_2 parser, String cacheKey, c_2.c_3 callback, String url, c_2.d_2 options) {
        this.parser = parser;
        this.cacheKey = cacheKey;
        this.callback = callback;
        this.url = url;
    }
}
