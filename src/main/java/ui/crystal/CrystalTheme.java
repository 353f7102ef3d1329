/*
 * Pairs each crystal color with a name prefix, a crystal drawable, a main color and a wave color
 * resource. The four values are set once per constant by the constructor.
 */
package ui.crystal;

import com.velrelin.lite.R;

public enum CrystalTheme {
    BLUE("blue_", R.drawable.blue_crystal, R.color.blue_color_crystal, R.color.blue_color_crystal_wave),
    GREEN("green_", R.drawable.green_crystal, R.color.green_color_crystal, R.color.green_color_crystal_wave),
    PURPLE("purple_", R.drawable.purple_crystal, R.color.purple_color_crystal, R.color.purple_color_crystal_wave);


    private String prefix;
    private int drawableRes;
    private int colorRes;
    private int waveColorRes;

    CrystalTheme(String prefix, int drawableRes, int colorRes, int waveColorRes){
        this.prefix = prefix;
        this.drawableRes = drawableRes;
        this.colorRes = colorRes;
        this.waveColorRes = waveColorRes;
    }
}
