/*
 * Maps a picker gravity to an enter or exit animation resource. Center uses a scale animation and
 * the edges use slides. Start and end swap left and right when the locale is right-to-left.
 */
package app.overlay;

import android.view.Gravity;

import com.velrelin.lite.R;

import app.util2.AppUtils;

public class PickerAnimations {

    /**
     * inResource true selects the enter animation and false the exit one. Any gravity not matched
     * exactly returns -1; for example, Gravity.LEFT differs from Gravity.START, and combined
     * values such as BOTTOM|CENTER_HORIZONTAL also fall to the default.
     */
    public static int getAnimationRes(int gravity, boolean inResource) {
        // Read on every call, so a locale change is picked up on the next lookup.
        boolean isRtl = AppUtils.isRtlLocale();

        switch (gravity) {
            case Gravity.CENTER:
                return inResource
                        ? R.anim.pickerview_dialog_scale_in
                        : R.anim.pickerview_dialog_scale_out;
            case Gravity.BOTTOM:
                return inResource
                        ? R.anim.pickerview_slide_in_bottom
                        : R.anim.pickerview_slide_out_bottom;
            case Gravity.TOP:
                return inResource
                        ? R.anim.pickerview_slide_in_top
                        : R.anim.pickerview_slide_out_top;
            case Gravity.START:
                // In right-to-left layouts start is the right edge, so START slides from the
                // right; the END case mirrors this.
                if (isRtl) {
                    return inResource
                            ? R.anim.pickerview_slide_in_right
                            : R.anim.pickerview_slide_out_right;
                }

                return inResource
                        ? R.anim.pickerview_slide_in_left
                        : R.anim.pickerview_slide_out_left;
            case Gravity.END:
                if (isRtl) {
                    return inResource
                            ? R.anim.pickerview_slide_in_left
                            : R.anim.pickerview_slide_out_left;
                }

                return inResource
                        ? R.anim.pickerview_slide_in_right
                        : R.anim.pickerview_slide_out_right;
            default:
                return -1;
        }

    }


}
