/*
 * Ties the activity_s6 layout to typed fields. inflate builds the tree and forwards its root to
 * bind, which finds thirteen child views by id, among them six image views and a TemplateView, and
 * passes them with the root to the private constructor. A missing view makes bind throw, so a
 * returned object always has every field set.
 */
package com.example.mpemods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.mpemods.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Only bind creates instances, since the constructor is private, so holding one means all thirteen
 * views were found.
 */
public final class ActivityS6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ModsImageView1;

  @NonNull
  public final ImageView ModsImageView2;

  @NonNull
  public final ImageView ModsImageView3;

  @NonNull
  public final ImageView ModsImageView4;

  @NonNull
  public final ImageView ModsImageView5;

  @NonNull
  public final ImageView ModsImageView6;

  @NonNull
  public final TemplateView ModsTemplateView;

  @NonNull
  public final ConstraintLayout ccAddBlack;

  @NonNull
  public final ConstraintLayout ccAll;

  @NonNull
  public final ConstraintLayout ccBottomNavigation;

  @NonNull
  public final LinearLayout ccTitle;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvTitle;

  private ActivityS6Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ModsImageView1, @NonNull ImageView ModsImageView2,
      @NonNull ImageView ModsImageView3, @NonNull ImageView ModsImageView4,
      @NonNull ImageView ModsImageView5, @NonNull ImageView ModsImageView6,
      @NonNull TemplateView ModsTemplateView, @NonNull ConstraintLayout ccAddBlack,
      @NonNull ConstraintLayout ccAll, @NonNull ConstraintLayout ccBottomNavigation,
      @NonNull LinearLayout ccTitle, @NonNull ImageView ivMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ModsImageView1 = ModsImageView1;
    this.ModsImageView2 = ModsImageView2;
    this.ModsImageView3 = ModsImageView3;
    this.ModsImageView4 = ModsImageView4;
    this.ModsImageView5 = ModsImageView5;
    this.ModsImageView6 = ModsImageView6;
    this.ModsTemplateView = ModsTemplateView;
    this.ccAddBlack = ccAddBlack;
    this.ccAll = ccAll;
    this.ccBottomNavigation = ccBottomNavigation;
    this.ccTitle = ccTitle;
    this.ivMore = ivMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the result is a standalone tree.
   */
  @NonNull
  public static ActivityS6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, while a non-null
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_s6, parent, false);
    // parent is dereferenced here, so attachToParent must only be true when a parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityS6Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the exception below, so the constructor runs only if all
    // thirteen lookups succeed.
    missingId: {
      // Lookups run in field order. For example, if only ModsTemplateView were absent, the six
      // image views are found first and id is R.id.ModsTemplateView when the block is left.
      id = R.id.ModsImageView1;
      ImageView ModsImageView1 = rootView.findViewById(id);
      if (ModsImageView1 == null) {
        break missingId;
      }

      id = R.id.ModsImageView2;
      ImageView ModsImageView2 = rootView.findViewById(id);
      if (ModsImageView2 == null) {
        break missingId;
      }

      id = R.id.ModsImageView3;
      ImageView ModsImageView3 = rootView.findViewById(id);
      if (ModsImageView3 == null) {
        break missingId;
      }

      id = R.id.ModsImageView4;
      ImageView ModsImageView4 = rootView.findViewById(id);
      if (ModsImageView4 == null) {
        break missingId;
      }

      id = R.id.ModsImageView5;
      ImageView ModsImageView5 = rootView.findViewById(id);
      if (ModsImageView5 == null) {
        break missingId;
      }

      id = R.id.ModsImageView6;
      ImageView ModsImageView6 = rootView.findViewById(id);
      if (ModsImageView6 == null) {
        break missingId;
      }

      id = R.id.ModsTemplateView;
      // The TemplateView is looked up the same way as the plain widgets; an element with this id
      // but another class would throw ClassCastException at this assignment.
      TemplateView ModsTemplateView = rootView.findViewById(id);
      if (ModsTemplateView == null) {
        break missingId;
      }

      id = R.id.ccAddBlack;
      ConstraintLayout ccAddBlack = rootView.findViewById(id);
      if (ccAddBlack == null) {
        break missingId;
      }

      id = R.id.ccAll;
      ConstraintLayout ccAll = rootView.findViewById(id);
      if (ccAll == null) {
        break missingId;
      }

      id = R.id.ccBottomNavigation;
      ConstraintLayout ccBottomNavigation = rootView.findViewById(id);
      if (ccBottomNavigation == null) {
        break missingId;
      }

      id = R.id.ccTitle;
      LinearLayout ccTitle = rootView.findViewById(id);
      if (ccTitle == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's top element to be a ConstraintLayout, or the cast throws here.
      return new ActivityS6Binding((ConstraintLayout) rootView, ModsImageView1, ModsImageView2,
          ModsImageView3, ModsImageView4, ModsImageView5, ModsImageView6, ModsTemplateView,
          ccAddBlack, ccAll, ccBottomNavigation, ccTitle, ivMore, tvTitle);
    }
    // Converts the id held at the break into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent view; views after it in order are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
