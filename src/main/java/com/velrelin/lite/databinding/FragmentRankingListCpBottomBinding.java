/*
 * Gives typed access to a section with a RelativeLayout root holding fourteen required children:
 * two images, two RelativeLayout groups, four text views and six circular avatar images. The root
 * is not itself one of the bound children and is reached only through getRoot. inflate builds the
 * tree and passes it to bind. bind looks up every child by ID in a fixed order and either returns
 * a complete binding or throws naming the first ID not found.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class FragmentRankingListCpBottomBinding implements ViewBinding {
  /**
   * bind casts the root view to RelativeLayout only when building the binding, so a root of
   * another type throws ClassCastException there, after all fourteen lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final CircleImageView userAvatar1;

  @NonNull
  public final CircleImageView userAvatar2;

  @NonNull
  public final TextView userName1;

  @NonNull
  public final TextView userName2;

  @NonNull
  public final CircleImageView wAvatar1;

  @NonNull
  public final CircleImageView wAvatar2;

  @NonNull
  public final CircleImageView wAvatar3;

  @NonNull
  public final CircleImageView wAvatar4;

  @NonNull
  public final RelativeLayout weekCp;

  private FragmentRankingListCpBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView imgUp, @NonNull RelativeLayout rlRank,
      @NonNull TextView tvEmpty, @NonNull TextView tvValue, @NonNull CircleImageView userAvatar1,
      @NonNull CircleImageView userAvatar2, @NonNull TextView userName1,
      @NonNull TextView userName2, @NonNull CircleImageView wAvatar1,
      @NonNull CircleImageView wAvatar2, @NonNull CircleImageView wAvatar3,
      @NonNull CircleImageView wAvatar4, @NonNull RelativeLayout weekCp) {
    this.rootView = rootView;
    this.icon = icon;
    this.imgUp = imgUp;
    this.rlRank = rlRank;
    this.tvEmpty = tvEmpty;
    this.tvValue = tvValue;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
    this.userName1 = userName1;
    this.userName2 = userName2;
    this.wAvatar1 = wAvatar1;
    this.wAvatar2 = wAvatar2;
    this.wAvatar3 = wAvatar3;
    this.wAvatar4 = wAvatar4;
    this.weekCp = weekCp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListCpBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListCpBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout params here. The explicit addView
    // below attaches the root and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ranking_list_cp_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListCpBottomBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; each step overwrites it before searching, so after a
    // break it names exactly the child that was missing.
    int id;
    missingId: {
      // Children are checked in the order written here, and the first null stops the chain, so
      // later missing IDs go unreported until the earlier ones are present.
      id = R.id.icon;
      ImageView icon = (ImageView) ViewFinder.find(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_up;
      ImageView imgUp = (ImageView) ViewFinder.find(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.rl_rank;
      RelativeLayout rlRank = (RelativeLayout) ViewFinder.find(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewFinder.find(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewFinder.find(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Each cast assumes the found view has the named type; a view of another type under this ID
      // raises ClassCastException rather than the missing-view error.
      id = R.id.user_avatar1;
      CircleImageView userAvatar1 = (CircleImageView) ViewFinder.find(rootView, id);
      if (userAvatar1 == null) {
        break missingId;
      }

      id = R.id.user_avatar2;
      CircleImageView userAvatar2 = (CircleImageView) ViewFinder.find(rootView, id);
      if (userAvatar2 == null) {
        break missingId;
      }

      id = R.id.user_name1;
      TextView userName1 = (TextView) ViewFinder.find(rootView, id);
      if (userName1 == null) {
        break missingId;
      }

      id = R.id.user_name2;
      TextView userName2 = (TextView) ViewFinder.find(rootView, id);
      if (userName2 == null) {
        break missingId;
      }

      // All four w_avatar IDs are required. If, say, w_avatar3 is absent, id holds R.id.w_avatar3
      // when the block exits, and the message carries its resource name.
      id = R.id.w_avatar1;
      CircleImageView wAvatar1 = (CircleImageView) ViewFinder.find(rootView, id);
      if (wAvatar1 == null) {
        break missingId;
      }

      id = R.id.w_avatar2;
      CircleImageView wAvatar2 = (CircleImageView) ViewFinder.find(rootView, id);
      if (wAvatar2 == null) {
        break missingId;
      }

      id = R.id.w_avatar3;
      CircleImageView wAvatar3 = (CircleImageView) ViewFinder.find(rootView, id);
      if (wAvatar3 == null) {
        break missingId;
      }

      id = R.id.w_avatar4;
      CircleImageView wAvatar4 = (CircleImageView) ViewFinder.find(rootView, id);
      if (wAvatar4 == null) {
        break missingId;
      }

      id = R.id.week_cp;
      RelativeLayout weekCp = (RelativeLayout) ViewFinder.find(rootView, id);
      if (weekCp == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, which is why the constructor can
      // treat every argument as present.
      return new FragmentRankingListCpBottomBinding((RelativeLayout) rootView, icon, imgUp, rlRank,
          tvEmpty, tvValue, userAvatar1, userAvatar2, userName1, userName2, wAvatar1, wAvatar2,
          wAvatar3, wAvatar4, weekCp);
    }
    // getResourceName turns the integer ID into its full resource name for the exception text; it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
