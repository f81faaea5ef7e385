/*
 * Connects the activity_s5 layout to typed fields. inflate creates the tree from that layout
 * resource and passes its root to bind. bind resolves twenty-one child views by id, starting with
 * ModsButtonMore, and gives them together with the root to the private constructor. Callers can
 * also skip inflate and call bind on a tree they already hold. If any required view cannot be
 * found, bind throws and nothing is constructed.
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
 * The private constructor means every instance passes through bind, so each public field below is
 * known to be non-null once an object exists.
 */
public final class ActivityS5Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores it only after casting the supplied view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ModsButtonMore;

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
  public final ImageView ivMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain assignment in the same order as the parameters; checking each argument is bind's job,
   * not this constructor's.
   */
  private ActivityS5Binding(@NonNull ConstraintLayout rootView, @NonNull Button ModsButtonMore,
      @NonNull CheckBox ModsCheckBox1, @NonNull CheckBox ModsCheckBox2,
      @NonNull CheckBox ModsCheckBox3, @NonNull CheckBox ModsCheckBox4,
      @NonNull ImageView ModsImageView1, @NonNull ImageView ModsImageView2,
      @NonNull ImageView ModsImageView3, @NonNull ImageView ModsImageView4,
      @NonNull ImageView ModsImageView5, @NonNull ImageView ModsImageView6,
      @NonNull TextView ModsTextView1, @NonNull TextView ModsTextView2,
      @NonNull TextView ModsTextView3, @NonNull TextView ModsTextView4,
      @NonNull ConstraintLayout ccAddBlack, @NonNull ConstraintLayout ccAll,
      @NonNull ConstraintLayout ccBottomNavigation, @NonNull LinearLayout ccTitle,
      @NonNull ImageView ivMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ModsButtonMore = ModsButtonMore;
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
    this.ivMore = ivMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Every field above was found by searching from this view, so all of them sit inside the tree it
   * returns.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and attachToParent false: the view is
   * built standalone and left unattached.
   */
  @NonNull
  public static ActivityS5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root, while a
    // non-null parent still lets the inflater apply that parent's layout params to it.
    View root = inflater.inflate(R.layout.activity_s5, parent, false);
    // A true attachToParent with a null parent fails on addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before binding, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityS5Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The label ends at the closing brace before the throw, so breaking out skips the return and
    // falls through to the error path.
    missingId: {
      // id is overwritten before every lookup, which leaves it pointing at whichever view failed.
      // If, say, ModsImageView4 were absent, the first eight lookups succeed and id equals
      // R.id.ModsImageView4 at the break.
      id = R.id.ModsButtonMore;
      // The target type is inferred from the variable, so an element with this id but of a
      // different class throws ClassCastException here instead of counting as missing.
      Button ModsButtonMore = rootView.findViewById(id);
      if (ModsButtonMore == null) {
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

      // Casting rootView requires the layout's top element to be a ConstraintLayout; otherwise
      // this line throws even after all lookups succeeded.
      return new ActivityS5Binding((ConstraintLayout) rootView, ModsButtonMore, ModsCheckBox1,
          ModsCheckBox2, ModsCheckBox3, ModsCheckBox4, ModsImageView1, ModsImageView2, ModsImageView3,
          ModsImageView4, ModsImageView5, ModsImageView6, ModsTextView1, ModsTextView2, ModsTextView3,
          ModsTextView4, ccAddBlack, ccAll, ccBottomNavigation, ccTitle, ivMore, tvTitle);
    }
    // Resolves the id that caused the break into its full resource name, for example
    // com.example.mpemods:id/ModsImageView4.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names exactly one view, the first missing one in lookup order; views after it
    // are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
