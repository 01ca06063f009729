/*
 * Shows a restriction screen with a login button and a register button, and handles both clicks
 * itself. onCreate caches the host GeneralActivity and reads eventSlug from the arguments. Both
 * values are needed before any click, because together they build the registration URL. Tapping
 * register opens that URL through Utils.openURL. Tapping login does nothing.
 */
package com.cyteren.mobile.ui.event.agenda

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentLoginRestrictionBinding
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import com.cyteren.mobile.ui.utils.Utils

class LoginRestrictionFragment : GeneralFragment(), View.OnClickListener {

    // region Members

    private lateinit var binding: FragmentLoginRestrictionBinding

    private lateinit var eventSlug: String

    // endregion

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        generalActivity = activity as GeneralActivity
        // The creator must supply arguments, or the !! throws. If the "eventSlug" key is missing,
        // getString returns null, and toString turns that into the literal string "null".
        eventSlug = arguments!!.getString("eventSlug").toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentLoginRestrictionBinding.inflate(inflater, container, false)

        // Both buttons go to onClick below, which tells them apart by view id.
        binding.loginRestrictionSubtitleLoginButton.setOnClickListener(this)
        binding.loginRestrictionSubtitleRegisterButton.setOnClickListener(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    // endregion

    // region: Listeners

    override fun onClick(view: View?) {

        when (view!!.id) {

            R.id.login_restriction_subtitle_login_button -> {
                // No action for the login button
            }

            R.id.login_restriction_subtitle_register_button -> {
                Utils.openURL(generalActivity, "https://events.example/virtual/${eventSlug}/${generalActivity.eventId}/register")
            }
        }
    }

    // endregion
}
