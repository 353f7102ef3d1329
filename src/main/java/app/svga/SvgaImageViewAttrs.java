/*
 * Index constants for positions in the SVGAImageView array, which holds seven entries in the same
 * order as the constants 0 through 6, so reordering one side without the other misaligns them.
 */
package app.svga;

public final class SvgaImageViewAttrs {
    public static final int SVGAImageView_antiAlias = 0;
    public static final int SVGAImageView_autoPlay = 1;
    public static final int SVGAImageView_clearsAfterDetached = 2;
    public static final int SVGAImageView_clearsAfterStop = 3;
    public static final int SVGAImageView_fillMode = 4;
    public static final int SVGAImageView_loopCount = 5;
    public static final int SVGAImageView_source = 6;
    public static final int[] SVGAImageView = {2130968637, 2130968664, 2130968944, 2130968945, 2130969361, 2130969803, 2130970262};
}
