/*
 * Binds the fragment_past_events layout, whose root is itself a ComposeView, so there is no child
 * lookup and bind only checks for null and casts.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.cyteren.mobile.R;

public final class FragmentPastEventsBinding implements ViewBinding {
    @NonNull
    private final ComposeView rootView;

    @NonNull
    public final ComposeView composeView;

    private FragmentPastEventsBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView ) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPastEventsBinding inflate( @NonNull LayoutInflater inflater ) {
        return inflate( inflater, null, false );
    }

    @NonNull
    public static FragmentPastEventsBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent ) {
        View root = inflater.inflate( R.layout.fragment_past_events, parent, false );
        if (attachToParent) {
            parent.addView( root );
        }
        return bind( root );
    }

    @NonNull
    public static FragmentPastEventsBinding bind( @NonNull View rootView ) {
        // @NonNull is not enforced at run time, so a null argument is rejected here with the
        // parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException( "rootView" );
        }

        // composeView and rootView end up as the same object; a root of another class fails this
        // cast with ClassCastException.
        ComposeView composeView = (ComposeView) rootView;

        return new FragmentPastEventsBinding( (ComposeView) rootView, composeView );
    }
}
