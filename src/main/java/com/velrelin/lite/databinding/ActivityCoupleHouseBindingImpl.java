/*
 * Binds a couple-house screen to a CoupleHouseViewModel and a CoupleHouseActivity. Five LiveData
 * values from the model fill two avatar images, a background image and three text views. Thirteen
 * views send their clicks through numbered callbacks to the activity. Each change is recorded as a
 * bit in mDirtyFlags by a setter or a LiveData observer, which then asks for a rebind.
 * executeBindings takes and clears those bits under a lock, then re-reads and applies only the
 * groups whose bits are set. The included empty-state layout is a nested binding, and this binding
 * forwards its invalidation, pending check, lifecycle owner and execution to it.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallback;
import com.lorvofen.liaoba.bean.mine.CoupleDetailBean;
import com.lorvofen.lib.widget.viewgroup.FitsSystemWindowsFrameLayout;
import com.velrelin.lite.R;
import com.velrelin.lite.view.user.activity.CoupleHouseActivity;
import app.user.viewmodel.CoupleHouseViewModel;

/**
 * The ids 1 to 13 given to the ClickCallback instances in the constructor are the same values that
 * _internalCallbackOnClick switches on.
 */
public class ActivityCoupleHouseBindingImpl extends ActivityCoupleHouseBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The mapped array has 42 slots. Slot 13, the FrameLayout kept as mboundView13, hosts the
        // included empty_view_for_couple_house layout, and that layout's binding is stored at slot
        // 15, which the superclass receives as layoutCoupleHouseEmpty.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(13, new String[] { "empty_view_for_couple_house" }, new int[] { 15 }, new int[] { R.layout.empty_view_for_couple_house });
        // Views that carry an id but no binding expression are mapped here to slots 16 through 41,
        // so mapBindings can still place them for the superclass fields; for example R.id.toolbar
        // lands in slot 33.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 16);
        sViewsWithIds.put(R.id.image_ring, 17);
        sViewsWithIds.put(R.id.create_time, 18);
        sViewsWithIds.put(R.id.layout_day_num, 19);
        sViewsWithIds.put(R.id.time_day, 20);
        sViewsWithIds.put(R.id.time_hour, 21);
        sViewsWithIds.put(R.id.layout_bless_recommend, 22);
        sViewsWithIds.put(R.id.text_bless_content, 23);
        sViewsWithIds.put(R.id.layout_bottom_tool, 24);
        sViewsWithIds.put(R.id.recycler_ring, 25);
        sViewsWithIds.put(R.id.recycler_gift_bless, 26);
        sViewsWithIds.put(R.id.group_couple_info, 27);
        sViewsWithIds.put(R.id.mClTask, 28);
        sViewsWithIds.put(R.id.mIvTaskBg, 29);
        sViewsWithIds.put(R.id.mTvTaskDay, 30);
        sViewsWithIds.put(R.id.mIvTaskArrow, 31);
        sViewsWithIds.put(R.id.text_task_desc, 32);
        sViewsWithIds.put(R.id.toolbar, 33);
        sViewsWithIds.put(R.id.layout_tab_group, 34);
        sViewsWithIds.put(R.id.tab_layout, 35);
        sViewsWithIds.put(R.id.view_pager, 36);
        sViewsWithIds.put(R.id.layout_bless_edit, 37);
        sViewsWithIds.put(R.id.edit_bless, 38);
        sViewsWithIds.put(R.id.recycler_view, 39);
        sViewsWithIds.put(R.id.mEffectContainer, 40);
        sViewsWithIds.put(R.id.view_gift_dispatcher_container, 41);
    }
    // views
    @NonNull
    private final FitsSystemWindowsFrameLayout mboundView0;
    /**
     * Only the container of the included empty-state layout; its contents belong to
     * layoutCoupleHouseEmpty.
     */
    @NonNull
    private final FrameLayout mboundView13;
    // listeners
    private final View.OnClickListener mCallback116;
    /**
     * Each field name is 104 more than its callback id, for example mCallback105 has id 1 and
     * mCallback116 has id 12.
     */
    private final View.OnClickListener mCallback112;
    private final View.OnClickListener mCallback108;
    private final View.OnClickListener mCallback117;
    private final View.OnClickListener mCallback105;
    private final View.OnClickListener mCallback113;
    private final View.OnClickListener mCallback109;
    private final View.OnClickListener mCallback106;
    private final View.OnClickListener mCallback114;
    private final View.OnClickListener mCallback110;
    private final View.OnClickListener mCallback107;
    private final View.OnClickListener mCallback115;
    private final View.OnClickListener mCallback111;

    public ActivityCoupleHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into a 42-element array using both static tables;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityCoupleHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local slots, ids 0 to 5, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[1]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[37]
            , (com.ruffian.library.widget.RLinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (com.velrelin.lite.databinding.EmptyViewForCoupleHouseBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (com.lorvofen.lib.widget.viewgroup.CustomTabLayout) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.lorvofen.base.widget.CommonToolbar) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[41]
            , (androidx.viewpager2.widget.ViewPager2) bindings[36]
            );
        // Views that carry a listener or a bound value have their tag cleared once they are
        // mapped.
        this.acceptAvatar.setTag(null);
        this.btnBlessGift.setTag(null);
        this.btnBlessMsg.setTag(null);
        this.btnCoupleShop.setTag(null);
        this.btnCoupleTask.setTag(null);
        this.btnSendBlessMsg.setTag(null);
        this.coupleClick.setTag(null);
        this.coupleTheme.setTag(null);
        this.cpLevelValue.setTag(null);
        this.imageBlessExplanation.setTag(null);
        // Registers the included empty-state binding as a child, so its changes reach
        // onFieldChange as local field 1.
        setContainedBinding(this.layoutCoupleHouseEmpty);
        this.mboundView0 = (com.lorvofen.lib.widget.viewgroup.FitsSystemWindowsFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.textLove.setTag(null);
        this.textVisitors.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new ClickCallback(this, 12);
        mCallback112 = new ClickCallback(this, 8);
        mCallback108 = new ClickCallback(this, 4);
        mCallback117 = new ClickCallback(this, 13);
        mCallback105 = new ClickCallback(this, 1);
        mCallback113 = new ClickCallback(this, 9);
        mCallback109 = new ClickCallback(this, 5);
        mCallback106 = new ClickCallback(this, 2);
        mCallback114 = new ClickCallback(this, 10);
        mCallback110 = new ClickCallback(this, 6);
        mCallback107 = new ClickCallback(this, 3);
        mCallback115 = new ClickCallback(this, 11);
        mCallback111 = new ClickCallback(this, 7);
        // Must run last, after every callback exists, so that the first pass attaches all
        // listeners and reads all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 8 (0x100) instead of OR-ing it in, but every group mask in
                // executeBindings contains 0x100, so every group still runs; for example 0x100 &
                // 0x141 is 0x100, which is not zero.
                mDirtyFlags = 0x100L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
        layoutCoupleHouseEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set or the included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCoupleHouseEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 takes the view model and id 21 the activity. Any other id is left alone
        // and reported as not set. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (6 == variableId) {
            setCoupleHouse((CoupleHouseViewModel) variable);
        }
        else if (21 == variableId) {
            setView((CoupleHouseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupleHouse(@Nullable CoupleHouseViewModel CoupleHouse) {
        // Sets bit 6 (0x40). Every LiveData group mask contains 0x40, so a new model makes all
        // five groups re-read their LiveData and re-register observers on it; for example 0x40 &
        // 0x144 is not zero.
        this.mCoupleHouse = CoupleHouse;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable CoupleHouseActivity View) {
        // Sets bit 7 (0x80), which no mask in executeBindings tests. The activity is read directly
        // in _internalCallbackOnClick, so a new value takes effect at the next click without any
        // rebinding.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0, 2, 3, 4, 5), or 1 for
        // the included binding. Each handler sets its own bit and returns true so a rebind
        // follows. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCoupleHouseCoupleDetail((MutableLiveData<CoupleDetailBean>) object, fieldId);
            case 1 :
                return onChangeLayoutCoupleHouseEmpty((com.velrelin.lite.databinding.EmptyViewForCoupleHouseBinding) object, fieldId);
            case 2 :
                return onChangeCoupleHouseValueCPLove((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeCoupleHouseImageTheme((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeCoupleHouseValueVisitors((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeCoupleHouseValueLove((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoupleHouseCoupleDetail(MutableLiveData<CoupleDetailBean> CoupleHouseCoupleDetail, int fieldId) {
        // Only a fieldId of 0 marks the bit; any other field id is ignored and reported as no
        // change. The five handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCoupleHouseEmpty(com.velrelin.lite.databinding.EmptyViewForCoupleHouseBinding LayoutCoupleHouseEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoupleHouseValueCPLove(MutableLiveData<String> CoupleHouseValueCPLove, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoupleHouseImageTheme(MutableLiveData<String> CoupleHouseImageTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoupleHouseValueVisitors(MutableLiveData<String> CoupleHouseValueVisitors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoupleHouseValueLove(MutableLiveData<String> CoupleHouseValueLove, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding observes its own data, so it needs the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCoupleHouseEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfCoupleDetailCpInfo = null;
        java.lang.String coupleHousecpLoveValue = null;
        java.lang.String coupleHouseloveTitleValue = null;
        java.lang.String coupleHouseImageThemeValue = null;
        java.lang.String coupleHousevisitorsTextValue = null;
        com.lorvofen.liaoba.bean.mine.CoupleDetailBean coupleDetailValue = null;
        java.lang.String stringValueOfCoupleDetailPartnerInfo = null;
        com.lorvofen.liaoba.bean.mine.CoupleInfoBean coupleDetailPartnerInfo = null;
        LiveData CoupleHouseCoupleDetail = null;
        LiveData CoupleHouseCpLove = null;
        LiveData CoupleHouseBackgroundUrl = null;
        LiveData CoupleHouseVisitorsText = null;
        LiveData CoupleHouseLoveTitle = null;
        // Read once into a local, so the whole pass works on a single model even if setCoupleHouse
        // is called meanwhile.
        CoupleHouseViewModel CoupleHouse = mCoupleHouse;

        // 0x17d is the union of the five group masks (0x141, 0x144, 0x148, 0x150, 0x160). A change
        // only to bit 1 or bit 7 skips every read.
        if ((dirtyFlags & 0x17dL) != 0) {
            // 0x141 covers coupleDetail (bit 0), the model (bit 6) and a full invalidation (bit
            // 8).
            if ((dirtyFlags & 0x141L) != 0) {

                    if (CoupleHouse != null) {
                        // read CoupleHouse.coupleDetail
                        CoupleHouseCoupleDetail = CoupleHouse.getCoupleDetail();
                    }
                // Registers slot 0 on this LiveData, so a later value change comes back through
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, CoupleHouseCoupleDetail);


                // Each step of the chain from model to LiveData to value to cpInfo is
                // null-checked. If any link is missing, both avatar URLs stay null and are still
                // passed on to the image loaders below.
                if (CoupleHouseCoupleDetail != null) {
                    // read CoupleHouse.coupleDetail.getValue()
                    coupleDetailValue = (CoupleDetailBean) CoupleHouseCoupleDetail.getValue();
                }


                if (coupleDetailValue != null) {
                    // read CoupleHouse.coupleDetail.getValue().cpInfo
                    coupleDetailPartnerInfo = coupleDetailValue.getCpInfo();
                }

                // The avatar property ends up in userAvatar and acceptAvatar ends up in the
                // acceptAvatar view.
                if (coupleDetailPartnerInfo != null) {
                    // read CoupleHouse.coupleDetail.getValue().cpInfo.avatar
                    stringValueOfCoupleDetailPartnerInfo = coupleDetailPartnerInfo.getAvatar();
                    // read CoupleHouse.coupleDetail.getValue().cpInfo.acceptAvatar
                    stringValueOfCoupleDetailCpInfo = coupleDetailPartnerInfo.getAcceptAvatar();
                }
            }
            // 0x144 covers cpLove (bit 2) together with the model and invalidation bits; the
            // string is later shown in cpLevelValue.
            if ((dirtyFlags & 0x144L) != 0) {


                    if (CoupleHouse != null) {
                        // read CoupleHouse.cpLove
                        CoupleHouseCpLove = CoupleHouse.getCpLove();
                    }
                updateLiveDataRegistration(2, CoupleHouseCpLove);


                if (CoupleHouseCpLove != null) {
                    // read CoupleHouse.cpLove.getValue()
                    coupleHousecpLoveValue = (String) CoupleHouseCpLove.getValue();
                }
            }
            // 0x148 covers backgroundUrl (bit 3); its value is later loaded into the coupleTheme
            // image.
            if ((dirtyFlags & 0x148L) != 0) {


                    if (CoupleHouse != null) {
                        // read CoupleHouse.backgroundUrl
                        CoupleHouseBackgroundUrl = CoupleHouse.getBackgroundUrl();
                    }
                updateLiveDataRegistration(3, CoupleHouseBackgroundUrl);


                if (CoupleHouseBackgroundUrl != null) {
                    // read CoupleHouse.backgroundUrl.getValue()
                    coupleHouseImageThemeValue = (String) CoupleHouseBackgroundUrl.getValue();
                }
            }
            // 0x150 covers visitorsText (bit 4); its value is later shown in textVisitors.
            if ((dirtyFlags & 0x150L) != 0) {


                    if (CoupleHouse != null) {
                        // read CoupleHouse.visitorsText
                        CoupleHouseVisitorsText = CoupleHouse.getVisitorsText();
                    }
                updateLiveDataRegistration(4, CoupleHouseVisitorsText);


                if (CoupleHouseVisitorsText != null) {
                    // read CoupleHouse.visitorsText.getValue()
                    coupleHousevisitorsTextValue = (String) CoupleHouseVisitorsText.getValue();
                }
            }
            // 0x160 covers loveTitle (bit 5); its value is later shown in textLove.
            if ((dirtyFlags & 0x160L) != 0) {


                    if (CoupleHouse != null) {
                        // read CoupleHouse.loveTitle
                        CoupleHouseLoveTitle = CoupleHouse.getLoveTitle();
                    }
                updateLiveDataRegistration(5, CoupleHouseLoveTitle);


                if (CoupleHouseLoveTitle != null) {
                    // read CoupleHouse.loveTitle.getValue()
                    coupleHouseloveTitleValue = (String) CoupleHouseLoveTitle.getValue();
                }
            }
        }
        // The same mask that gated the read, so images are only reloaded when the detail, the
        // model or a full invalidation changed.
        if ((dirtyFlags & 0x141L) != 0) {

            binding.ImageBindings.loadImageDefault(this.acceptAvatar, stringValueOfCoupleDetailCpInfo);
            binding.ImageBindings.loadImageDefault(this.userAvatar, stringValueOfCoupleDetailPartnerInfo);
        }
        // Listeners depend only on the fixed callback objects, so they are attached only on a full
        // invalidation and never on data changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.acceptAvatar.setOnClickListener(mCallback109);
            this.btnBlessGift.setOnClickListener(mCallback115);
            this.btnBlessMsg.setOnClickListener(mCallback114);
            this.btnCoupleShop.setOnClickListener(mCallback113);
            this.btnCoupleTask.setOnClickListener(mCallback112);
            this.btnSendBlessMsg.setOnClickListener(mCallback117);
            this.coupleClick.setOnClickListener(mCallback110);
            this.coupleTheme.setOnClickListener(mCallback105);
            this.cpLevelValue.setOnClickListener(mCallback111);
            this.imageBlessExplanation.setOnClickListener(mCallback116);
            this.textLove.setOnClickListener(mCallback107);
            this.textVisitors.setOnClickListener(mCallback106);
            this.userAvatar.setOnClickListener(mCallback108);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            binding.ImageBindings.loadImageWithPlaceholder(this.coupleTheme, coupleHouseImageThemeValue, 0);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            TextViewBindingAdapter.setText(this.cpLevelValue, coupleHousecpLoveValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            TextViewBindingAdapter.setText(this.textLove, coupleHouseloveTitleValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            TextViewBindingAdapter.setText(this.textVisitors, coupleHousevisitorsTextValue);
        }
        // Runs the included binding's pending work on every pass, after this binding's own views
        // are updated.
        executeBindingsOn(layoutCoupleHouseEmpty);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        CoupleHouseActivity view = mView;



        // sourceId only picks a case. All thirteen cases make the same call with the clicked view,
        // and an unknown id does nothing. Because mView was copied into a local first, a
        // setView(null) from another thread cannot slip in between the null check and the call.
        switch(sourceId) {
            case 12: {
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                // While no activity has been set, the click is dropped.
                if (viewJavaLangObjectNull) {
                    view.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onClick(callbackArg_0);
                }

                break;
            }
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CoupleHouse.coupleDetail
        flag 1 (0x2L): layoutCoupleHouseEmpty
        flag 2 (0x4L): CoupleHouse.cpLove
        flag 3 (0x8L): CoupleHouse.backgroundUrl
        flag 4 (0x10L): CoupleHouse.visitorsText
        flag 5 (0x20L): CoupleHouse.loveTitle
        flag 6 (0x40L): CoupleHouse
        flag 7 (0x80L): view
        flag 8 (0x100L): null
    flag mapping end*/
}
