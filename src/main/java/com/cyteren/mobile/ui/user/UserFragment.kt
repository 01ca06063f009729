/*
 * Shows the user screen: it routes the menu buttons and the QR container to one click handler,
 * swaps child fragments through UserMenu, and tints the QR popup buttons from the cached skin.
 * onCreate loads the module, asks the view model for the QR code and resets UserMenu.
 * onViewCreated then collects the profile image and QR code flows for the life of the view and
 * opens the events fragment. The binding exists only between onCreateView and onDestroyView, so
 * every helper that touches it must run inside that window.
 */
package com.cyteren.mobile.ui.user

import android.annotation.TargetApi
import android.graphics.Color
import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentUserBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules

class UserFragment : GeneralFragment(), View.OnClickListener {
    private var _binding: FragmentUserBinding? = null
    /**
     * Non-null view of the binding; it throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val userViewModel: UserViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Koin's viewModel delegate is lazy, so loading the module here, before userViewModel is
        // first read below, lets that lookup resolve.
        loadKoinModules(module)
        super.onCreate(savedInstanceState)
        this.generalActivity = activity as GeneralActivity
        userViewModel.getUserQRCode()
        // The menu's fragments belong to one child FragmentManager: this screen's new one gets new fragments.
        UserMenu.reset()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentUserBinding.inflate(inflater, container, false)
        this.generalActivity = activity as GeneralActivity

        val root: View = binding.root

        // Set onClickListeners
        binding.userMenuCurrentEvents.setOnClickListener(this)
        binding.userMenuProfile.setOnClickListener(this)
        binding.userMenuProfileClose.setOnClickListener(this)
        binding.userMenuPastEvents.setOnClickListener(this)
        binding.userMenuPastEventsClose.setOnClickListener(this)
        binding.userMenuMyQrClose.setOnClickListener(this)

        // Clicks on the QR container reach the openUserQRCode branch of onClick.
        root.findViewById<ConstraintLayout>(R.id.user_qr_container)
            .setOnClickListener(this)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the flow collectors before the default events fragment is shown.
        populateScreen()

        // Open Events Fragment
        UserMenu.changeMenuOption(childFragmentManager, UserMenu.eventsFragment)
    }

    override fun onResume() {
        super.onResume()

        // The radius is in pixels and is used both as the corner radius and as the overhang below.
        val curveRadius = 60F
        binding.userQrContainer.outlineProvider = object : ViewOutlineProvider() {

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun getOutline(view: View?, outline: Outline?) {
                // The rectangle runs curveRadius past the bottom edge, so only the top corners
                // show as rounded. For example, a view 300 px high gets a rectangle down to 360,
                // and the lower curves fall outside the view.
                outline?.setRoundRect(
                    0,
                    0,
                    view!!.width,
                    (view.height + curveRadius).toInt(),
                    curveRadius
                )
            }
        }
        // Clipping makes the container's content follow the rounded outline.
        binding.userQrContainer.clipToOutline = true
        binding.userQrContainer.clipToOutline = true

        // Changing the my qr popup color
        val drawable = requireContext().resources.getDrawable(R.drawable.rounded_corner_button)
            .mutate()
        // The drawable was mutated first, so this tint stays on this copy and other users of
        // rounded_corner_button keep their look. parseColor throws if the skin's colour string
        // cannot be parsed.
        DrawableCompat.setTint(
            drawable,
            Color.parseColor(Cache.getGeneralSkin(requireContext()).primaryAccentColor)
        )
        // These popup views are looked up in the activity, not in this fragment's binding.
        generalActivity.findViewById<TextView>(R.id.my_qr_code_form_area_scan_qr).background =
            drawable

        // A second mutated copy lets the close button take primaryColor while the scan button
        // keeps primaryAccentColor.
        val drawable2 = requireContext().resources.getDrawable(R.drawable.rounded_corner_button)
            .mutate()
        DrawableCompat.setTint(
            drawable2,
            Color.parseColor(Cache.getGeneralSkin(requireContext()).primaryColor)
        )
        generalActivity.findViewById<TextView>(R.id.my_qr_code_form_area_close_tab).background =
            drawable2


    }


    private fun populateScreen() {
        // The scope is tied to the view lifecycle, so both collectors are cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest on a StateFlow never returns, so the image is collected in its own coroutine.
            launch {
                userViewModel.userProfileImage.collectLatest {
                    generalActivity.updateProfileImageInMenu(it)
                }
            }

            userViewModel.qrCodeFlow.collectLatest {
                // Empty codes are skipped, so the cache keeps whatever code it last held.
                if (it.isNotEmpty()) Cache.setUserQRCode(generalActivity, it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops it from holding views after they are gone.
        _binding = null
    }

    override fun onClick(v: View?) {
        // Each menu branch first resets the other tab's visuals and then swaps the child fragment.
        when (v!!.id) {
            R.id.user_menu_profile -> {
                closeCurrentEventsUI()
                closePastEventsUI()
                UserMenu.changeMenuOption(childFragmentManager, UserMenu.profileFragment)
            }

            R.id.user_menu_current_events -> {
                closePastEventsUI()
                generalActivity.openCurrentEventsUI()
                UserMenu.changeMenuOption(childFragmentManager, UserMenu.eventsFragment)
            }

            R.id.user_qr_container -> {
                // This fragment is passed in so the activity can work with it when showing the QR
                // code.
                generalActivity.openUserQRCode(this)
            }

            R.id.user_menu_my_qr_close -> {
                generalActivity.resetUserBackgroundAndMenu()
            }

            R.id.user_menu_past_events -> {
                closeCurrentEventsUI()
                openPastEventsUI()
                UserMenu.changeMenuOption(childFragmentManager, UserMenu.pastEventsFragment)
            }

            // Closing past events leaves the same state as picking current events.
            R.id.user_menu_past_events_close -> {
                closePastEventsUI()
                generalActivity.openCurrentEventsUI()
                UserMenu.changeMenuOption(childFragmentManager, UserMenu.eventsFragment)
            }
        }
    }

    private fun openPastEventsUI() {
        binding.userMenuPastEventsClose.visibility = View.VISIBLE
    }

    private fun closePastEventsUI() {
        // INVISIBLE keeps the button's layout space, so nearby views do not shift.
        binding.userMenuPastEventsClose.visibility = View.INVISIBLE
    }

    private fun closeCurrentEventsUI() {
        // Deselecting the image and greying the text marks current events as inactive.
        binding.userMenuCurrentEventsImage.isSelected = false
        binding.userMenuCurrentEventsDescription.setTextColor(generalActivity.getColor(R.color.cchbcGray))

    }

}
