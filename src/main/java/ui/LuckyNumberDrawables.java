package ui;

import com.velrelin.lite.R;

/**
 * Number pictures 0 to 9 shown for the points of a dice or lucky-number result.
 */
public final class LuckyNumberDrawables {

    public static final int[] pointDrawables = {
            R.drawable.chat_room_emoji_lucky_num0, R.drawable.chat_room_emoji_lucky_num1,
            R.drawable.chat_room_emoji_lucky_num2, R.drawable.chat_room_emoji_lucky_num3,
            R.drawable.chat_room_emoji_lucky_num4, R.drawable.chat_room_emoji_lucky_num5,
            R.drawable.chat_room_emoji_lucky_num6, R.drawable.chat_room_emoji_lucky_num7,
            R.drawable.chat_room_emoji_lucky_num8, R.drawable.chat_room_emoji_lucky_num9
    };
}
