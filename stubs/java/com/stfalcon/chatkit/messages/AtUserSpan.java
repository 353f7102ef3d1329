// Stand-in for ChatKit (the app's fork; not served here): the span that shows a mention in the
// input, drawn at the given text size in the theme's accent colour, and carries its AtUser.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stfalcon.chatkit.commons.models.AtUser;

public class AtUserSpan extends ReplacementSpan {
    private final AtUser atUser;
    private final float textSize;
    private final int color;

    public AtUserSpan(Context context, AtUser atUser, float textSize) {
        this.atUser = atUser;
        this.textSize = textSize;
        TypedValue value = new TypedValue();
        this.color = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                ? value.data : 0xFF3F8CFF;
    }

    @NonNull
    public AtUser getAtUser() {
        return atUser;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        float size = paint.getTextSize();
        paint.setTextSize(textSize);
        int width = Math.round(paint.measureText(text, start, end));
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        paint.setTextSize(size);
        return width;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int oldColor = paint.getColor();
        float size = paint.getTextSize();
        paint.setColor(color);
        paint.setTextSize(textSize);
        canvas.drawText(text, start, end, x, y, paint);
        paint.setColor(oldColor);
        paint.setTextSize(size);
    }
}
