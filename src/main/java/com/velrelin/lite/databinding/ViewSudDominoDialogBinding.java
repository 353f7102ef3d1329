/*
 * Declares the binding for layout view_sud_domino_dialog: final public fields for the layout's
 * views, plus two bindable variables, a DominoDialog and a SudDominoDialogModel, that the layout's
 * expressions read. The setters are abstract and left to a concrete subclass, which marks its
 * bindings dirty and schedules a rebind, while the getters return the stored fields. The static
 * inflate overloads create the layout and its binding in one call, and the bind overloads wrap a
 * view already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.game.view.GameButton;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import domino.DominoDialog;
import domino.SudDominoDialogModel;

public abstract class ViewSudDominoDialogBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once by the constructor from a view the subclass found in
     * the inflated layout, so a field refers to the same view for the binding's whole life.
     */
    @NonNull
    public final ImageView cancel;

    @NonNull
    public final View centerPoint;

    @NonNull
    public final ConstraintLayout clWinner1;

    @NonNull
    public final ConstraintLayout clWinner2;

    @NonNull
    public final GameButton create;

    @NonNull
    public final ImageView dismiss;

    @NonNull
    public final ImageView endBg1;

    @NonNull
    public final ImageView endBg2;

    @NonNull
    public final ImageView endBg3;

    @NonNull
    public final RecyclerView endMemberRecycler;

    @NonNull
    public final AppCompatButton endOneMore;

    @NonNull
    public final TextView endTvWinGold;

    @NonNull
    public final TextView endTvWinGoldP1;

    @NonNull
    public final TextView endTvWinGoldP2;

    @NonNull
    public final CircleImageView endWinner;

    @NonNull
    public final ImageView endWinnerHeadwear2p;

    @NonNull
    public final CircleImageView endWinnerP1;

    @NonNull
    public final CircleImageView endWinnerP2;

    @NonNull
    public final FrameLayout flMem;

    @NonNull
    public final FrameLayout flWinner;

    @NonNull
    public final FrameLayout frameGold;

    @NonNull
    public final TextView gold;

    @NonNull
    public final ConstraintLayout groupGameCreate;

    @NonNull
    public final ConstraintLayout groupGameSettlement;

    @NonNull
    public final AppCompatImageView ivDraw;

    @NonNull
    public final ConstraintLayout layoutGold;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final LinearLayoutCompat modeSelect;

    @NonNull
    public final TextView player;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatButton ranking;

    @NonNull
    public final ImageView rule;

    @NonNull
    public final AppCompatButton share;

    @NonNull
    public final ImageButton startAdd;

    @NonNull
    public final ImageButton startLess;

    @NonNull
    public final ImageView taskReward;

    @NonNull
    public final TextView tvPunishHint;

    @NonNull
    public final TextView winnerName;

    @NonNull
    public final TextView winnerNameP1;

    @NonNull
    public final TextView winnerNameP2;

    /**
     * Holds the DominoDialog passed to setDialog and is null until then; getDialog returns it, and
     * the click dispatch in ViewSudDominoDialogBindingImpl reads it at click time.
     */
    @Bindable
    protected DominoDialog mDialog;

    /**
     * Holds the SudDominoDialogModel passed to setModel; the implementation reads its gold text
     * LiveData during binding and calls it for the two gold step buttons.
     */
    @Bindable
    protected SudDominoDialogModel mModel;

    /**
     * Passes the binding component, the inflated root and the count of observable local fields up
     * to ViewDataBinding, which sizes its listener slots from that count.
     * ViewSudDominoDialogBindingImpl passes 1, for the gold text LiveData. Each view is then
     * stored in the field of the same name.
     */
    protected ViewSudDominoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cancel, View centerPoint, ConstraintLayout clWinner1, ConstraintLayout clWinner2
        , GameButton create, ImageView dismiss, ImageView endBg1, ImageView endBg2
        , ImageView endBg3, RecyclerView endMemberRecycler, AppCompatButton endOneMore, TextView endTvWinGold
        , TextView endTvWinGoldP1, TextView endTvWinGoldP2, CircleImageView endWinner, ImageView endWinnerHeadwear2p
        , CircleImageView endWinnerP1, CircleImageView endWinnerP2, FrameLayout flMem, FrameLayout flWinner
        , FrameLayout frameGold, TextView gold, ConstraintLayout groupGameCreate, ConstraintLayout groupGameSettlement
        , AppCompatImageView ivDraw, ConstraintLayout layoutGold, ImageView logo, LinearLayoutCompat modeSelect
        , TextView player, ProgressBar progressBar, AppCompatButton ranking, ImageView rule
        , AppCompatButton share, ImageButton startAdd, ImageButton startLess, ImageView taskReward
        , TextView tvPunishHint, TextView winnerName, TextView winnerNameP1, TextView winnerNameP2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.centerPoint = centerPoint;
        this.clWinner1 = clWinner1;
        this.clWinner2 = clWinner2;
        this.create = create;
        this.dismiss = dismiss;
        this.endBg1 = endBg1;
        this.endBg2 = endBg2;
        this.endBg3 = endBg3;
        this.endMemberRecycler = endMemberRecycler;
        this.endOneMore = endOneMore;
        this.endTvWinGold = endTvWinGold;
        this.endTvWinGoldP1 = endTvWinGoldP1;
        this.endTvWinGoldP2 = endTvWinGoldP2;
        this.endWinner = endWinner;
        this.endWinnerHeadwear2p = endWinnerHeadwear2p;
        this.endWinnerP1 = endWinnerP1;
        this.endWinnerP2 = endWinnerP2;
        this.flMem = flMem;
        this.flWinner = flWinner;
        this.frameGold = frameGold;
        this.gold = gold;
        this.groupGameCreate = groupGameCreate;
        this.groupGameSettlement = groupGameSettlement;
        this.ivDraw = ivDraw;
        this.layoutGold = layoutGold;
        this.logo = logo;
        this.modeSelect = modeSelect;
        this.player = player;
        this.progressBar = progressBar;
        this.ranking = ranking;
        this.rule = rule;
        this.share = share;
        this.startAdd = startAdd;
        this.startLess = startLess;
        this.taskReward = taskReward;
        this.tvPunishHint = tvPunishHint;
        this.winnerName = winnerName;
        this.winnerNameP1 = winnerNameP1;
        this.winnerNameP2 = winnerNameP2;
    }

    /**
     * ViewSudDominoDialogBindingImpl stores the dialog and schedules a rebind, but no view update
     * depends on it; the value is only read when a view is clicked.
     */
    public abstract void setDialog(@Nullable DominoDialog dialog);

    @Nullable
    public DominoDialog getDialog() {
        return mDialog;
    }

    /**
     * ViewSudDominoDialogBindingImpl stores the model and schedules a rebind, so the gold text is
     * re-read from the new model.
     */
    public abstract void setModel(@Nullable SudDominoDialogModel model);

    @Nullable
    public SudDominoDialogModel getModel() {
        return mModel;
    }

    /**
     * Inflates view_sud_domino_dialog with DataBindingUtil's default component; when attachToRoot
     * is true and root is non-null, LayoutInflater adds the new view to root.
     */
    @NonNull
    public static ViewSudDominoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal with the fixed layout id, which inflates the
     * layout and returns the binding created for it; component may be null.
     */
    @NonNull
    @Deprecated
    public static ViewSudDominoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSudDominoDialogBinding>inflateInternal(inflater, R.layout.view_sud_domino_dialog, root, attachToRoot, component);
    }

    /**
     * Same as the overload below, using the default component.
     */
    @NonNull
    public static ViewSudDominoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so LayoutInflater ignores the layout
     * parameters on the layout's root element until the caller adds the view to a parent.
     */
    @NonNull
    @Deprecated
    public static ViewSudDominoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewSudDominoDialogBinding>inflateInternal(inflater, R.layout.view_sud_domino_dialog, null, false, component);
    }

    /**
     * Wraps a view already inflated from view_sud_domino_dialog, using the default component.
     */
    public static ViewSudDominoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind for the fixed layout id, so view must be the root
     * of a view_sud_domino_dialog layout.
     */
    @Deprecated
    public static ViewSudDominoDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewSudDominoDialogBinding)bind(component, view, R.layout.view_sud_domino_dialog);
    }
}
