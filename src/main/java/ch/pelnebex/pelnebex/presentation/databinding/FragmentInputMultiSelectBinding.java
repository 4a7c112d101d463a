/*
 * Holds direct references to the views of the fragment_input_multi_select layout, each found once
 * by id when the binding is created. inflate builds the view tree and hands it to bind, which
 * looks up the eight required children in order. It stops at the first child it cannot find and
 * reports that view's resource name. There is no variable or observer state, and the final fields
 * do not change after the constructor runs.
 */
package ch.pelnebex.pelnebex.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.pelnebex.pelnebex.presentation.R;

import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind, through the private constructor.
 */
public final class FragmentInputMultiSelectBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnDone;

    @NonNull
    public final AppCompatEditText edtKeyword;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivClear;

    @NonNull
    public final AppCompatImageView ivRightAction;

    @NonNull
    public final RecyclerView rcvOptions;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvTitle;

    private FragmentInputMultiSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnDone, @NonNull AppCompatEditText edtKeyword,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClear,
            @NonNull AppCompatImageView ivRightAction, @NonNull RecyclerView rcvOptions,
            @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.edtKeyword = edtKeyword;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivRightAction = ivRightAction;
        this.rcvOptions = rcvOptions;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInputMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInputMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand, so bind receives the layout's own
        // root. attachToParent may be true only when parent is non-null.
        View root = inflater.inflate(R.layout.fragment_input_multi_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInputMultiSelectBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one shared error path. At that point id
        // holds the id that was being searched when the break happened.
        missingId: {
            id = R.id.btnDone;
            MaterialButton btnDone = rootView.findViewById(id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.edtKeyword;
            AppCompatEditText edtKeyword = rootView.findViewById(id);
            if (edtKeyword == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivClear;
            AppCompatImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ivRightAction;
            AppCompatImageView ivRightAction = rootView.findViewById(id);
            if (ivRightAction == null) {
                break missingId;
            }

            id = R.id.rcvOptions;
            RecyclerView rcvOptions = rootView.findViewById(id);
            if (rcvOptions == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentInputMultiSelectBinding((ConstraintLayout) rootView, btnDone,
                    edtKeyword, ivBack, ivClear, ivRightAction, rcvOptions, toolbar, tvTitle);
        }
        // The numeric id is turned into its resource name so the exception names the absent view,
        // for example the ivClear entry when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
