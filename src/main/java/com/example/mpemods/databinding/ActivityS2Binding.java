/*
 * Keeps typed references to the thirteen named child views of the activity_s2 layout and to its
 * root, saving callers repeated lookups. Either inflate overload builds the tree from that layout
 * and hands it to bind. bind searches for each child by id in a set order and constructs the
 * object only if none is missing. Otherwise it stops at the first absent id and throws with that
 * id's name. Every reference is final, so the binding stays tied to the tree it was made from.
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

public final class ActivityS2Binding implements ViewBinding {
    /**
     * ModsImageView1 to ModsImageView6 are looked up in that numeric order; all are non-null after
     * construction, since the constructor is only called once every lookup has passed.
     */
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
    /**
     * The view given to bind, cast to ConstraintLayout and returned by getRoot; it and its
     * descendants are what the lookups search.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, leaving bind as the sole way to obtain an instance, so no binding can hold a
     * missing view.
     */
    private ActivityS2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ModsImageView1, @NonNull ImageView ModsImageView2, @NonNull ImageView ModsImageView3, @NonNull ImageView ModsImageView4, @NonNull ImageView ModsImageView5, @NonNull ImageView ModsImageView6, @NonNull TemplateView ModsTemplateView, @NonNull ConstraintLayout ccAddBlack, @NonNull ConstraintLayout ccAll, @NonNull ConstraintLayout ccBottomNavigation, @NonNull LinearLayout ccTitle, @NonNull ImageView ivMore, @NonNull TextView tvTitle) {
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
        return this.rootView;
    }

    @NonNull
    public static ActivityS2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the returned root is detached and gets no layout
        // params from a container.
        return ActivityS2Binding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityS2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater, even when attachToParent is true: parent only
        // supplies layout params, and the addView below attaches once; attachToParent true with a
        // null parent makes addView throw NullPointerException.
        View view = inflater.inflate(R.layout.activity_s2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ActivityS2Binding.bind(view);
    }

    @NonNull
    public static ActivityS2Binding bind(@NonNull View view) {
        // Each lookup first stores its id, so when a null result ends the nesting, id holds the
        // view that was missing; e.g. if everything through ccTitle is found but ivMore is absent,
        // id is R.id.ivMore at the throw and tvTitle is never searched.
        int id = R.id.ModsImageView1;
        ImageView ModsImageView1 = view.findViewById(R.id.ModsImageView1);
        if (ModsImageView1 != null) {
            id = R.id.ModsImageView2;
            ImageView ModsImageView2 = view.findViewById(R.id.ModsImageView2);
            if (ModsImageView2 != null) {
                id = R.id.ModsImageView3;
                ImageView ModsImageView3 = view.findViewById(R.id.ModsImageView3);
                if (ModsImageView3 != null) {
                    id = R.id.ModsImageView4;
                    ImageView ModsImageView4 = view.findViewById(R.id.ModsImageView4);
                    if (ModsImageView4 != null) {
                        id = R.id.ModsImageView5;
                        ImageView ModsImageView5 = view.findViewById(R.id.ModsImageView5);
                        if (ModsImageView5 != null) {
                            id = R.id.ModsImageView6;
                            ImageView ModsImageView6 = view.findViewById(R.id.ModsImageView6);
                            if (ModsImageView6 != null) {
                                id = R.id.ModsTemplateView;
                                TemplateView ModsTemplateView = view.findViewById(R.id.ModsTemplateView);
                                if (ModsTemplateView != null) {
                                    id = R.id.ccAddBlack;
                                    ConstraintLayout ccAddBlack = view.findViewById(R.id.ccAddBlack);
                                    if (ccAddBlack != null) {
                                        id = R.id.ccAll;
                                        ConstraintLayout ccAll = view.findViewById(R.id.ccAll);
                                        if (ccAll != null) {
                                            id = R.id.ccBottomNavigation;
                                            ConstraintLayout ccBottomNavigation = view.findViewById(R.id.ccBottomNavigation);
                                            if (ccBottomNavigation != null) {
                                                id = R.id.ccTitle;
                                                LinearLayout ccTitle = view.findViewById(R.id.ccTitle);
                                                if (ccTitle != null) {
                                                    id = R.id.ivMore;
                                                    ImageView ivMore = view.findViewById(R.id.ivMore);
                                                    if (ivMore != null) {
                                                        id = R.id.tvTitle;
                                                        TextView tvTitle = view.findViewById(R.id.tvTitle);
                                                        if (tvTitle != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // views; the bound view itself must be a
                                                            // ConstraintLayout for the cast, else
                                                            // ClassCastException.
                                                            return new ActivityS2Binding((ConstraintLayout) view, ModsImageView1, ModsImageView2, ModsImageView3, ModsImageView4, ModsImageView5, ModsImageView6, ModsTemplateView, ccAddBlack, ccAll, ccBottomNavigation, ccTitle, ivMore, tvTitle);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The numeric id is turned into its full resource name for the message, so a layout
        // without a required id fails here with NullPointerException rather than leaving a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
