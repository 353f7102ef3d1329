/*
 * Estimates how much room a TextView's text takes, using the view's own Paint for width and its
 * font metrics and laid-out line count for height. Each result is capped at the view's current
 * size minus the padding and margin values the caller passes. The helper holds no state beyond its
 * lazily created single instance. A static check reports whether the default locale lays out right
 * to left.
 */
package text.measure;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 测量文本宽高
 */
public class TextMeasureHelper {

    private static TextMeasureHelper instance;
    private TextMeasureHelper() {

    }

    /**
     * Creation happens under the class lock, with a second null check so a thread that waited
     * there does not make another instance.
     */
    public static TextMeasureHelper getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (TextMeasureHelper.class) {
            if (instance == null) {
                instance = new TextMeasureHelper();
            }

            return instance;
        }
    }

    public static boolean isLayoutRtl() {
        // Depends only on the default locale, not on any view's configured direction.
        int directionality = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        return directionality == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * 测量指定TextView的宽度
     * @param textView TextView
     */
    public float measureTextWidth(TextView textView, int paddingLeft, int paddingRight , int marLeft,int marRight) {
        if(textView == null) {
            return 0.0F;
        }
        float width = 0.0F;
        String text = textView.getText().toString();
        // Only explicit newlines split the text; for "ab\nabcd" the width is that of "abcd". Text
        // made only of newlines splits to an empty array, giving 0.
        if (text.contains("\n")) {
            String[] splits = text.split("\n");
            int len = splits.length;
            List<Float> lengthList = new ArrayList<>(len);
            for(String line: splits) {
                lengthList.add(textView.getPaint().measureText(line));
            }

            width = lengthList.isEmpty() ? 0.0F : Collections.max(lengthList);
        } else {
            width = textView.getPaint().measureText(text);
        }

        // Example: view width 300, paddings 10 and 10, margins 5 and 5 give a cap of 270, so a
        // measured 320 returns 270. Before layout, getWidth() is 0, so the result is not positive.
        float maxWidth = textView.getWidth() - paddingLeft - paddingRight - marLeft - marRight;
        return maxWidth < width ? maxWidth : width;
    }

    /**
     * 测量指定TextView的高度
     * @param textView 需要测量的TextView
     * @return TextView的高度
     */
    public float measureTextHeight(TextView textView, int paddingTop, int paddingBottom, int marTop, int marBottom) {
        if(textView == null) {
            return 0.0F;
        }
        Paint.FontMetrics fm = textView.getPaint().getFontMetrics();

        // Height per line is the full font extent from top to bottom. getLineCount() is 0 before
        // layout, so the height is 0 then.
        float height = Math.abs(fm.bottom - fm.top) * textView.getLineCount();
        float maxHeight = textView.getHeight() - paddingTop - paddingBottom - marTop - marBottom;
        return maxHeight < height ? maxHeight : height;
    }

}
