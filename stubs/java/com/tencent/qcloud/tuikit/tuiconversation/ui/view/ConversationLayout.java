// Stand-in for TUIConversation's ConversationLayout (Tencent TUIKit, this build): the conversation screen, a
// ConversationListLayout filled by a ConversationPresenter.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.Collection;

public class ConversationLayout extends FrameLayout {
    private final ConversationListLayout conversationList;
    private ConversationPresenter presenter;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    /** The list follows this presenter only; a presenter set before lets go of it. */
    public void setPresenter(ConversationPresenter presenter) {
        if (this.presenter != null && this.presenter != presenter) {
            this.presenter.setAdapter(null);
        }
        this.presenter = presenter;
        presenter.setAdapter(conversationList.getAdapter());
    }

    /** Loads the list; extraUserIds get a one-to-one entry even without messages. */
    public void initDefault(Collection<String> extraUserIds) {
        if (presenter != null) {
            presenter.loadConversation(extraUserIds);
        }
    }
}
