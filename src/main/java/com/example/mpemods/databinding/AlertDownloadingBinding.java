/*
 * Binds the alert_downloading layout, which holds a button, a progress bar, a text view and a
 * TemplateView, to typed fields. inflate builds the tree and passes its root to bind, which
 * resolves those four views by id and builds the object through the private constructor, throwing
 * if any is missing.
 */
package com.example.mpemods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.mpemods.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class AlertDownloadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ModsDialogButton;

  @NonNull
  public final ProgressBar ModsDialogProgressBar;

  @NonNull
  public final TextView ModsDialogTextView;

  @NonNull
  public final TemplateView ModsTemplateView;

  private AlertDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ModsDialogButton, @NonNull ProgressBar ModsDialogProgressBar,
      @NonNull TextView ModsDialogTextView, @NonNull TemplateView ModsTemplateView) {
    this.rootView = rootView;
    this.ModsDialogButton = ModsDialogButton;
    this.ModsDialogProgressBar = ModsDialogProgressBar;
    this.ModsDialogTextView = ModsDialogTextView;
    this.ModsTemplateView = ModsTemplateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done separately below, so root
    // is always the layout's own top view.
    View root = inflater.inflate(R.layout.alert_downloading, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDownloadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is button, progress bar, text view, TemplateView. If the progress bar were
      // absent, id would hold R.id.ModsDialogProgressBar when the block is left.
      id = R.id.ModsDialogButton;
      Button ModsDialogButton = rootView.findViewById(id);
      if (ModsDialogButton == null) {
        break missingId;
      }

      id = R.id.ModsDialogProgressBar;
      ProgressBar ModsDialogProgressBar = rootView.findViewById(id);
      if (ModsDialogProgressBar == null) {
        break missingId;
      }

      id = R.id.ModsDialogTextView;
      TextView ModsDialogTextView = rootView.findViewById(id);
      if (ModsDialogTextView == null) {
        break missingId;
      }

      id = R.id.ModsTemplateView;
      TemplateView ModsTemplateView = rootView.findViewById(id);
      if (ModsTemplateView == null) {
        break missingId;
      }

      // The top element must be a ConstraintLayout for this cast to succeed.
      return new AlertDownloadingBinding((ConstraintLayout) rootView, ModsDialogButton,
          ModsDialogProgressBar, ModsDialogTextView, ModsTemplateView);
    }
    // Turns the failing id into its full resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
