/*
 * Binds the nine required views of the item_broadcast_banner_couple layout to typed final fields.
 * inflate creates the view tree from that layout resource and passes the root to bind. bind looks
 * up name1, name2, new_proposal_avatar_1, new_proposal_avatar_2, new_proposal_content,
 * proposal_avatar_1, proposal_avatar_2, proposal_content and proposal_ring in that order. A
 * NullPointerException names the first id that comes back null. An instance is built only after
 * all nine are found, and only for a FrameLayout root.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemBroadcastBannerCoupleBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final CircleImageView newProposalAvatar1;

  @NonNull
  public final CircleImageView newProposalAvatar2;

  /**
   * newProposalContent and proposalContent are plain android.widget.LinearLayout, so the views at
   * those ids must be LinearLayout instances for the casts in bind to succeed.
   */
  @NonNull
  public final LinearLayout newProposalContent;

  @NonNull
  public final CircleImageView proposalAvatar1;

  @NonNull
  public final CircleImageView proposalAvatar2;

  @NonNull
  public final LinearLayout proposalContent;

  @NonNull
  public final ImageView proposalRing;

  /**
   * Called only by bind, after each of the nine views was checked for null.
   */
  private ItemBroadcastBannerCoupleBinding(@NonNull FrameLayout rootView, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull CircleImageView newProposalAvatar1,
      @NonNull CircleImageView newProposalAvatar2, @NonNull LinearLayout newProposalContent,
      @NonNull CircleImageView proposalAvatar1, @NonNull CircleImageView proposalAvatar2,
      @NonNull LinearLayout proposalContent, @NonNull ImageView proposalRing) {
    this.rootView = rootView;
    this.name1 = name1;
    this.name2 = name2;
    this.newProposalAvatar1 = newProposalAvatar1;
    this.newProposalAvatar2 = newProposalAvatar2;
    this.newProposalContent = newProposalContent;
    this.proposalAvatar1 = proposalAvatar1;
    this.proposalAvatar2 = proposalAvatar2;
    this.proposalContent = proposalContent;
    this.proposalRing = proposalRing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastBannerCoupleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastBannerCoupleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root matching layout parameters but
    // leaves it unattached. The addView below attaches it and throws a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_broadcast_banner_couple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastBannerCoupleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw after this block, skipping every later id. For example, if
    // new_proposal_content is missing, name1, name2 and both new_proposal avatars were found, the
    // message names new_proposal_content, and the four proposal_ ids are never searched.
    missingId: {
      id = R.id.name1;
      TextView name1 = (TextView) ViewFinder.findViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = (TextView) ViewFinder.findViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.new_proposal_avatar_1;
      CircleImageView newProposalAvatar1 = (CircleImageView) ViewFinder.findViewById(rootView, id);
      if (newProposalAvatar1 == null) {
        break missingId;
      }

      id = R.id.new_proposal_avatar_2;
      CircleImageView newProposalAvatar2 = (CircleImageView) ViewFinder.findViewById(rootView, id);
      if (newProposalAvatar2 == null) {
        break missingId;
      }

      id = R.id.new_proposal_content;
      LinearLayout newProposalContent = (LinearLayout) ViewFinder.findViewById(rootView, id);
      if (newProposalContent == null) {
        break missingId;
      }

      id = R.id.proposal_avatar_1;
      CircleImageView proposalAvatar1 = (CircleImageView) ViewFinder.findViewById(rootView, id);
      if (proposalAvatar1 == null) {
        break missingId;
      }

      id = R.id.proposal_avatar_2;
      CircleImageView proposalAvatar2 = (CircleImageView) ViewFinder.findViewById(rootView, id);
      if (proposalAvatar2 == null) {
        break missingId;
      }

      id = R.id.proposal_content;
      LinearLayout proposalContent = (LinearLayout) ViewFinder.findViewById(rootView, id);
      if (proposalContent == null) {
        break missingId;
      }

      id = R.id.proposal_ring;
      ImageView proposalRing = (ImageView) ViewFinder.findViewById(rootView, id);
      if (proposalRing == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a FrameLayout makes this
      // cast throw ClassCastException.
      return new ItemBroadcastBannerCoupleBinding((FrameLayout) rootView, name1, name2,
          newProposalAvatar1, newProposalAvatar2, newProposalContent, proposalAvatar1,
          proposalAvatar2, proposalContent, proposalRing);
    }
    // Turns the id of the failed lookup into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
