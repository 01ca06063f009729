/*
 * Gives typed access to the nineteen named child views of the fragment_personal_information
 * layout, whose root is a ScrollView: a title and icon area with close and user icons, three
 * EditText fields for first name, last name and phone with their title labels, salutation and
 * timezone rows whose values sit in TextViews with RelativeLayout containers and arrow icons, and
 * a save TextView. Instances come from bind, either directly on an existing tree or through the
 * inflate overloads, which create the tree first. bind resolves every id before calling the
 * private constructor and throws on the first one it cannot find.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteren.mobile.R;

public final class FragmentPersonalInformationBinding implements ViewBinding {
    /**
     * Root of the layout, typed as ScrollView because bind casts the given view to it; getRoot
     * returns this reference.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView personalInformationArrow;

    @NonNull
    public final ImageView personalInformationCloseIcon;

    /**
     * The three EditText fields, first name, last name and phone, are the only views typed for
     * text input; every other text view here is a plain TextView.
     */
    @NonNull
    public final EditText personalInformationFirstname;

    @NonNull
    public final TextView personalInformationFirstnameTitle;

    @NonNull
    public final EditText personalInformationLastname;

    @NonNull
    public final TextView personalInformationLastnameTitle;

    @NonNull
    public final EditText personalInformationPhone;

    @NonNull
    public final TextView personalInformationPhoneTitle;

    /**
     * Salutation and timezone values are held in TextViews, not EditTexts, and each has its own
     * RelativeLayout container and arrow ImageView among the bound views.
     */
    @NonNull
    public final TextView personalInformationSalutation;

    @NonNull
    public final ImageView personalInformationSalutationArrow;

    @NonNull
    public final RelativeLayout personalInformationSalutationContainer;

    @NonNull
    public final TextView personalInformationSalutationTitle;

    /**
     * The save control is typed as TextView, so only TextView and View methods, such as
     * setOnClickListener, are available on it without a cast.
     */
    @NonNull
    public final TextView personalInformationSave;

    @NonNull
    public final TextView personalInformationTimezone;

    @NonNull
    public final RelativeLayout personalInformationTimezoneContainer;

    @NonNull
    public final TextView personalInformationTimezoneTitle;

    /**
     * Bound separately from the title message, so the whole ConstraintLayout area can be shown or
     * hidden as one unit through setVisibility.
     */
    @NonNull
    public final ConstraintLayout personalInformationTitleAndIconArea;

    @NonNull
    public final TextView personalInformationTitleMessage;

    @NonNull
    public final ImageView personalInformationUserIcon;

    /**
     * All twenty arguments are non-null by the time bind calls this; the four ImageView and nine
     * TextView parameters share types, so a swap among them compiles but wires the wrong view.
     */
    private FragmentPersonalInformationBinding(@NonNull ScrollView rootView,
            @NonNull ImageView personalInformationArrow, @NonNull ImageView personalInformationCloseIcon,
            @NonNull EditText personalInformationFirstname, @NonNull TextView personalInformationFirstnameTitle,
            @NonNull EditText personalInformationLastname, @NonNull TextView personalInformationLastnameTitle,
            @NonNull EditText personalInformationPhone, @NonNull TextView personalInformationPhoneTitle,
            @NonNull TextView personalInformationSalutation, @NonNull ImageView personalInformationSalutationArrow,
            @NonNull RelativeLayout personalInformationSalutationContainer,
            @NonNull TextView personalInformationSalutationTitle, @NonNull TextView personalInformationSave,
            @NonNull TextView personalInformationTimezone,
            @NonNull RelativeLayout personalInformationTimezoneContainer,
            @NonNull TextView personalInformationTimezoneTitle,
            @NonNull ConstraintLayout personalInformationTitleAndIconArea,
            @NonNull TextView personalInformationTitleMessage, @NonNull ImageView personalInformationUserIcon ) {
        this.rootView = rootView;
        this.personalInformationArrow = personalInformationArrow;
        this.personalInformationCloseIcon = personalInformationCloseIcon;
        this.personalInformationFirstname = personalInformationFirstname;
        this.personalInformationFirstnameTitle = personalInformationFirstnameTitle;
        this.personalInformationLastname = personalInformationLastname;
        this.personalInformationLastnameTitle = personalInformationLastnameTitle;
        this.personalInformationPhone = personalInformationPhone;
        this.personalInformationPhoneTitle = personalInformationPhoneTitle;
        this.personalInformationSalutation = personalInformationSalutation;
        this.personalInformationSalutationArrow = personalInformationSalutationArrow;
        this.personalInformationSalutationContainer = personalInformationSalutationContainer;
        this.personalInformationSalutationTitle = personalInformationSalutationTitle;
        this.personalInformationSave = personalInformationSave;
        this.personalInformationTimezone = personalInformationTimezone;
        this.personalInformationTimezoneContainer = personalInformationTimezoneContainer;
        this.personalInformationTimezoneTitle = personalInformationTimezoneTitle;
        this.personalInformationTitleAndIconArea = personalInformationTitleAndIconArea;
        this.personalInformationTitleMessage = personalInformationTitleMessage;
        this.personalInformationUserIcon = personalInformationUserIcon;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same ScrollView given to bind, narrowed from View so callers need no cast.
        return rootView;
    }

    @NonNull
    public static FragmentPersonalInformationBinding inflate( @NonNull LayoutInflater inflater ) {
        // Delegates with a null parent and attach false, so the root is created without
        // LayoutParams from any container.
        return inflate( inflater, null, false );
    }

    @NonNull
    public static FragmentPersonalInformationBinding inflate( @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent ) {
        // Inflated with attachToRoot false even when a parent is given, so the returned view is
        // this layout's ScrollView root and the parent only shapes its LayoutParams.
        View root = inflater.inflate( R.layout.fragment_personal_information, parent, false );
        // When attachToParent is true the parent must be non-null; the view is added before bind
        // checks the children.
        if (attachToParent) {
            parent.addView( root );
        }
        return bind( root );
    }

    @NonNull
    public static FragmentPersonalInformationBinding bind( @NonNull View rootView ) {
        // Looks up each required child view in turn; the first one missing leaves the block with its id.
        int id;
        missingId: {
            // Checked first, so if this view is missing the error names personal_information_arrow
            // regardless of what else is absent.
            id = R.id.personal_information_arrow;
            ImageView personalInformationArrow = ViewBindings.findChildViewById( rootView, id );
            if (personalInformationArrow == null) {
                break missingId;
            }

            id = R.id.personal_information_close_icon;
            ImageView personalInformationCloseIcon = ViewBindings.findChildViewById( rootView, id );
            if (personalInformationCloseIcon == null) {
                break missingId;
            }

            id = R.id.personal_information_firstname;
            // The declared EditText type drives the unchecked cast in findChildViewById; a plain
            // TextView under this id would throw ClassCastException here instead of breaking out.
            EditText personalInformationFirstname = ViewBindings.findChildViewById( rootView, id );
            if (personalInformationFirstname == null) {
                break missingId;
            }

            id = R.id.personal_information_firstname_title;
            TextView personalInformationFirstnameTitle = ViewBindings.findChildViewById( rootView, id );
            if (personalInformationFirstnameTitle == null) {
                break missingId;
            }

            id = R.id.personal_information_lastname;
            EditText personalInformationLastname = ViewBindings.findChildViewById( rootView, id );
            if (personalInformationLastname == null) {
                break missingId;
            }

            id = R.id.personal_information_lastname_title;
            TextView personalInformationLastnameTitle = ViewBindings.findChildViewById( rootView, id );
            if (personalInformationLastnameTitle == null) {
                break missingId;
            }

            id = R.id.personal_information_phone;
            EditText personalInformationPhone = ViewBindings.findChildViewById( rootView, id );
            if (personalInformationPhone == null) {
                break missingId;
            }

            id = R.id.personal_information_phone_title;
            TextView personalInformationPhoneTitle = ViewBindings.findChildViewById( rootView, id );
            if (personalInformationPhoneTitle == null) {
                break missingId;
            }

            id = R.id.personal_information_salutation;
            TextView personalInformationSalutation = ViewBindings.findChildViewById( rootView, id );
            if (personalInformationSalutation == null) {
                break missingId;
            }

            id = R.id.personal_information_salutation_arrow;
            ImageView personalInformationSalutationArrow = ViewBindings.findChildViewById( rootView, id );
            if (personalInformationSalutationArrow == null) {
                break missingId;
            }

            id = R.id.personal_information_salutation_container;
            // Containers are checked like every other view; a layout that drops a container but
            // keeps its TextView still fails binding.
            RelativeLayout personalInformationSalutationContainer = ViewBindings.findChildViewById( rootView, id );
            if (personalInformationSalutationContainer == null) {
                break missingId;
            }

            id = R.id.personal_information_salutation_title;
            TextView personalInformationSalutationTitle = ViewBindings.findChildViewById( rootView, id );
            if (personalInformationSalutationTitle == null) {
                break missingId;
            }

            id = R.id.personal_information_save;
            TextView personalInformationSave = ViewBindings.findChildViewById( rootView, id );
            if (personalInformationSave == null) {
                break missingId;
            }

            id = R.id.personal_information_timezone;
            TextView personalInformationTimezone = ViewBindings.findChildViewById( rootView, id );
            if (personalInformationTimezone == null) {
                break missingId;
            }

            id = R.id.personal_information_timezone_container;
            RelativeLayout personalInformationTimezoneContainer = ViewBindings.findChildViewById( rootView, id );
            if (personalInformationTimezoneContainer == null) {
                break missingId;
            }

            id = R.id.personal_information_timezone_title;
            TextView personalInformationTimezoneTitle = ViewBindings.findChildViewById( rootView, id );
            if (personalInformationTimezoneTitle == null) {
                break missingId;
            }

            id = R.id.personal_information_title_and_icon_area;
            ConstraintLayout personalInformationTitleAndIconArea = ViewBindings.findChildViewById( rootView, id );
            if (personalInformationTitleAndIconArea == null) {
                break missingId;
            }

            id = R.id.personal_information_title_message;
            TextView personalInformationTitleMessage = ViewBindings.findChildViewById( rootView, id );
            if (personalInformationTitleMessage == null) {
                break missingId;
            }

            // Last of the nineteen checks; passing it is the only way to reach the constructor
            // call below.
            id = R.id.personal_information_user_icon;
            ImageView personalInformationUserIcon = ViewBindings.findChildViewById( rootView, id );
            if (personalInformationUserIcon == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ScrollView; all nineteen children are known
            // non-null at this point.
            return new FragmentPersonalInformationBinding( (ScrollView) rootView, personalInformationArrow,
                    personalInformationCloseIcon, personalInformationFirstname, personalInformationFirstnameTitle,
                    personalInformationLastname, personalInformationLastnameTitle, personalInformationPhone,
                    personalInformationPhoneTitle, personalInformationSalutation, personalInformationSalutationArrow,
                    personalInformationSalutationContainer, personalInformationSalutationTitle,
                    personalInformationSave, personalInformationTimezone, personalInformationTimezoneContainer,
                    personalInformationTimezoneTitle, personalInformationTitleAndIconArea,
                    personalInformationTitleMessage, personalInformationUserIcon );
        }
        // Built from the id left by the lookup that failed, so a missing phone field yields the
        // full resource name of personal_information_phone in the message.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
