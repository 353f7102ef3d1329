/*
 * Shows the room's message list inside a dialog laid over the chat room activity, with the
 * dialog's height set to a fixed share of the screen. initViews inflates the layout and sets that
 * height. onShow limits room voice and swaps a fresh MessageListFragment into the activity's
 * rc_container_new view. dismiss lifts the voice limit and removes that fragment again. The
 * context must be an AppCompatActivity, because onShow and dismiss both cast it to reach the
 * support FragmentManager.
 */
package chatroom.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvofen.base.base.BaseView;
import com.velrelin.lite.R;

import app.overlay.BaseDialog;

import app.util2.ResourceUtils;
import app.util2.DensityUtils;

import app.chatroom3.ChatRoomManager;

import app.chat2.ConversationFragment;
import message.MessageListFragment;

public class ChatRoomConversationDialog extends BaseDialog {
    /**
     * Holds the instance onShow created, so dismiss can remove exactly that fragment from the
     * activity.
     */
    private MessageListFragment conversationFragment;
    LinearLayout contentLayout;

    @Override
    protected BaseView getContractView() {
        // With no contract view returned, the base dialog has nothing of this class to bind a
        // presenter view to.
        return null;
    }

    public ChatRoomConversationDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        View root = LayoutInflater.from(this.context).inflate(R.layout.view_chat_room_conversation, this.contentContainer);
        contentLayout = root.findViewById(R.id.base_content);
        ViewGroup.LayoutParams fLayoutParams = contentLayout.getLayoutParams();
        // The height is 74.1% of the screen, rounded to the nearest pixel: a 2000 px screen gives
        // 1482.0 + 0.5 = 1482.5, which the int cast truncates to 1482.
        fLayoutParams.height = (int) ((DensityUtils.getScreenHeight(context) * 0.741) + 0.5);
        contentLayout.setLayoutParams(fLayoutParams);
        root.findViewById(R.id.dismiss).setOnClickListener(this::onDismissClicked);
    }

    private void onDismissClicked(View view) {
        dismissWithAnimation();
    }

    @Override
    protected void initListeners() {
        this.config.textColor = ResourceUtils.getColor2(this.context, R.color.transparent);
    }

    @Override
    protected void onShow() {
        // The limit is set before the container check below, so it stays on even when no fragment
        // gets added, until dismiss clears it.
        ChatRoomManager.getInstance().setVoiceLimited(true);
        MessageListFragment fragment = new MessageListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_dialog", true);
        bundle.putBoolean("is_show_head", false);
        fragment.setArguments(bundle);
        this.conversationFragment = fragment;
        FragmentManager fragmentManager = ((AppCompatActivity) this.context).getSupportFragmentManager();
        View view = ((AppCompatActivity) this.context).findViewById(R.id.rc_container_new);
        // If the hosting activity has no such container, the fragment is created and stored but
        // never attached.
        if (view == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.rc_container_new, fragment);
        // commitAllowingStateLoss lets the replace go through even after the activity has saved
        // its state; the change may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void dismissWithAnimation() {
        super.dismissWithAnimation();
        // Only the animated close path raises the ConversationFragment reload flag; a plain
        // dismiss call does not.
        ConversationFragment.Companion.setReloadFlag(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ChatRoomManager.getInstance().setVoiceLimited(false);
        // isAdded skips removal when onShow never attached the fragment, for example when the
        // container view was missing.
        if (this.conversationFragment != null && this.conversationFragment.isAdded()) {
            FragmentTransaction fragmentTransaction = ((AppCompatActivity) this.context).getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(this.conversationFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
