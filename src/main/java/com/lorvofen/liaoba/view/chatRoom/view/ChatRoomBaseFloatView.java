package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.velrelin.lite.databinding.ViewChatRoomBaseFloatBinding;

/**
 * A floating entry of the room screen: the subclass's layout inside the shared float frame. The
 * layout is inflated at once; initViews gets it when the view is first attached, after the
 * subclass has been constructed.
 */
public abstract class ChatRoomBaseFloatView extends FrameLayout {
    protected Context context;
    private final View customView;
    private boolean viewsBound;

    public ChatRoomBaseFloatView(Context context) {
        this(context, null);
    }

    public ChatRoomBaseFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatRoomBaseFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        ViewChatRoomBaseFloatBinding binding = ViewChatRoomBaseFloatBinding.inflate(LayoutInflater.from(context), this, true);
        customView = LayoutInflater.from(context).inflate(getCustomViewLayoutId(), binding.contentWrap, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!viewsBound) {
            viewsBound = true;
            initViews(customView);
        }
    }

    public abstract int getCustomViewLayoutId();

    public abstract void initViews(View view);
}
