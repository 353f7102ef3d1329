/*
 * Shows a two-tab emoji picker: a ViewPager of emoji pages supplied by ChatRoomTabAdapter, with
 * tab headers built by bindTab. TabLayoutMediator keeps the selected tab and the current page in
 * step. Tab 1 shows a lock icon unless the user has an SVIP level above zero.
 */
package chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import chatroom.view.ChatRoomTabAdapter;
import app.overlay.BaseDialog;
import app.users.LevelHelper;
import app.util2.ResourceUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.model.chatRoom.DynamicEmojiLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.DynamicEmojiPresenterImp;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ItemTabChatRoomEmojiFragmetTabBinding;
import com.velrelin.lite.databinding.ViewChatroomEmojiBinding;

public class EmojiPickerDialog extends BaseDialog<DynamicEmojiLogic, DynamicEmojiPresenterImp> {
    public EmojiPickerDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getContractView() {
        return null;
    }

    /**
     * This array is passed to the adapter as its tab list. It is static, so every instance shares
     * it, and changing it affects all of these dialogs.
     */
    static int[] tabs = {0, 1};

    @Override
    protected void initViews() {
        ViewChatroomEmojiBinding binding = ViewChatroomEmojiBinding.inflate(LayoutInflater.from(context),contentContainer,true);
        // The adapter needs the activity's fragment manager and lifecycle. When context is not an
        // AppCompatActivity, the pager gets no adapter and no mediator is attached.
        if (context instanceof AppCompatActivity) {
            ChatRoomTabAdapter chatRoomTabAdapter = new ChatRoomTabAdapter(((AppCompatActivity) context).getSupportFragmentManager(), ((AppCompatActivity) context).getLifecycle(), tabs);
            binding.emojiViewPager.setAdapter(chatRoomTabAdapter);
            // The two true flags make tabs refresh when adapter data changes and make tab clicks
            // scroll the pager smoothly.
            new TabLayoutMediator(binding.tabLayout, binding.emojiViewPager, true, true, (tab, position) -> bindTab(tab, position)).attach();

        }
    }


    /**
     * Each tab gets a freshly inflated header with no parent, and TabLayout adopts its root as the
     * custom view.
     */
    private void bindTab(TabLayout.Tab tab, int position) {
        ItemTabChatRoomEmojiFragmetTabBinding binding= ItemTabChatRoomEmojiFragmetTabBinding.inflate(LayoutInflater.from(context),null,false);
        if (position == 1) {
            binding.img.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.ic_default_basics_2));
            // Example: SVIP level 0 shows the lock, and level 1 or higher hides it.
            binding.iconLock.setVisibility(LevelHelper.getSvipLevel() > 0 ? View.GONE : View.VISIBLE);
        } else {
            // Every position other than 1 gets the public icon and never shows a lock.
            binding.img.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.chat_room_emoji_icon_public));
            binding.iconLock.setVisibility(View.GONE);
        }
        tab.setCustomView(binding.getRoot());
    }

    @Override
    protected void initListeners() {
        config.textColor = ResourceUtils.getColor2(context, R.color.transparent);
    }

    @Override
    protected void initData() {
    }


}
