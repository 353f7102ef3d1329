/*
 * Picks the badge drawable for a gift through one shared instance, returning null when no badge
 * applies.
 */
package gift;

import android.graphics.drawable.Drawable;

import com.lorvofen.liaoba.bean.Gift;
import com.velrelin.lite.R;

import text.StringUtils;
import tools.EventReporter;
import app.util2.ResourceUtils;

public final class GiftIconProvider {
    public static final GiftIconProvider INSTANCE = new GiftIconProvider();

    private GiftIconProvider() {
    }

    /**
     * The checks run in order and the first match wins: a normalized svga value ending in .mp4,
     * then fist, then music, then big effect. A gift matching none of them, or a null gift, gets
     * null, and a gift that is both fist and music shows the fist icon.
     */
    public final Drawable getGiftIcon(Gift gift) {
        Drawable drawable;
        if (gift == null) {
            return null;
        }
        if (StringUtils.endsWith(EventReporter.normalize(gift.getSvga()), ".mp4", true)) {
            drawable = ResourceUtils.getDrawable3(R.drawable.ic_three_d_gift);
        } else if (gift.isFist()) {
            drawable = ResourceUtils.getDrawable3(R.drawable.chat_room_icon_fist_gift);
        } else if (gift.isMusic()) {
            drawable = ResourceUtils.getDrawable3(R.drawable.chat_room_icon_music_gift);
        } else {
            drawable = gift.isBigEffect() ? ResourceUtils.getDrawable3(R.drawable.is_effect) : null;
        }
        return drawable;
    }
}
