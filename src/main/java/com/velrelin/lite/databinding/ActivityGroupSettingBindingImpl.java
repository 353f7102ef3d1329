/*
 * Fills the group-settings screen from a GroupSettingViewModel and routes its clicks to a
 * GroupSettingActivity. Setting a variable, or a change in an observed object, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks match. Four registration slots observe the group LiveData,
 * the GroupBean it holds, and two Boolean LiveData that enable the room and profile switches. Nine
 * ClickCallback objects, each carrying an id from 1 to 9, feed _internalCallbackOnClick, which
 * reads mActivity at click time and ignores the click while mActivity is null.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.chatroom5.GroupSettingViewModel;
import binding.ImageBindings;
import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.group.activity.GroupSettingActivity;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import callback.ClickCallback;
import adapter.MyBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implementation of binding for GroupSettingActivity
 */
public class ActivityGroupSettingBindingImpl extends ActivityGroupSettingBinding implements ClickCallback.ClickCallbackHandler {

    /**
     * Null because this layout maps no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the untagged views with ids fixed slots 17 to 22 in the bindings array; slots 0 to 16
     * come from the tagged views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_group_base_info, 17);
        sViewsWithIds.put(R.id.image_detail_more, 18);
        sViewsWithIds.put(R.id.recycler_group_member, 19);
        sViewsWithIds.put(R.id.rl_mute_group, 20);
        sViewsWithIds.put(R.id.rl_show_my_profile, 21);
        sViewsWithIds.put(R.id.rl_show_my_room, 22);
    }

    /**
     * Root NestedScrollView from slot 0, kept only so its tag can be cleared.
     */
    private final NestedScrollView mboundView0;

    /**
     * One bit per source of change: 0x1 group LiveData, 0x2 and 0x4 the two Boolean LiveData, 0x8
     * the whole GroupBean, 0x10 setting, 0x20 activity, 0x40 to 0x800 single GroupBean fields, and
     * 0x1000 a full rebind. The starting value of -1 is overwritten by the invalidateAll call at
     * the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Each listener wraps this binding and a source id that _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback41;

    public ActivityGroupSettingBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 23 is the total slot count: 0 to 16 for tagged views plus 17 to 22 from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    private ActivityGroupSettingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 is the number of local observable slots, 0 to 3, that the updateRegistration calls
        // and onFieldChange use. Each bindings index must match the view's place in the layout, or
        // the cast picks up the wrong view.
        super(bindingComponent, view, 4
            , (ConstraintLayout) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[4]
            , (CircleImageView) bindings[1]
            , (RecyclerView) bindings[19]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[22]
            , (SwitchButton) bindings[11]
            , (SwitchButton) bindings[12]
            , (SwitchButton) bindings[13]
            , (TextLay) bindings[10]
            , (TextLay) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextLay) bindings[6]
            , (TextLay) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextLay) bindings[8]
            , (TextLay) bindings[15]
            , (TextLay) bindings[7]
            );
        // Clears the binding tags on the views that were placed by tag, now that they sit in their
        // slots.
        this.imageEditAnnouncement.setTag(null);
        this.imageGroupAvatar.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.switchMuteGroup.setTag(null);
        this.switchShowProfile.setTag(null);
        this.switchShowRoom.setTag(null);
        this.textGroupBlocked.setTag(null);
        this.textGroupChatSetting.setTag(null);
        this.textGroupExit.setTag(null);
        this.textGroupIntroduction.setTag(null);
        this.textGroupMemberAmount.setTag(null);
        this.textGroupMessageDel.setTag(null);
        this.textGroupName.setTag(null);
        this.textGroupNotify.setTag(null);
        this.textGroupQuestion.setTag(null);
        this.textGroupReport.setTag(null);
        this.textGroupVerify.setTag(null);
        // Stores this binding on the root view so a later bind lookup on the same view can find
        // it.
        setRootTag(view);
        // Each id picks a case in _internalCallbackOnClick: 1 for the announcement icon, 2 to 8
        // for the TextLay rows, and 9 for the exit text.
        this.mCallback39 = new ClickCallback(this, 7);
        this.mCallback35 = new ClickCallback(this, 3);
        this.mCallback36 = new ClickCallback(this, 4);
        this.mCallback37 = new ClickCallback(this, 5);
        this.mCallback33 = new ClickCallback(this, 1);
        this.mCallback40 = new ClickCallback(this, 8);
        this.mCallback38 = new ClickCallback(this, 6);
        this.mCallback34 = new ClickCallback(this, 2);
        this.mCallback41 = new ClickCallback(this, 9);
        // Schedules the first binding pass, which installs the click listeners because it carries
        // 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value instead of ORing it, which is enough because every mask
                // in executeBindings includes 0x1000, so every block runs and any other pending
                // bits are covered.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x20 from setActivity, which no binding
            // block tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 19 and 2 are the same ids that setSetting and setActivity pass to notifyPropertyChanged.
        // Any other id returns false and changes nothing, and a value of the wrong type fails the
        // cast with a ClassCastException.
        if (19 == variableId) {
            setSetting((GroupSettingViewModel) variable);
        }
        else if (2 == variableId) {
            setActivity((GroupSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(GroupSettingViewModel Setting) {
        // 0x10 is part of every data mask, so a new view model makes the next pass read its group
        // and status LiveData again and move the observers onto them.
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setActivity(GroupSettingActivity Activity) {
        // No block in executeBindings tests 0x20, so this only triggers a rebind pass; the
        // activity takes effect when a click handler reads mActivity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0 is
        // the group LiveData, 1 and 2 are the Boolean LiveData, and 3 is the GroupBean. Returning
        // true makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingGroup((MutableLiveData<GroupBean>) object, fieldId);
            case 1 :
                return onChangeSettingShowRoomStatus((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeSettingShowProfileStatus((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeSettingGroupGetValue((GroupBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSettingGroup(MutableLiveData<GroupBean> SettingGroup, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingShowRoomStatus(MutableLiveData<Boolean> SettingShowRoomStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingShowProfileStatus(MutableLiveData<Boolean> SettingShowProfileStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingGroupGetValue(GroupBean SettingGroupGetValue, int fieldId) {
        // fieldId 0 means any property may have changed; it sets 0x8, which every group mask
        // includes. Each other listed id sets a single bit so that only one view refreshes. For
        // example, fieldId 16 sets 0x80, and of the inner masks only 0x1099 includes it, so only
        // textGroupName is rebound. Unlisted ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // runs sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String settingGroupGroupChatLimitString = null;
        java.lang.String settingGroupMemberAmountString = null;
        java.lang.String settingGroupName = null;
        boolean settingShowRoomStatusGetValue = false;
        boolean settingShowProfileStatusGetValue = false;
        java.lang.String settingGroupGroupQuestion = null;
        java.lang.String settingGroupAnnouncement = null;
        java.lang.String settingGroupIntroduction = null;
        java.lang.String settingGroupGroupVerifyForString = null;
        boolean settingGroupShowInProfile = false;
        GroupBean settingGroup = null;
        java.lang.String settingGroupGroupAvatar = null;
        boolean settingGroupMuteGroup = false;
        GroupSettingViewModel setting = mSetting;
        boolean settingGroupShowInRoom = false;
        LiveData<GroupBean> settingGroup1 = null;
        LiveData<Boolean> settingShowRoomStatusGet = null;
        LiveData<Boolean> settingShowProfileStatusGet = null;

        // 0x1fd9 is every bit that can alter group data (0x1, 0x8, 0x10, 0x40 to 0x800, and
        // 0x1000); it leaves out 0x2, 0x4 and 0x20.
        if ((dirtyFlags & 0x1fd9L) != 0) {


                if (setting != null) {
                    // read setting.group
                    settingGroup1 = setting.getGroupInfo();
                }
                // Re-registering slot 0 on each pass moves the observer to whatever LiveData the
                // current view model returns; with no view model it passes null.
                updateLiveDataRegistration(0, settingGroup1);


                if (settingGroup1 != null) {
                    // read setting.group.getValue()
                    settingGroup = settingGroup1.getValue();
                }
                // Slot 3 observes the GroupBean itself, so its field notifications reach
                // onChangeSettingGroupGetValue. A null value leaves every group-derived string
                // null and every boolean false.
                updateRegistration(3, settingGroup);


                // Each inner mask is the shared bits 0x1, 0x8, 0x10 and 0x1000 plus one field bit,
                // here 0x200 from fieldId 3 for the announcement.
                if ((dirtyFlags & 0x1219L) != 0) {

                        if (settingGroup != null) {
                            // read setting.group.getValue().announcement
                            settingGroupAnnouncement = settingGroup.getAnnouncement();
                        }
                }
                if ((dirtyFlags & 0x1119L) != 0) {

                        if (settingGroup != null) {
                            // read setting.group.getValue().introduction
                            settingGroupIntroduction = settingGroup.getIntroduction();
                        }
                }
                if ((dirtyFlags & 0x1819L) != 0) {

                        if (settingGroup != null) {
                            // read setting.group.getValue().groupChatLimitString
                            settingGroupGroupChatLimitString = settingGroup.getGroupChatLimitString();
                        }
                }
                // 0x1019 carries no field bit, so these five values refresh only on a whole-group
                // change, a new view model or a full rebind.
                if ((dirtyFlags & 0x1019L) != 0) {

                        if (settingGroup != null) {
                            // read setting.group.getValue().memberAmountString
                            settingGroupMemberAmountString = settingGroup.getMemberAmountString();
                            // read setting.group.getValue().muteGroup
                            settingGroupMuteGroup = settingGroup.getMuteGroup();
                            // read setting.group.getValue().groupQuestion
                            settingGroupGroupQuestion = settingGroup.getGroupQuestion();
                            // read setting.group.getValue().showInRoom
                            settingGroupShowInRoom = settingGroup.isShowInRoom();
                            // read setting.group.getValue().showInProfile
                            settingGroupShowInProfile = settingGroup.isShowInProfile();
                        }
                }
                if ((dirtyFlags & 0x1059L) != 0) {

                        if (settingGroup != null) {
                            // read setting.group.getValue().groupAvatar
                            settingGroupGroupAvatar = settingGroup.getGroupAvatar();
                        }
                }
                if ((dirtyFlags & 0x1419L) != 0) {

                        if (settingGroup != null) {
                            // read setting.group.getValue().groupVerifyForString
                            settingGroupGroupVerifyForString = settingGroup.getGroupVerifyForString();
                        }
                }
                if ((dirtyFlags & 0x1099L) != 0) {

                        if (settingGroup != null) {
                            // read setting.group.getValue().name
                            settingGroupName = settingGroup.getName();
                        }
                }

        }
        // 0x1012 combines 0x2 for the getChatLimitState LiveData with 0x10 and 0x1000; changes to
        // the group do not reach this block.
        if ((dirtyFlags & 0x1012L) != 0) {


                if (setting != null) {
                    // read setting.showRoomStatus
                    settingShowRoomStatusGet = setting.getChatLimitState();
                }
                updateLiveDataRegistration(1, settingShowRoomStatusGet);


                // safeUnbox turns a null Boolean into false, so switchShowRoom stays disabled
                // while the LiveData holds no value or no view model is set.
                if (settingShowRoomStatusGet != null) {
                    // read setting.showRoomStatus.getValue()
                    settingShowRoomStatusGetValue = ViewDataBinding.safeUnbox(settingShowRoomStatusGet.getValue());
                }
        }
        // Same pattern for slot 2: getLoadingState feeds the enabled state of switchShowProfile
        // through the 0x4 bit.
        if ((dirtyFlags & 0x1014L) != 0) {


                if (setting != null) {
                    // read setting.showProfileStatus
                    settingShowProfileStatusGet = setting.getLoadingState();
                }
                updateLiveDataRegistration(2, settingShowProfileStatusGet);


                if (settingShowProfileStatusGet != null) {
                    // read setting.showProfileStatus.getValue()
                    settingShowProfileStatusGetValue = ViewDataBinding.safeUnbox(settingShowProfileStatusGet.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

            // Listeners are set only on passes that carry 0x1000, which are the first pass and
            // each pass after invalidateAll; the callback fields never change, so the listeners
            // need no resetting in between.
            this.imageEditAnnouncement.setOnClickListener(mCallback33);
            this.textGroupBlocked.setOnClickListener(mCallback38);
            this.textGroupChatSetting.setOnClickListener(mCallback37);
            this.textGroupExit.setOnClickListener(mCallback41);
            this.textGroupMemberAmount.setOnClickListener(mCallback34);
            this.textGroupMessageDel.setOnClickListener(mCallback39);
            this.textGroupQuestion.setOnClickListener(mCallback36);
            this.textGroupReport.setOnClickListener(mCallback40);
            this.textGroupVerify.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x1059L) != 0) {

            // Receives a null avatar when there is no group or no avatar value.
            ImageBindings.loadImage(this.imageGroupAvatar, settingGroupGroupAvatar);
        }
        if ((dirtyFlags & 0x1019L) != 0) {

            // The three checked states come from the GroupBean, while their enabled states are set
            // separately below from the two Boolean LiveData.
            MyBindingAdapters.setSwitchCheckedWithoutEvent(this.switchMuteGroup, settingGroupMuteGroup);
            MyBindingAdapters.setSwitchCheckedWithoutEvent(this.switchShowProfile, settingGroupShowInProfile);
            MyBindingAdapters.setSwitchCheckedWithoutEvent(this.switchShowRoom, settingGroupShowInRoom);
            ImageBindings.bindContent(this.textGroupMemberAmount, settingGroupMemberAmountString);
            ImageBindings.bindContent(this.textGroupQuestion, settingGroupGroupQuestion);
        }
        if ((dirtyFlags & 0x1014L) != 0) {

            this.switchShowProfile.setEnabled(settingShowProfileStatusGetValue);
        }
        if ((dirtyFlags & 0x1012L) != 0) {

            this.switchShowRoom.setEnabled(settingShowRoomStatusGetValue);
        }
        if ((dirtyFlags & 0x1819L) != 0) {

            ImageBindings.bindContent(this.textGroupChatSetting, settingGroupGroupChatLimitString);
        }
        if ((dirtyFlags & 0x1119L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.textGroupIntroduction, settingGroupIntroduction);
        }
        if ((dirtyFlags & 0x1099L) != 0) {

            TextViewBindingAdapter.setText(this.textGroupName, settingGroupName);
        }
        if ((dirtyFlags & 0x1219L) != 0) {

            TextViewBindingAdapter.setText(this.textGroupNotify, settingGroupAnnouncement);
        }
        if ((dirtyFlags & 0x1419L) != 0) {

            ImageBindings.bindContent(this.textGroupVerify, settingGroupGroupVerifyForString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Announcement icon; calls showLoading2 without passing the view.
            case 1: {
                GroupSettingActivity activity = mActivity;
                if (activity != null) {
                    activity.showLoading2();
                }
                break;
            }
            // The seven rows share one handler that gets the clicked view, so that view is the
            // only thing that tells the rows apart.
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                GroupSettingActivity activity = mActivity;
                if (activity != null) {
                    activity.returnBlocked(callbackArg_0);
                }
                break;
            }
            // Exit text.
            case 9: {
                GroupSettingActivity activity = mActivity;
                if (activity != null) {
                    activity.confirmExitGroup();
                }
                break;
            }
        }
    }
}
