/*
 * Wraps the activity_s0_aa layout and keeps direct references to its six named child views, so
 * callers need no repeated lookups. Both inflate overloads build the view tree from that layout
 * and pass it to bind. bind looks up each child by id in a fixed order and builds the object only
 * when all six are present; otherwise it throws and names the first id that was missing.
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

public final class ActivityS0AaBinding implements ViewBinding {
    @NonNull
    public final Button ModsButton;
    @NonNull
    public final ProgressBar ModsProgressBar;
    @NonNull
    public final TemplateView ModsTemplateView;
    @NonNull
    public final TextView ModsTextView;
    @NonNull
    public final ConstraintLayout ccAll;
    @NonNull
    public final ConstraintLayout ccInfo;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityS0AaBinding(@NonNull ConstraintLayout rootView, @NonNull Button ModsButton, @NonNull ProgressBar ModsProgressBar, @NonNull TemplateView ModsTemplateView, @NonNull TextView ModsTextView, @NonNull ConstraintLayout ccAll, @NonNull ConstraintLayout ccInfo) {
        this.rootView = rootView;
        this.ModsButton = ModsButton;
        this.ModsProgressBar = ModsProgressBar;
        this.ModsTemplateView = ModsTemplateView;
        this.ModsTextView = ModsTextView;
        this.ccAll = ccAll;
        this.ccInfo = ccInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityS0AaBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityS0AaBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityS0AaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here even when attaching, so the inflater uses parent only to build
        // layout params and the addView below does the attaching; when attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.activity_s0_aa, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ActivityS0AaBinding.bind(view);
    }

    @NonNull
    public static ActivityS0AaBinding bind(@NonNull View view) {
        // id is set before each lookup, so a null result that falls out of the nesting leaves id
        // on the missing view; e.g. with ModsButton and ModsProgressBar found but ModsTemplateView
        // absent, id ends as R.id.ModsTemplateView.
        int id = R.id.ModsButton;
        Button ModsButton = view.findViewById(R.id.ModsButton);
        if (ModsButton != null) {
            id = R.id.ModsProgressBar;
            ProgressBar ModsProgressBar = view.findViewById(R.id.ModsProgressBar);
            if (ModsProgressBar != null) {
                id = R.id.ModsTemplateView;
                TemplateView ModsTemplateView = view.findViewById(R.id.ModsTemplateView);
                if (ModsTemplateView != null) {
                    id = R.id.ModsTextView;
                    TextView ModsTextView = view.findViewById(R.id.ModsTextView);
                    if (ModsTextView != null) {
                        id = R.id.ccAll;
                        ConstraintLayout ccAll = view.findViewById(R.id.ccAll);
                        if (ccAll != null) {
                            id = R.id.ccInfo;
                            ConstraintLayout ccInfo = view.findViewById(R.id.ccInfo);
                            if (ccInfo != null) {
                                // Reached only when all six lookups succeed; the cast needs the
                                // bound view itself to be a ConstraintLayout, else
                                // ClassCastException.
                                return new ActivityS0AaBinding((ConstraintLayout) view, ModsButton, ModsProgressBar, ModsTemplateView, ModsTextView, ccAll, ccInfo);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
