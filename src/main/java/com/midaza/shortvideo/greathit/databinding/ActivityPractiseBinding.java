// Written as the view-binding generator makes it for res/layout/activity_practise.xml.
package com.midaza.shortvideo.greathit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midaza.shortvideo.greathit.R;

/**
 * Holds the views of activity_practise, each looked up once by id so callers read fields instead
 * of searching the tree.
 */
public final class ActivityPractiseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final ImageView ivCd;

    @NonNull
    public final TextView tvLearned;

    @NonNull
    public final TextView tvSongValue;

    @NonNull
    public final TextView tvTitle;

    private ActivityPractiseBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.btnBack = rootView.findViewById(R.id.btn_back);
        this.btnNext = rootView.findViewById(R.id.btn_next);
        this.ivCd = rootView.findViewById(R.id.iv_cd);
        this.tvLearned = rootView.findViewById(R.id.tv_learned);
        this.tvSongValue = rootView.findViewById(R.id.tv_song_value);
        this.tvTitle = rootView.findViewById(R.id.tv_title);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPractiseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params written on the XML root are not resolved against any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPractiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached: inflating with attach true would return the
        // parent instead of the layout's own root, and bind needs the root.
        View root = inflater.inflate(R.layout.activity_practise, parent, false);
        // When attachToParent is true the parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPractiseBinding bind(@NonNull View rootView) {
        // The root must be the layout's LinearLayout; any other view type makes the cast throw.
        return new ActivityPractiseBinding((LinearLayout) rootView);
    }
}
