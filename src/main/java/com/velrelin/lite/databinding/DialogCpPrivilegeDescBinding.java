/*
 * Holds typed references to the views of the dialog_cp_privilege_desc layout and offers static
 * factories that produce them. Each bind and inflate variant ends in a ViewDataBinding helper
 * called with this layout's resource ID, and casts the result to this type. The overloads without
 * a component pass the default component from DataBindingUtil. The abstract class only stores
 * views; a subclass maps them from the layout and passes them to the constructor in its parameter
 * order.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.velrelin.lite.R;

public abstract class DialogCpPrivilegeDescBinding extends ViewDataBinding {

    /**
     * Every view field is public and final, set once in the constructor; several names, such as
     * imageView1, hold TextView objects, so go by the declared type.
     */
    public final RConstraintLayout constraintLayout;
    public final TextView content;

    public final TextView content1;
    public final TextView content2;
    public final TextView imageView1;
    public final TextView imageView2;
    public final TextView imageView20;
    public final TextView imageView8;
    public final TextView imageViewMSG;
    public final ConstraintLayout mClRoot;
    public final ImageView mIvTitleBg;
    public final RelativeLayout mRlRow1;
    public final RelativeLayout mRlRow2;
    public final TextView privilegeTitle;
    public final TableRow rowTv15;
    public final TableRow rowTv610;
    public final TableLayout table1;
    public final TextView tv1;
    public final TextView tv10;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;
    public final TextView tv5;
    public final TextView tv6;
    public final TextView tv7;
    public final TextView tv8;
    public final TextView tv9;

    /**
     * The parameters after _localFieldCount match the fields one to one. Swapping two arguments of
     * the same type, such as two TextView values, would compile but attach each name to the wrong
     * view.
     */
    protected DialogCpPrivilegeDescBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RConstraintLayout constraintLayout, TextView content, TextView content1, TextView content2
            , TextView imageView1, TextView imageView2, TextView imageView20, TextView imageView8, TextView imageViewMSG
            , ConstraintLayout mClRoot, ImageView mIvTitleBg, RelativeLayout mRlRow1, RelativeLayout mRlRow2, TextView privilegeTitle
            , TableRow rowTv15, TableRow rowTv610, TableLayout table1, TextView tv1, TextView tv10, TextView tv2, TextView tv3
            , TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.content = content;
        this.content1 = content1;
        this.content2 = content2;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView20 = imageView20;
        this.imageView8 = imageView8;
        this.imageViewMSG = imageViewMSG;
        this.mClRoot = mClRoot;
        this.mIvTitleBg = mIvTitleBg;
        this.mRlRow1 = mRlRow1;
        this.mRlRow2 = mRlRow2;
        this.privilegeTitle = privilegeTitle;
        this.rowTv15 = rowTv15;
        this.rowTv610 = rowTv610;
        this.table1 = table1;
        this.tv1 = tv1;
        this.tv10 = tv10;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
    }

    /**
     * Binds an already inflated view of this layout, using the default binding component.
     */
    public static DialogCpPrivilegeDescBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCpPrivilegeDescBinding bind(View view, Object component) {
        // Passes this layout's ID to the helper and casts the result, so a binding of another type
        // fails at the cast.
        return (DialogCpPrivilegeDescBinding) ViewDataBinding.bind(component, view, R.layout.dialog_cp_privilege_desc);
    }

    /**
     * Inflates with the default component; root and attachToRoot keep their LayoutInflater
     * meaning.
     */
    public static DialogCpPrivilegeDescBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCpPrivilegeDescBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component is passed through untyped, exactly as the deprecated signature receives
        // it.
        return (DialogCpPrivilegeDescBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cp_privilege_desc, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static DialogCpPrivilegeDescBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCpPrivilegeDescBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent, the root's layout attributes are not resolved against any container
        // during inflation.
        return (DialogCpPrivilegeDescBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cp_privilege_desc, null, false, component);
    }
}
