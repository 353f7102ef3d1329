/*
 * A single-field text editor that a caller opens for a result. The static starters put an edit
 * type, the starting text and an optional character limit into the intent. onInitView uses the
 * type to choose the title, hint, input filters and box shape. onEvent adds a live counter when
 * the limit is positive. The toolbar's confirm action returns the trimmed text with RESULT_OK, or
 * toasts the hint when the text is empty. hintResId and maxLength are set in onInitView and read
 * later by onEvent and submitContent.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ActivityChatRoomInfoEditBinding;

import app.util2.DensityUtils;
import app.util2.NumberRangeInputFilter;
import app.util2.StringFormatter;

import uievent.CommonUiEventController2;

import toast.ToastUtils;

/**
 * 直播间编辑页面
 */
public class ChatRoomInfoEditActivity extends ModelVBActivity<ActivityChatRoomInfoEditBinding, BaseModel, BasePresenter> {

    /**
     * 入口activity，多功能
     * @param type 类型：
     *             -2 频道公告
     *             -1 频道名称
     *             1 标题名称
     *             2 公告
     *             3 成员入会费
     *             4 欢迎自定义
     */
    public static void start(Activity from, int type, String content, int requestCode) {
        // Passes a limit of 0, which makes onEvent hide the counter and skip truncation.
        startWithCharLimit(from, type, content, requestCode, 0);
    }

    /**
     * The content key is reused for the result extra, so callers read the edited text under the
     * same name they sent it with; requestCode comes back in the caller's onActivityResult.
     */
    public static void startWithCharLimit(Activity from, int type, String content, int requestCode, int charLimit) {
        Intent intent = new Intent(from, ChatRoomInfoEditActivity.class);
        intent.putExtra("chat_room_info_edit_type", type);
        intent.putExtra("chat_room_info_edit_content", content);
        intent.putExtra("chat_room_info_edit_char_count", charLimit);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * Chosen per type in onInitView and shown again as the toast message when the user confirms
     * empty text.
     */
    int hintResId = 0;
    /**
     * Caller-supplied limit; 0 or less means no counter and no truncation in the text watcher.
     */
    int maxLength = 0;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // With no type extra, the screen falls back to type 1, the room-name editor.
        int editType = getIntent().getIntExtra("chat_room_info_edit_type", 1);
        String content = getIntent().getStringExtra("chat_room_info_edit_content");
        maxLength = getIntent().getIntExtra("chat_room_info_edit_char_count", 0);
        // A null content leaves the field empty, so the counter starts at 0.
        if (content != null) {
            viewBinding.infoEdit.setText(content);
        }

        // Each case calls setFilters with a new array, which replaces any earlier filters, so only
        // that case's filter applies.
        switch (editType) {
            case 1: // 直播间名
                toolbar.setToolbarTitle(R.string.chat_room_set_name);
                hintResId = R.string.chat_room_set_name_edit_hint;
                // Names are capped at 25 characters on one line; the layout is left unchanged.
                viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
                viewBinding.infoEdit.setMaxLines(1);
                break;
            case 2: // 公告
                toolbar.setToolbarTitle(R.string.chat_room_set_notice);
                hintResId = R.string.chat_room_set_notice_edit_hint;
                viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
                // Multi-line types switch the height to wrap_content with a 100dp minimum and
                // top-start gravity, so the box grows as the user types. setLayoutParams
                // re-applies the changed params.
                ViewGroup.LayoutParams layoutParams = viewBinding.infoEdit.getLayoutParams();
                viewBinding.infoEdit.setMinHeight(DensityUtils.dpToPx(this, 100.0F));
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewBinding.infoEdit.setGravity(Gravity.TOP | Gravity.START);
                viewBinding.infoEdit.setLayoutParams(layoutParams);
                break;

            case 4: //自定义欢迎
                toolbar.setToolbarTitle(R.string.chat_room_welcome);
                hintResId = R.string.chat_room_welcome;
                // The cap comes from the caller. For example, startWithCharLimit with 50 caps
                // input at 50, and onEvent shows "0/50" on an empty field.
                viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                ViewGroup.LayoutParams params = viewBinding.infoEdit.getLayoutParams();
                viewBinding.infoEdit.setMinHeight(DensityUtils.dpToPx(this, 100.0F));
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewBinding.infoEdit.setGravity(Gravity.TOP | Gravity.START);
                viewBinding.infoEdit.setLayoutParams(params);
                break;

            case -1://频道分组 频道名称
                toolbar.setToolbarTitle(R.string.channel_name);
                hintResId = R.string.channel_name;
                viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
                viewBinding.infoEdit.setMaxLines(1);
                break;

            case 3: // 会员费
                toolbar.setToolbarTitle(R.string.chat_room_set_membership_fee);
                hintResId = R.string.chat_room_set_membership_fee;
                // Numeric keypad plus a range filter whose bounds are given as the strings "0" and
                // "10000"; only this type fills the extra hint line below the field.
                viewBinding.infoEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                viewBinding.infoEdit.setFilters(new InputFilter[]{new NumberRangeInputFilter("0", "10000")});
                viewBinding.tvHint.setText(R.string.chat_room_membership_fee_hint);
                break;

            case -2: // 频道公告
                toolbar.setToolbarTitle(R.string.chat_room_set_notice);
                hintResId = R.string.group_announcement_empty_hint;
                // Channel notices allow 300 characters and use a slightly taller 105dp minimum
                // than the room notice.
                viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
                ViewGroup.LayoutParams layoutParams2 = viewBinding.infoEdit.getLayoutParams();
                viewBinding.infoEdit.setMinHeight(DensityUtils.dpToPx(this, 105.0F));
                layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewBinding.infoEdit.setGravity(Gravity.TOP | Gravity.START);
                viewBinding.infoEdit.setLayoutParams(layoutParams2);
                break;
        }
        viewBinding.infoEdit.setHint(hintResId);
    }

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void onEvent() {
        // The counter appears only for a positive limit, so start() callers never see it.
        if (maxLength > 0) {
            viewBinding.tvCount.setVisibility(View.VISIBLE);
            // Counts the prefilled text, so content "hello" with a limit of 20 first shows "5/20".
            int count = viewBinding.infoEdit.getText() != null ? viewBinding.infoEdit.getText().length() : 0;
            viewBinding.tvCount.setText(StringFormatter.format("%s/%s", count, maxLength));
            viewBinding.infoEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s == null) {
                        return;
                    }
                    int len = s.toString().length();
                    // A second guard after the length filter. For example, 55 characters with a
                    // limit of 50 deletes positions 50 to 55, and len is re-read as 50. Editing s
                    // here runs the watcher again, but then len is within the limit, so it stops.
                    if (len > maxLength) {
                        s.delete(maxLength, len);
                        len = s.toString().length();
                    }
                    // Confirm is enabled and white only while there is text; an empty field greys
                    // it out. This state changes only after the first edit.
                    if (toolbar.getRightTextView() != null) {
                        toolbar.getRightTextView().setEnabled(len > 0);
                        toolbar.setRightTextColor(len > 0 ? R.color.white : R.color.user_profile_text_1);
                    }
                    viewBinding.tvCount.setText(StringFormatter.format("%s/%s", len, maxLength));
                }
            });
        } else {
            viewBinding.tvCount.setVisibility(View.GONE);
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        // Turns off swipe-back and the floating view, binds the screen to the chat room, and
        // installs an event handler that reports itself enabled and consuming.
        setSwipeEnabled(false);
        setShowFloatView(false);
        setBindWithChatRoom(true);
        if (getCommonController() != null) {
            getCommonController().setEventHandler(new CommonUiEventController2() {
                @Override
                public boolean isEnabled() {
                    return true;
                }

                @Override
                public boolean isConsumed() {
                    return true;
                }
            });
        }
        // Dark toolbar with a right-side text action wired to onSureClick, which is the only path
        // to submitContent.
        return new CommonToolbar.Builder()
                .setTitleTextColor(R.color.white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setBackButton(R.drawable.icon_arrow_left)
                .isDarkTheme(true)
                .isHideLine(true)
                .setMenuTextColor(R.color.white)
                .showTextRight(R.string.sure, this::onSureClick)
                .build(this);
    }

    /**
     * 确认按钮点击
     */
    private void onSureClick(View view) {
        submitContent();
    }

    /**
     * 从输入框中获取数据，并提交给调用页面
     */
    private void submitContent() {
        // Trimming makes whitespace-only input count as empty.
        String content = viewBinding.infoEdit.getText().toString().trim();
        if (!content.isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("chat_room_info_edit_content", content);
            // Sends the trimmed text back under the same key used for the starting content.
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // With no text, the screen stays open and the per-type hint doubles as the error
            // toast.
            ToastUtils.show(this, hintResId);
        }
    }

}
