// Written as the view-binding generator makes it for res/layout/fragment_greathit_mine.xml.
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
 * Holds the views of fragment_greathit_mine: label and value pairs for count, rate and total, two
 * tab views, two buttons and the title image, each found once.
 */
public final class FragmentGreathitMineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView aboutButton;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final TextView answerTabView;

    @NonNull
    public final TextView countLabel;

    @NonNull
    public final TextView countValue;

    @NonNull
    public final TextView practiseTabView;

    @NonNull
    public final TextView rateLabel;

    @NonNull
    public final TextView rateValue;

    @NonNull
    public final ImageView titleCardImage;

    @NonNull
    public final TextView totalLabel;

    @NonNull
    public final TextView totalValue;

    /**
     * All eleven lookups run once here against the root; the fields are final, so a rebuilt view
     * needs a new binding through bind.
     */
    private FragmentGreathitMineBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.aboutButton = rootView.findViewById(R.id.about_button);
        this.actionButton = rootView.findViewById(R.id.action_button);
        this.answerTabView = rootView.findViewById(R.id.answer_tab_view);
        this.countLabel = rootView.findViewById(R.id.count_label);
        this.countValue = rootView.findViewById(R.id.count_value);
        this.practiseTabView = rootView.findViewById(R.id.practise_tab_view);
        this.rateLabel = rootView.findViewById(R.id.rate_label);
        this.rateValue = rootView.findViewById(R.id.rate_value);
        this.titleCardImage = rootView.findViewById(R.id.title_card_image);
        this.totalLabel = rootView.findViewById(R.id.total_label);
        this.totalValue = rootView.findViewById(R.id.total_value);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGreathitMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGreathitMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the returned view is the layout root that bind
        // expects; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_greathit_mine, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGreathitMineBinding bind(@NonNull View rootView) {
        // Only a LinearLayout root passes this cast; a layout whose root type changes makes bind
        // throw ClassCastException.
        return new FragmentGreathitMineBinding((LinearLayout) rootView);
    }
}
