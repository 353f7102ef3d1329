/*
 * Builds and shows modal chat-room dialogs on top of ConfirmDialog. Each public method inflates a
 * layout, configures a ConfirmDialog.Builder with button labels, handlers, cancel visibility and
 * sometimes the centered chat-room background, fills the tip and title text views, then shows the
 * dialog at once. Results go back through ResultCallback. Most dialogs deliver an empty string on
 * confirm; others deliver the typed password, the tapped button's label, an integer choice, a
 * boolean, or the selected banned-type id. Every callback call is null-checked, so callers may
 * pass null, and the class keeps no fields, so every dialog gets its own inflated view.
 */
package app.util2;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;
import app.config.AppNavigator;
import app.config.ConfigData2;
import app.dialog2.ConfirmDialog;
import app.overlay.BaseDialog;
import toast.ToastUtils;

import com.lorvofen.liaoba.bean.BannedType;
import com.lorvofen.liaoba.view.chatRoom.adapter.BannedTypeSelectAdapter;
import com.velrelin.lite.R;

public class ChatDialogs {

    // 需提交密码的弹框
    public static void showPasswordDialog(Context context, ResultCallback<String> callback) {
        View content = View.inflate(context,R.layout.dialog_enter_chat_room_pwd,null);
        AppCompatEditText inputEdit = content.findViewById(R.id.input_edit);
        ConfirmDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(content)
                .setCancelVisible(true)
                .build(context);
        // The handler dismisses the dialog itself, and only after a value is accepted; a rejected
        // entry leaves the dialog open so the user can retry.
        dialog.setConfirmButtonNoDismiss(R.string.sure, v -> {
            // Trimming means whitespace-only input counts as empty: "  " becomes "" here.
            String pwd = inputEdit.getText().toString().trim();

            // An empty password is rejected unless AppUtils.isFeatureEnabled() returns true, in
            // which case "" is passed to the callback as-is.
            if(AppUtils.isFeatureEnabled() || !pwd.isEmpty()){
                if(callback != null){
                    callback.onResult(pwd);
                }
                dialog.dismissWithAnimation();
            }
        });
        dialog.attachKeyListener(inputEdit);
        dialog.show();
    }

    // 带提交的并且没有键盘的确认弹框
    public static void showConfirmDialog(Context context, String tips, ResultCallback<String> callback) {

        // Delegates with the default sure label and a visible cancel button; the callback receives
        // "" on confirm.
        showConfirmTips(context, context.getString(R.string.sure),tips,true,callback);
    }

    public static void showConfirmTips(Context context,String btnTips, String tips, boolean cancelVisible, ResultCallback<String> callback) {

        View content = View.inflate(context, R.layout.dialog_confirm_tips,null);
        // Uses the centered chat-room background together with white tip text set below, so the
        // text stays readable on it.
        BaseDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(content)
                .setCancelVisible(cancelVisible)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setConfirmButtonText(btnTips,v-> submitOnConfirm(callback, v))
                .build(context);
        TextView tipsTv = content.findViewById(R.id.tips);
        tipsTv.setTextColor(ResourceUtils.getColor2(context,R.color.white));
        tipsTv.setText(tips);
        dialog.show();
    }

    /**
     * The tapped view is ignored; confirm carries no data, so the callback always gets "".
     */
    private static void submitOnConfirm(ResultCallback<String> c, View v) {
        if (c != null)
            c.onResult("");
    }

    public static void showIntegerChoiceDialog(Context context, String tips, String leftTips, String rightTips, ResultCallback<Integer> callback) {
        View content = View.inflate(context,R.layout.dialog_confirm_tips,null);
        // No cancel button is shown, so the two labelled buttons are the only choices offered.
        BaseDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(content)
                .setCancelVisible(false)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setConfirmButtonText(leftTips, v -> {
                    if (null != callback) callback.onResult(1);
                })
                .setCenterButtonText(rightTips, v -> {
                    if (null != callback) callback.onResult(2);
                })
                .build(context);
        TextView tipsTv = content.findViewById(R.id.tips);
        tipsTv.setTextColor(ResourceUtils.getColor2(context, R.color.white));
        tipsTv.setText(tips);
        dialog.show();
    }

    public static void showTwoButtonDialog(Context context,  String leftBtnTips, String tips, String rightBtnTips, ResultCallback<String> callback) {
        View content = View.inflate(context,R.layout.dialog_confirm_tips,null);
        // Each button reports its own label string, so callers tell the buttons apart by comparing
        // the result with the labels they passed; two identical labels would be indistinguishable.
        BaseDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(content)
                .setCancelVisible(true)
                .setConfirmButtonText(leftBtnTips, v -> submitText(callback, leftBtnTips, v))
                .setCancelButtonText(rightBtnTips, v -> submitSecondaryText(callback, rightBtnTips, v))
                .build(context);
        TextView tipsTv = content.findViewById(R.id.tips);
        // Uses the normal text colour because no dark background is set here, unlike the chat-room
        // variants.
        tipsTv.setTextColor(ResourceUtils.getColor2(context,R.color.text_normal));
        tipsTv.setText(tips);
        dialog.show();
    }

    private static void submitText(ResultCallback<String> c, String s, View v) {
        if (c != null)
            c.onResult(s);
    }

    private static void submitSecondaryText(ResultCallback<String> c, String s, View v) {
        if (c != null)
            c.onResult(s);
    }

    public static void showSingleButtonDialog(Context context, String tips, String btnTips, ResultCallback<String> callback) {
        View content = View.inflate(context, R.layout.dialog_confirm_tips,null);
        // The first string argument becomes the button label and the second the message body, so
        // callers must pass them in that order.
        BaseDialog dialog = new ConfirmDialog.Builder()
                .setCancelable3(false)
                .setCustomView(content)
                .setConfirmButtonText(tips,v-> submitEmptyB(callback, v))
                .build(context);
        TextView tipsTv = content.findViewById(R.id.tips);
        tipsTv.setText(btnTips);
        dialog.show();
    }

    private static void submitEmptyB(ResultCallback<String> c, View v) {
        if (c != null)
            c.onResult("");
    }

    public static void showCheckableDialog(Context context,String btnTips, String tips, boolean check, ResultCallback<String> callback) {
        View content = View.inflate(context, R.layout.dialog_confirm_tips,null);
        // The single check flag feeds both setKeepOpen and setOutsideCancelable, so those two
        // settings always match.
        BaseDialog dialog = new ConfirmDialog.Builder()
                .setCancelable3(false)
                .setKeepOpen(check)
                .setOutsideCancelable(check)
                .setCustomView(content)
                .setConfirmButtonText(btnTips,v->submitEmptyC(callback, v))
                .build(context);
        TextView tipsTv = content.findViewById(R.id.tips);
        tipsTv.setText(tips);
        dialog.show();
    }

    private static void submitEmptyC(ResultCallback<String> c, View v) {
        if (c != null)
            c.onResult("");
    }

    public static void showDualCallbackDialog(Context context,String btnTips, String btnTips2, String tips, ResultCallback<String> callback, ResultCallback<String> callback2) {
        View content = View.inflate(context, R.layout.dialog_confirm_tips, null);
        // Confirm and cancel each report to their own callback, and both deliver "", so the caller
        // knows which button was used by which callback fired.
        BaseDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(content)
                .setCancelVisible(true)
                .setConfirmButtonText(btnTips,v->submitEmptyD(callback, v))
                .setCancelButtonText(btnTips2, v->submitEmptyE(callback2, v))
                .build(context);
        TextView tipsTv = content.findViewById(R.id.tips);
        tipsTv.setText(tips);
        dialog.show();
    }

    private static void submitEmptyD(ResultCallback<String> c, View v) {
        if (c != null)
            c.onResult("");
    }

    private static void submitEmptyE(ResultCallback<String> c, View v) {
        if (c != null)
            c.onResult("");
    }

    public static void showMessageDialog(Context context,String btnTips,String tips, boolean cancelVisible, ResultCallback<String> callback) {

        View content = View.inflate(context, R.layout.dialog_confirm_tips,null);
        // Same flow as showConfirmTips but with the default background and text colour.
        BaseDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(content)
                .setCancelVisible(cancelVisible)
                .setConfirmButtonText(btnTips,v->submitEmptyA(callback, v))
                .build(context);
        TextView tipsTv = content.findViewById(R.id.tips);
        tipsTv.setText(tips);
        dialog.show();
    }

    private static void submitEmptyA(ResultCallback<String> c, View v) {
        if (c != null)
            c.onResult("");
    }

    public static void showDefaultMessageDialog(Context context, String tips, ResultCallback<String> callback) {

        // Wrapper supplying the sure label and a visible cancel button.
        showMessageDialog(context,context.getString(R.string.sure),tips,true,callback);
    }

    // 提交true/false的弹框
    public static void showBooleanDialog(Context context, String btnTips,String tips, ResultCallback<Boolean> callback) {
        View content = View.inflate(context, R.layout.dialog_confirm_tips,null);
        // No cancel button is shown, so confirming is the only path to true; every other way the
        // dialog closes ends in the dismiss listener.
        ConfirmDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(content)
                .setCancelVisible(false)
                .build(context);
        // Dismissal is done by hand after the callback, so the result is delivered before the
        // dialog closes; once confirmed, the dismissal reports no false.
        final boolean[] flag = {false};
        dialog.setConfirmButtonTextNoDismiss(btnTips, v->{
            flag[0] = true;
            if (callback != null) {
                callback.onResult(true);
            }
            dialog.dismissWithAnimation();
        });
        // Reports false for any dismissal that was not preceded by a confirm, so the callback
        // fires exactly once per dialog, with true or false.
        dialog.setDismissListener(v-> {
            if (!flag[0] && callback != null) {
                callback.onResult(false);
            }
        });

        TextView tipsTv = content.findViewById(R.id.tips);
        tipsTv.setText(tips);
        dialog.show();
    }

    public static void showFlaggedBooleanDialog(Context context, String btnTips,String tips, ResultCallback<Boolean> callback) {
        View content = View.inflate(context, R.layout.dialog_confirm_tips,null);
        // Same true/false protocol as showBooleanDialog, but with a visible cancel button; closing
        // the dialog without confirming makes the dismiss listener report false.
        ConfirmDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(content)
                .setCancelVisible(true)
                .build(context);
        // 已确认时，关闭后不再回调false
        final boolean[] flag = {false};
        dialog.setConfirmButtonTextNoDismiss(btnTips, v->{
            flag[0] = true;
            if (callback != null) {
                callback.onResult(true);
            }
            dialog.dismissWithAnimation();
        });
        dialog.setDismissListener(v-> {
            if (!flag[0] && callback != null) {
                callback.onResult(false);
            }
        });

        TextView tipsTv = content.findViewById(R.id.tips);
        tipsTv.setText(tips);
        dialog.show();
    }

    // 显示带回调的对话
    public static void showCallbackDialog(Context context, String tips, ChatDialogs.OnStringListener callback) {
        // Adapts the single-method OnStringListener to ResultCallback; because showConfirmDialog
        // always delivers "", the listener receives "" on confirm.
        showConfirmDialog(context, tips, s -> {
            if (callback != null) callback.getString(s);
        });
    }

    public static void showLevelDialog(Context context,String tips, boolean hasCenterBtn) {
        // A dialog window cannot be attached to an Application context, so such callers get no
        // dialog at all rather than a failure when showing.
        if(context instanceof Application) return;

        View content = View.inflate(context,R.layout.dialog_confirm_tips,null);
        // The confirm button opens the user level page through AppNavigator, while the cancel
        // button, labelled sure, only closes the dialog.
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder().setCustomView(content)
                .setCancelVisible(false)
                .setConfirmButtonText(context.getString(R.string.level_detail),v-> AppNavigator.openUserLevel(context))
                .setCancelButton(R.string.sure,v-> {});

        TextView tipsTv = content.findViewById(R.id.tips);

        // The background has to be set on the builder before build, while the text colour below is
        // applied afterwards; both follow the same flag so dark background and white text stay
        // paired.
        if (hasCenterBtn) {
            builder.setBackgroundRes(R.drawable.bg_chat_room_dialog_center);
        }
        BaseDialog dialog = builder.build(context);

        if (hasCenterBtn) {
            tipsTv.setTextColor(ResourceUtils.getColor3(R.color.white));
        }

        tipsTv.setText(tips);
        dialog.show();
    }

    public static void showSuperAdminEditDialog(Context context,String tips, boolean hasRed, ResultCallback<String> callback) {
        View content = View.inflate(context,R.layout.dialog_super_admin_confirm_edit,null);

        RecyclerView recyclerView = content.findViewById(R.id.recycler);
        // hasRed is passed to the adapter as well as driving the background and text colour below,
        // so row styling follows the same flag.
        BannedTypeSelectAdapter adapter = new BannedTypeSelectAdapter(hasRed);
        // Rows come from the banned types held in ConfigData2 at the time the dialog is opened.
        adapter.setNewData(ConfigData2.getBannedTypes());
        recyclerView.setAdapter(adapter);

        // Tapping a row records that item's id as the single selection, and a full refresh redraws
        // every row so the previous selection loses its highlight.
        adapter.setOnItemClickListener((a,v,p)->{
            BannedType item = adapter.getData().get(p);
            adapter.setSelectedId(item.getId());
            adapter.notifyDataSetChanged();
        });

        ConfirmDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(content)
                .setCancelVisible(true)
                .build(context);

        TextView contentTv = content.findViewById(R.id.content);
        if (hasRed) {
            contentTv.setTextColor(ResourceUtils.getColor2(context,R.color.white));
            dialog.setBackgroundRes(R.drawable.bg_chat_room_dialog_center);
        }

        contentTv.setText(tips);
        // The chosen reason is the selected banned-type id; with nothing selected a toast asks for
        // a reason and the dialog stays open, and it only closes after the id is delivered.
        dialog.setConfirmButtonNoDismiss(R.string.sure, v->{
            String reason = adapter.getSelectedId();
            if(reason.isEmpty()){
                ToastUtils.showToast(context,R.string.super_admin_operation_reason_hint);
                return;
            }

            if (callback != null) {
                callback.onResult(reason);
            }
            dialog.dismissWithAnimation();
        });
        dialog.show();
    }

    public static void showTitledResDialog(Context context,int title, int content) {
        View content2 = View.inflate(context,R.layout.dialog_confirm_tips_with_title,null);
        BaseDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(content2)
                .setCancelVisible(false)
                .setConfirmButton(R.string.sure,null)
                .build(context);

        TextView contentTv = content2.findViewById(R.id.tips);
        TextView titleTv = content2.findViewById(R.id.tips_title);

        // Android never hands out 0 as a resource id, so 0 is used to mean no title, and the title
        // view is hidden instead of left blank.
        if (title == 0)
            titleTv.setVisibility(View.GONE);
        else
            titleTv.setText(title);

        contentTv.setText(content);
        dialog.show();
    }

    public static void showTitledResourceDialog(Context context,String title,int content) {
        // Resolves the content resource to a string and passes it down the showTitledDialog chain,
        // which ends in showTitledDialogWithButton.
        showTitledDialog(context,title,context.getString(content));
    }

    public static void showTitledDialog(Context context, String title, String content) {
        // Supplies the default sure label as the single button; the cancel button is hidden.
        showTitledDialogWithButton(context,title,content,R.string.sure);
    }

    public static void showTitledDialogWithButton(Context context, String title, String content,int button)  {
        View content2 = View.inflate(context,R.layout.dialog_confirm_tips_with_title,null);
        BaseDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(content2)
                .setCancelVisible(false)
                .setConfirmButton(button,null)
                .build(context);

        TextView contentTv = content2.findViewById(R.id.tips);
        TextView titleTv = content2.findViewById(R.id.tips_title);

        // TextUtils.isEmpty covers both null and "", so either hides the title row instead of
        // showing an empty line.
        if (TextUtils.isEmpty(title))
            titleTv.setVisibility(View.GONE);
        else
            titleTv.setText(title);

        contentTv.setText(content);
        dialog.show();
    }

    public static void showTitledCallbackDialog(Context context, String title, String content, String yes, ResultCallback<String> callback){
        View content2 = View.inflate(context,R.layout.dialog_confirm_tips_with_title,null);
        BaseDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(content2)
                .setCancelVisible(true)
                .setConfirmButtonText(yes, v->submitEmptyF(callback, v))
                .build(context);

        TextView contentTv = content2.findViewById(R.id.tips);
        TextView titleTv = content2.findViewById(R.id.tips_title);

        if (TextUtils.isEmpty(title))
            titleTv.setVisibility(View.GONE);
        else
            titleTv.setText(title);

        contentTv.setText(content);

        dialog.show();
    }

    private static void submitEmptyF(ResultCallback<String> c, View v) {
        if (c != null)
            c.onResult("");
    }

    public static void showTitledColoredDialog(Context context, String title, String content, int button, boolean cancelVisible, ResultCallback<String> callback)  {
        View content2 = View.inflate(context,R.layout.dialog_confirm_tips_with_title,null);
        BaseDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(content2)
                .setCancelVisible(cancelVisible)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setConfirmButton(button,v->submitEmptyG(callback, v))
                .build(context);

        TextView contentTv = content2.findViewById(R.id.tips);
        TextView titleTv = content2.findViewById(R.id.tips_title);
        // As an int, -1 is 0xFFFFFFFF, opaque white in ARGB, matching the white text used on the
        // chat-room background elsewhere.
        contentTv.setTextColor(-1);
        titleTv.setTextColor(-1);

        if (TextUtils.isEmpty(title))
            titleTv.setVisibility(View.GONE);
        else
            titleTv.setText(title);

        contentTv.setText(content);
        dialog.show();
    }

    private static void submitEmptyG(ResultCallback<String> c, View v) {
        if (c != null)
            c.onResult("");
    }

    public static void showTitledColoredConfirmDialog(Context context, String title, String content, ResultCallback<String> callback) {
        View content2 = View.inflate(context,R.layout.dialog_confirm_tips_with_title,null);
        BaseDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(content2)
                .setCancelVisible(true)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setConfirmButtonText(context.getString(R.string.sure), v->submitEmptyH(callback, v))
                .build(context);

        TextView contentTv = content2.findViewById(R.id.tips);
        TextView titleTv = content2.findViewById(R.id.tips_title);
        // Both text views are forced to opaque white to contrast with the dark centered background
        // set above.
        contentTv.setTextColor(-1);
        titleTv.setTextColor(-1);

        if (TextUtils.isEmpty(title))
            titleTv.setVisibility(View.GONE);
        else
            titleTv.setText(title);

        contentTv.setText(content);
        dialog.show();
    }

    /**
     * Like the other submit helpers, ignores the view and sends "" only when a callback was given.
     */
    private static void submitEmptyH(ResultCallback<String> c, View v) {
        if (c != null)
            c.onResult("");
    }

    /**
     * Single-method listener that showCallbackDialog calls on confirm.
     */
    public interface OnStringListener{
        /**
         * Called with the confirm result, which for showCallbackDialog is always "".
         */
        void getString(String value);
    }
}
