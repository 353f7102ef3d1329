/*
 * Exposes the two text views of the dialog_group_announcement_edit layout and two bindable
 * variables, a GroupAnnouncementEditDialog and a GroupSettingViewModel, which the layout's
 * expressions read. The setters are abstract so that the subclass can mark dirty bits and schedule
 * a rebind, while the getters here just return the protected fields. The inflate and bind
 * factories mirror each other: the overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones that call ViewDataBinding.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.chatroom.member.GroupAnnouncementEditDialog;
import app.chatroom5.GroupSettingViewModel;
import com.velrelin.lite.R;

public abstract class DialogGroupAnnouncementEditBinding extends ViewDataBinding {

    @NonNull
    public final TextView editAnnouncement;

    @NonNull
    public final TextView textAnnouncementLen;

    /**
     * Starts null and is written only through setDialog; while it is null, a click on the button
     * does nothing.
     */
    @Bindable
    protected GroupAnnouncementEditDialog mDialog;

    /**
     * Stays null until setSetting runs; while it is null, the announcement text is bound to null
     * and typed edits are not stored.
     */
    @Bindable
    protected GroupSettingViewModel mSetting;

    /**
     * Only the two id-bearing text views are passed; the layout's button gets no public field.
     */
    protected DialogGroupAnnouncementEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView editAnnouncement
        , TextView textAnnouncementLen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editAnnouncement = editAnnouncement;
        this.textAnnouncementLen = textAnnouncementLen;
    }

    /**
     * The subclass records the value, marks its dirty bit and requests a rebind so the layout
     * picks it up.
     */
    public abstract void setDialog(@Nullable GroupAnnouncementEditDialog dialog);

    @Nullable
    public GroupAnnouncementEditDialog getDialog() {
        return mDialog;
    }

    public abstract void setSetting(@Nullable GroupSettingViewModel setting);

    @Nullable
    public GroupSettingViewModel getSetting() {
        return mSetting;
    }

    @NonNull
    public static DialogGroupAnnouncementEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGroupAnnouncementEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogGroupAnnouncementEditBinding>inflateInternal(inflater, R.layout.dialog_group_announcement_edit, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGroupAnnouncementEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGroupAnnouncementEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogGroupAnnouncementEditBinding>inflateInternal(inflater, R.layout.dialog_group_announcement_edit, null, false, component);
    }

    public static DialogGroupAnnouncementEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGroupAnnouncementEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogGroupAnnouncementEditBinding)bind(component, view, R.layout.dialog_group_announcement_edit);
    }
}
