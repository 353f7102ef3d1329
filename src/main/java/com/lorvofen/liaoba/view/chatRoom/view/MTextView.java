package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of a chat-room message (its text and its quote).
 */
public class MTextView extends AppCompatTextView {

    public MTextView(Context context) {
        this(context, null);
    }

    public MTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
