// Written as the view-binding generator makes it for res/layout/fragment_practise.xml.
package com.midaza.shortvideo.greathit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midaza.shortvideo.greathit.R;

/**
 * Holds the FrameLayout root of fragment_practise and the one RecyclerView inside it.
 */
public final class FragmentPractiseBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentPractiseBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // The list is looked up once, at construction, by its id under the root.
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPractiseBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither parent nor attachment: the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPractiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.fragment_practise, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPractiseBinding bind(@NonNull View rootView) {
        // The cast requires the layout root to be a FrameLayout.
        return new FragmentPractiseBinding((FrameLayout) rootView);
    }
}
