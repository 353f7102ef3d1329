// Stand-in for TUIChat's TextMessageHolder (Tencent TUIKit): shows a message as its display text. MessageAdapter
// uses it for every message whose type has no holder of the app's (text, image, video, unknown).
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class TextMessageHolder extends MessageContentHolder {
    private final TextView msgBodyText;

    public TextMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = new TextView(itemView.getContext());
        int pad = (int) (10 * itemView.getResources().getDisplayMetrics().density);
        msgBodyText.setPadding(pad, pad, pad, pad);
        msgBodyText.setTextSize(15);
        msgContentFrame.addView(msgBodyText);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgBodyText.setText(msg.onGetDisplayString());
        msgContentFrame.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onTextSelected(msgBodyText, position, msg);
            }
            return true;
        });
        if (msg instanceof ReplyMessageBean) {
            msgContentFrame.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onReplyMessageClick(v, position, (ReplyMessageBean) msg);
                }
            });
        }
    }
}
