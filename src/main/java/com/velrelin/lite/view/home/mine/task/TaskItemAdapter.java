/*
 * Binds TaskBean items to item_task rows and supplies section headers for TagLineDecoration.
 * convert sets the icon, then either a gold reward or gift text, then the task name with optional
 * progress, and finally the action button according to status. The constructor registers the
 * action view for child clicks, so the host's child-click listener receives taps on it.
 * getHeaderView builds a 20dp header TextView from the item's type title.
 */
package com.velrelin.lite.view.home.mine.task;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.TaskBean;
import com.velrelin.lite.R;

import java.util.Locale;

import app.decor.TagLineDecoration;
import app.util2.DensityUtils;
import app.util2.ResourceUtils;
import app.util2.StringFormatter;

public class TaskItemAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> implements TagLineDecoration.TagHeaderProvider {
    public TaskItemAdapter() {
        super(R.layout.item_task);
        addChildClickViewIds(R.id.action);
    }

    /**
     * Shows title and text in two colors. A null textView is ignored, and empty or null text falls
     * back to the plain title with no spans.
     */
    private void setSpannedText(TextView textView, String title, String text) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            textView.setText(title);
            return;
        }
        String spannedString = title + " " + text;
        // The first span covers the title plus the joining space. For example, title "Chat" and
        // text "(1/3)" give "Chat (1/3)" of length 10, colored normal over 0–5 and hint over 5–10.
        int firstTextLength = title.length() + 1;
        int strLength = spannedString.length();
        SpannableString ss = new SpannableString(spannedString);
        ss.setSpan(new ForegroundColorSpan(ResourceUtils.getColor3(R.color.text_normal)), 0, firstTextLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ResourceUtils.getColor3(R.color.text_hint)), firstTextLength, strLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }

    @Override
    public int getHeaderHeight() {
        return DensityUtils.dpToPx(20.0F);
    }

    @Override
    public View getHeaderView(Context context, int position) {
        if (context == null) {
            return null;
        }
        // Returns null for a position outside the data, so getItem is never called with an
        // out-of-range index.
        if (position < 0 || position >= getItemCount()) {
            return null;
        }
        TextView textView = new TextView(context);
        textView.setTextColor(ResourceUtils.getColor3(R.color.text_normal));
        textView.setPaddingRelative(DensityUtils.dpToPx(15.0F), 0, DensityUtils.dpToPx(15.0F), 0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setText(getItem(position).getTitleByType());
        return textView;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean item) {
        helper.setImageResource(R.id.task_icon, item.getDrawableResource());
        TextView textView = helper.getView(R.id.task_content);
        // The gold amount is shown only for a service task with no gift text; in every other case
        // the gift row is shown instead. setGone false makes a view visible.
        if (TextUtils.isEmpty(item.getGiftInfo()) && item.isService()) {
            helper.setGone(R.id.ll_task_reward, false);
            helper.setGone(R.id.task_reward_gift, true);
            // The %1$.0f pattern prints the gold with no decimal places, and Locale.ENGLISH keeps
            // Western digits whatever the device locale is.
            helper.setText(R.id.task_reward, StringFormatter.formatLocale("+%1$.0f", Locale.ENGLISH, item.getTask_gold()));
        } else {
            helper.setGone(R.id.ll_task_reward, true);
            helper.setGone(R.id.task_reward_gift, false);
            helper.setText(R.id.task_reward_gift, item.getGiftInfo());
        }
        if (item.isDailyTask() && item.isService()) {
            // Daily service tasks get their progress appended in the hint color, for example
            // finished 1 of 3 gives "(1/3)".
            String content = StringFormatter.format("(%s/%s)", item.getFinish_number(), item.getNumber());
            setSpannedText(textView, item.getTask_name(), content);
        } else {
            textView.setText(item.getTask_name());
        }
        // Status 0 makes the button invisible while still giving it the GO look, 1 shows Get, and
        // 2 shows Done. Any other status changes nothing here.
        if (item.getStatus() == 0) {
            helper.setVisible(R.id.action, false);
            helper.setText(R.id.action, "GO");
            helper.setTextColorRes(R.id.action, R.color.text_menu);
            helper.getView(R.id.action).setBackgroundResource(R.drawable.task_action_go);
        } else if (item.getStatus() == 1) {
            helper.setVisible(R.id.action, true);
            helper.setText(R.id.action, "Get");
            helper.setTextColorRes(R.id.action, R.color.white);
            helper.getView(R.id.action).setBackgroundResource(R.drawable.task_action_get);
        } else if (item.getStatus() == 2) {
            helper.setVisible(R.id.action, true);
            helper.setText(R.id.action, "Done");
            helper.setTextColorRes(R.id.action, R.color.text_task_done);
            helper.getView(R.id.action).setBackgroundResource(R.drawable.task_action_done);
        }
    }
}
