/*
 * Binds the fragment_personal_information_choose_photo layout, a LinearLayout root with one
 * TextView and one ImageView. The inflate overloads create the tree and pass its root to bind,
 * which finds both children by id and throws NullPointerException naming the first one that is
 * absent, so a holder returned by bind always has both views.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class FragmentPersonalInformationChoosePhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView personalInformationChoosePhotoClick;

    /**
     * Typed as plain ImageView, so setImageBitmap or setImageURI can be called on it directly.
     */
    @NonNull
    public final ImageView personalInformationChoosePhotoSetProfileImage;

    private FragmentPersonalInformationChoosePhotoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView personalInformationChoosePhotoClick,
            @NonNull ImageView personalInformationChoosePhotoSetProfileImage ) {
        this.rootView = rootView;
        this.personalInformationChoosePhotoClick = personalInformationChoosePhotoClick;
        this.personalInformationChoosePhotoSetProfileImage = personalInformationChoosePhotoSetProfileImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPersonalInformationChoosePhotoBinding inflate( @NonNull LayoutInflater inflater ) {
        return inflate( inflater, null, false );
    }

    @NonNull
    public static FragmentPersonalInformationChoosePhotoBinding inflate( @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent ) {
        // Attach is passed as false so the inflater returns this root; with attachToParent true it
        // is added by addView below, which needs that parent to be non-null.
        View root = inflater.inflate( R.layout.fragment_personal_information_choose_photo, parent, false );
        if (attachToParent) {
            parent.addView( root );
        }
        return bind( root );
    }

    @NonNull
    public static FragmentPersonalInformationChoosePhotoBinding bind( @NonNull View rootView ) {
        // Looks up each required child view in turn; the first one missing leaves the block with its id.
        int id;
        missingId: {
            // With both children missing, the error names personal_information_choose_photo_click,
            // since it is checked first.
            id = R.id.personal_information_choose_photo_click;
            TextView personalInformationChoosePhotoClick = ViewBindings.findChildViewById( rootView, id );
            if (personalInformationChoosePhotoClick == null) {
                break missingId;
            }

            id = R.id.personal_information_choose_photo_set_profile_image;
            ImageView personalInformationChoosePhotoSetProfileImage = ViewBindings.findChildViewById( rootView, id );
            if (personalInformationChoosePhotoSetProfileImage == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the cast requires the root to be a
            // LinearLayout.
            return new FragmentPersonalInformationChoosePhotoBinding( (LinearLayout) rootView,
                    personalInformationChoosePhotoClick, personalInformationChoosePhotoSetProfileImage );
        }
        // id holds the value of the failed lookup, one of the two ids above, turned into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
