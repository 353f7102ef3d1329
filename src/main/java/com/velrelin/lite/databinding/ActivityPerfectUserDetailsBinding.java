/*
 * Holds the ten views of the user details layout as final fields, set once by the constructor and
 * never replaced. Some are typed as CircleImageView, LinearLayout, TextView or RadioGroup, while
 * finish, frAvatar, iconFinish and baseView are plain View, so callers can use only View methods
 * on those without a cast. The static inflate methods create a binding from
 * R.layout.activity_perfect_user_details and the bind methods wrap an existing view. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPerfectUserDetailsBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final LinearLayout baseContent;

    @NonNull
    public final View baseView;

    @NonNull
    public final TextView country;

    @NonNull
    public final TextView countryState;

    @NonNull
    public final View finish;

    @NonNull
    public final View frAvatar;

    @NonNull
    public final View iconFinish;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final RadioGroup sexRadioGroup;

    /**
     * Parameters come in the same order as the fields, which is alphabetical and not the order of
     * the views in the layout.
     */
    protected ActivityPerfectUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
        , LinearLayout baseContent
        , View baseView
        , TextView country
        , TextView countryState
        , View finish
        , View frAvatar
        , View iconFinish
        , TextView nickname
        , RadioGroup sexRadioGroup
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the base class
        // uses it to size its listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.baseContent = baseContent;
        this.baseView = baseView;
        this.country = country;
        this.countryState = countryState;
        this.finish = finish;
        this.frAvatar = frAvatar;
        this.iconFinish = iconFinish;
        this.nickname = nickname;
        this.sexRadioGroup = sexRadioGroup;
    }

    @NonNull
    public static ActivityPerfectUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; root may be null only when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPerfectUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both the attached and unattached inflation paths end here with this layout id.
        return ViewDataBinding.<ActivityPerfectUserDetailsBinding>inflateInternal(inflater, R.layout.activity_perfect_user_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPerfectUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the parent-less overload, so the returned view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPerfectUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the returned binding's root has no parent.
        return ViewDataBinding.<ActivityPerfectUserDetailsBinding>inflateInternal(inflater, R.layout.activity_perfect_user_details, null, false, component);
    }

    public static ActivityPerfectUserDetailsBinding bind(@NonNull View view) {
        // The view must come from activity_perfect_user_details.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPerfectUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves a binding for this layout id; the cast assumes it is this type.
        return (ActivityPerfectUserDetailsBinding)bind(component, view, R.layout.activity_perfect_user_details);
    }
}
