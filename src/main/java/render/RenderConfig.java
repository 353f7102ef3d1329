/*
 * Mutable render settings: auto play and enabled start true, ratio 0.5, quality 80 and locked
 * false. Only quality has a setter, so the other fields keep these starting values.
 */
package render;

public final class RenderConfig {
    private boolean autoPlay;
    private boolean enabled;
    private float ratio = 0.5f;
    private int quality = 80;
    private boolean locked;

    public final boolean isAutoPlay() {
        return this.autoPlay;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final int getQuality() {
        return this.quality;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public RenderConfig() {
        this.autoPlay = true;
        this.enabled = true;
    }

    public final void setQuality(int quality) {
        this.quality = quality;
    }
}
