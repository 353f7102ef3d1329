/*
 * Declares the typed view references and the two binding variables for the activity_group_setting
 * layout, and leaves the data wiring to a concrete subclass that implements setActivity and
 * setSetting. Callers get an instance through the static bind or inflate methods, which resolve
 * the layout resource through ViewDataBinding and cast the result to this type. They then hand it
 * the activity and the view model. The views are fixed when the object is constructed, while
 * mActivity and mSetting are replaced through the abstract setters and read back through the
 * getters.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chatroom5.GroupSettingViewModel;
import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.group.activity.GroupSettingActivity;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for GroupSettingActivity layout
 * 
 * 绑定类用于将GroupSettingViewModel中的数据与XML布局关联起来。
 **/
public abstract class ActivityGroupSettingBinding extends ViewDataBinding {
    
    // UI组件直接声明为public final，以便在代码中直接访问
    public final ConstraintLayout clGroupBaseInfo;
    public final ImageView imageDetailMore;
    public final ImageView imageEditAnnouncement;
    public final CircleImageView imageGroupAvatar;
    public final RecyclerView recyclerGroupMember;
    public final RelativeLayout rlMuteGroup;
    public final RelativeLayout rlShowMyProfile;
    public final RelativeLayout rlShowMyRoom;
    public final SwitchButton switchMuteGroup;
    public final SwitchButton switchShowProfile;
    public final SwitchButton switchShowRoom;
    public final TextLay textGroupBlocked;
    public final TextLay textGroupChatSetting;
    public final TextView textGroupExit;
    public final TextView textGroupIntroduction;
    public final TextLay textGroupMemberAmount;
    public final TextLay textGroupMessageDel;
    public final TextView textGroupName;
    public final TextView textGroupNotify;
    public final TextLay textGroupQuestion;
    public final TextLay textGroupReport;
    public final TextLay textGroupVerify;

    /** Activity 实例 */
    protected GroupSettingActivity mActivity;
    /** ViewModel 实例 */
    protected GroupSettingViewModel mSetting;

    /**
     * 构造函数
     */
    protected ActivityGroupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clGroupBaseInfo,
            ImageView imageDetailMore,
            ImageView imageEditAnnouncement,
            CircleImageView imageGroupAvatar,
            RecyclerView recyclerGroupMember,
            RelativeLayout rlMuteGroup,
            RelativeLayout rlShowMyProfile,
            RelativeLayout rlShowMyRoom,
            SwitchButton switchMuteGroup,
            SwitchButton switchShowProfile,
            SwitchButton switchShowRoom,
            TextLay textGroupBlocked,
            TextLay textGroupChatSetting,
            TextView textGroupExit,
            TextView textGroupIntroduction,
            TextLay textGroupMemberAmount,
            TextLay textGroupMessageDel,
            TextView textGroupName,
            TextView textGroupNotify,
            TextLay textGroupQuestion,
            TextLay textGroupReport,
            TextLay textGroupVerify) {
        // Passes the binding component, the root view and the number of observed local fields up
        // to ViewDataBinding; the view arguments are then stored exactly as given, so the subclass
        // alone decides which inflated view lands in each field.
        super(_bindingComponent, _root, _localFieldCount);
        this.clGroupBaseInfo = clGroupBaseInfo;
        this.imageDetailMore = imageDetailMore;
        this.imageEditAnnouncement = imageEditAnnouncement;
        this.imageGroupAvatar = imageGroupAvatar;
        this.recyclerGroupMember = recyclerGroupMember;
        this.rlMuteGroup = rlMuteGroup;
        this.rlShowMyProfile = rlShowMyProfile;
        this.rlShowMyRoom = rlShowMyRoom;
        this.switchMuteGroup = switchMuteGroup;
        this.switchShowProfile = switchShowProfile;
        this.switchShowRoom = switchShowRoom;
        this.textGroupBlocked = textGroupBlocked;
        this.textGroupChatSetting = textGroupChatSetting;
        this.textGroupExit = textGroupExit;
        this.textGroupIntroduction = textGroupIntroduction;
        this.textGroupMemberAmount = textGroupMemberAmount;
        this.textGroupMessageDel = textGroupMessageDel;
        this.textGroupName = textGroupName;
        this.textGroupNotify = textGroupNotify;
        this.textGroupQuestion = textGroupQuestion;
        this.textGroupReport = textGroupReport;
        this.textGroupVerify = textGroupVerify;
    }

    // -------------------静态绑定方法------------------//
    public static ActivityGroupSettingBinding bind(View view) {
        // Uses the default DataBindingComponent and delegates to the two-argument bind, so callers
        // that have no component of their own can use this overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupSettingBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attach) {
        // Delegates with the default component; attach decides whether the inflated root is added
        // to group or only uses it for layout parameters.
        return inflate(inflater, group, attach, DataBindingUtil.getDefaultComponent());
    }

    public GroupSettingActivity getActivity() {
        // Returns whatever the last setActivity call stored, or null if setActivity has not been
        // called yet.
        return mActivity;
    }

    public GroupSettingViewModel getSetting() {
        // Returns the view model from the last setSetting call, or null before the first one; the
        // subclass reads this field when it binds data.
        return mSetting;
    }

    @Deprecated
    public static ActivityGroupSettingBinding bind(View view, Object component) {
        // ViewDataBinding.bind resolves the binding for R.layout.activity_group_setting on an
        // already inflated view; the cast holds because the binding built for that layout is a
        // subclass of this type.
        return (ActivityGroupSettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_group_setting);
            
    }

    @Deprecated
    public static ActivityGroupSettingBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attach, Object component) {
        // Inflates the layout and creates its binding in one step, then casts the result back to
        // this abstract type.
        return (ActivityGroupSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_setting, group, attach, component);
    }

    public static ActivityGroupSettingBinding inflate(LayoutInflater inflater) {
        // For inflating with no parent; the overload it calls passes a null parent and false for
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupSettingBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attach false, the root gets no layout parameters from a parent,
        // and the caller must add it to a view hierarchy itself.
        return (ActivityGroupSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_setting, null, false, component);
    }

    /**
     * The implementation stores the activity and schedules a rebind; the activity is what click
     * handlers call into.
     */
    public abstract void setActivity(GroupSettingActivity vm);

    /**
     * The implementation stores the view model, marks all data-driven views dirty and schedules a
     * rebind.
     */
    public abstract void setSetting(GroupSettingViewModel vm);
}
