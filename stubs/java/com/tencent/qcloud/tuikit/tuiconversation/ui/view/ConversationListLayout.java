// Stand-in for TUIConversation's ConversationListLayout (Tencent TUIKit, this build): the conversation list and
// the look of its rows.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class ConversationListLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position, ConversationInfo conversationInfo);
    }

    OnItemClickListener onItemClickListener;
    OnItemLongClickListener onItemLongClickListener;
    private int itemAvatarRadius;
    private String groupFlagTxt;
    private int normalTitleColor;
    private int groupTitleColor;
    private int draftsColor;
    private int atInfoColor;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new ConversationListAdapter(this));
    }

    @Override
    public ConversationListAdapter getAdapter() {
        return (ConversationListAdapter) super.getAdapter();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    int getItemAvatarRadius() {
        return itemAvatarRadius;
    }

    public void setItemAvatarRadius(int radius) {
        itemAvatarRadius = radius;
        getAdapter().notifyDataSetChanged();
    }

    /** Shown before the title of a group conversation. */
    public String getGroupFlagTxt() {
        return groupFlagTxt;
    }

    public void setGroupFlagTxt(String groupFlagTxt) {
        this.groupFlagTxt = groupFlagTxt;
    }

    public int getNormalTitleColor() {
        return normalTitleColor;
    }

    public void setNormalTitleColor(int color) {
        normalTitleColor = color;
    }

    public int getGroupTitleColor() {
        return groupTitleColor;
    }

    public void setGroupTitleColor(int color) {
        groupTitleColor = color;
    }

    public int getDraftsColor() {
        return draftsColor;
    }

    public void setDraftsColor(int color) {
        draftsColor = color;
    }

    public int getAtInfoColor() {
        return atInfoColor;
    }

    public void setAtInfoColor(int color) {
        atInfoColor = color;
    }
}
