/*
 * Binds the activity_s4 layout to typed fields. inflate builds the view tree from that layout and
 * hands its root to bind, which looks up twenty-two child views by id and passes them, with the
 * root, to the private constructor. bind can also be called directly on a tree that was inflated
 * elsewhere. Each field is set once, in the constructor, and the object exposes the views as
 * public final fields and the root through getRoot. If any required view is absent, no binding is
 * built and bind throws instead.
 */
package com.example.mpemods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.mpemods.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private,
 * so a returned instance holds a non-null reference in every field.
 */
public final class ActivityS4Binding implements ViewBinding {
  /**
   * The top of the bound tree; bind casts the view it was given to ConstraintLayout before storing
   * it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ModsButtonRat;

  @NonNull
  public final CheckBox ModsCheckBox1;

  @NonNull
  public final CheckBox ModsCheckBox2;

  @NonNull
  public final CheckBox ModsCheckBox3;

  @NonNull
  public final CheckBox ModsCheckBox4;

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
  public final TextView ModsTextView1;

  @NonNull
  public final TextView ModsTextView2;

  @NonNull
  public final TextView ModsTextView3;

  @NonNull
  public final TextView ModsTextView4;

  @NonNull
  public final ConstraintLayout ccAddBlack;

  @NonNull
  public final ConstraintLayout ccAll;

  @NonNull
  public final ConstraintLayout ccBottomNavigation;

  @NonNull
  public final LinearLayout ccTitle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as bind found them and does no checks of its own, so the non-null
   * guarantee depends on bind having rejected every missing lookup.
   */
  private ActivityS4Binding(@NonNull ConstraintLayout rootView, @NonNull Button ModsButtonRat,
      @NonNull CheckBox ModsCheckBox1, @NonNull CheckBox ModsCheckBox2,
      @NonNull CheckBox ModsCheckBox3, @NonNull CheckBox ModsCheckBox4,
      @NonNull ImageView ModsImageView1, @NonNull ImageView ModsImageView2,
      @NonNull ImageView ModsImageView3, @NonNull ImageView ModsImageView4,
      @NonNull ImageView ModsImageView5, @NonNull ImageView ModsImageView6,
      @NonNull TextView ModsTextView1, @NonNull TextView ModsTextView2,
      @NonNull TextView ModsTextView3, @NonNull TextView ModsTextView4,
      @NonNull ConstraintLayout ccAddBlack, @NonNull ConstraintLayout ccAll,
      @NonNull ConstraintLayout ccBottomNavigation, @NonNull LinearLayout ccTitle,
      @NonNull ImageView ivImage, @NonNull ImageView ivMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ModsButtonRat = ModsButtonRat;
    this.ModsCheckBox1 = ModsCheckBox1;
    this.ModsCheckBox2 = ModsCheckBox2;
    this.ModsCheckBox3 = ModsCheckBox3;
    this.ModsCheckBox4 = ModsCheckBox4;
    this.ModsImageView1 = ModsImageView1;
    this.ModsImageView2 = ModsImageView2;
    this.ModsImageView3 = ModsImageView3;
    this.ModsImageView4 = ModsImageView4;
    this.ModsImageView5 = ModsImageView5;
    this.ModsImageView6 = ModsImageView6;
    this.ModsTextView1 = ModsTextView1;
    this.ModsTextView2 = ModsTextView2;
    this.ModsTextView3 = ModsTextView3;
    this.ModsTextView4 = ModsTextView4;
    this.ccAddBlack = ccAddBlack;
    this.ccAll = ccAll;
    this.ccBottomNavigation = ccBottomNavigation;
    this.ccTitle = ccTitle;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, so the root is built without a
   * container to derive its layout params from.
   */
  @NonNull
  public static ActivityS4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params for the root.
    // Attaching is always left false here and done below, so the returned root is the inflated
    // view itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_s4, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing, the exception is thrown after the
    // root may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityS4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the return inside it runs
    // only when all twenty-two views are found.
    missingId: {
      // Views are checked in field order, so the first absent one is reported. For example, if the
      // button and the first two check boxes exist but ModsCheckBox3 does not, id holds
      // R.id.ModsCheckBox3 when the break happens.
      id = R.id.ModsButtonRat;
      // findViewById searches rootView and its descendants. The result type comes from the
      // variable, so a view with this id but of another class fails with a ClassCastException
      // rather than being reported as missing.
      Button ModsButtonRat = rootView.findViewById(id);
      if (ModsButtonRat == null) {
        break missingId;
      }

      id = R.id.ModsCheckBox1;
      CheckBox ModsCheckBox1 = rootView.findViewById(id);
      if (ModsCheckBox1 == null) {
        break missingId;
      }

      id = R.id.ModsCheckBox2;
      CheckBox ModsCheckBox2 = rootView.findViewById(id);
      if (ModsCheckBox2 == null) {
        break missingId;
      }

      id = R.id.ModsCheckBox3;
      CheckBox ModsCheckBox3 = rootView.findViewById(id);
      if (ModsCheckBox3 == null) {
        break missingId;
      }

      id = R.id.ModsCheckBox4;
      CheckBox ModsCheckBox4 = rootView.findViewById(id);
      if (ModsCheckBox4 == null) {
        break missingId;
      }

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

      id = R.id.ModsTextView1;
      TextView ModsTextView1 = rootView.findViewById(id);
      if (ModsTextView1 == null) {
        break missingId;
      }

      id = R.id.ModsTextView2;
      TextView ModsTextView2 = rootView.findViewById(id);
      if (ModsTextView2 == null) {
        break missingId;
      }

      id = R.id.ModsTextView3;
      TextView ModsTextView3 = rootView.findViewById(id);
      if (ModsTextView3 == null) {
        break missingId;
      }

      id = R.id.ModsTextView4;
      TextView ModsTextView4 = rootView.findViewById(id);
      if (ModsTextView4 == null) {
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

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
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

      // The root is cast to ConstraintLayout, so binding a tree whose top view is some other type
      // fails here even after every child was found.
      return new ActivityS4Binding((ConstraintLayout) rootView, ModsButtonRat, ModsCheckBox1,
          ModsCheckBox2, ModsCheckBox3, ModsCheckBox4, ModsImageView1, ModsImageView2, ModsImageView3,
          ModsImageView4, ModsImageView5, ModsImageView6, ModsTextView1, ModsTextView2, ModsTextView3,
          ModsTextView4, ccAddBlack, ccAll, ccBottomNavigation, ccTitle, ivImage, ivMore, tvTitle);
    }
    // getResourceName turns the last attempted id into a package-qualified name such as
    // com.example.mpemods:id/ModsCheckBox3, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a view this class requires; callers never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
