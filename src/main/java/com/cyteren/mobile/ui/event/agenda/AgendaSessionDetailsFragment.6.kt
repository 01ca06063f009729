package com.cyteren.mobile.ui.event.agenda

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.cyteren.mobile.R
import com.cyteren.mobile.databinding.FragmentAgendaSessionDetailsBinding
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.SessionDetails
import com.cyteren.mobile.engine.model.data.Speaker
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.ui.utils.MycLogging
import com.cyteren.mobile.ui.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * Shows the details of one agenda session: the header, the time and place, the content, the video,
 * the image, the speakers and optional reactions.
 */
@AndroidEntryPoint
class AgendaSessionDetailsFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentAgendaSessionDetailsBinding

    /**
     * Must be set before populateSessionDetails runs with reactions enabled, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionId: String

    /**
     * This method is called to fill area of header with profile picture and event logo.
     */

    private fun populateScreen() {
        // The avatar loads only when every level down to userProfile is present. Otherwise the
        // view keeps its current image.
        if (getViewModel().response.value as MyResponse? != null && (getViewModel().response.value as MyResponse?)!!.responseData != null && (getViewModel().response.value as MyResponse?)!!.responseData!!.user != null && (getViewModel().response.value as MyResponse?)!!.responseData!!.user!!.userProfile != null) {
            MycLogging.logDebug(
                "AgendaSessionDetailsFragment: userProfile is received."
            )
            if (context != null) {
                context?.let {
                    Glide.with(it)
                        .load((getViewModel().response.value as MyResponse?)!!.responseData!!.user!!.userProfile!!.image)
                        .placeholder(R.drawable.avatar_dark)
                        .circleCrop()
                        .error(R.drawable.avatar_dark)
                        .into(binding.agendaSessionProfileIcon)
                }
            }
        }

        if (getViewModel().response.value as MyResponse? != null && (getViewModel().response.value as MyResponse?)!!.responseData != null && (getViewModel().response.value as MyResponse?)!!.responseData!!.event != null) {
            // Color.parseColor throws on a malformed primaryColor.
            binding.agendaSessionHeader.setBackgroundColor(
                Color.parseColor(
                    (getViewModel().response.value as MyResponse?)!!.responseData!!.event!!.skin.primaryColor
                )
            )


            if (context != null) {
                context?.let {
                    Glide.with(it)
                        .load((getViewModel().response.value as MyResponse?)!!.responseData!!.event!!.logo)
                        .placeholder(R.drawable.logo)
                        .fitCenter()
                        .error(R.drawable.logo)
                        .into(binding.agendaSessionLogo)
                }
            }
        }
    }


    /**
     * This method is fills the content of the session.
     */

    private fun populateSessionDetails(session: SessionDetails) {
        personalizeUI()
        // A session restricted for the user's ticket hides its video and shows the restriction notice.
        if (session.ticket_restrictions != null && session.ticket_restrictions.toString()
                .contains("\"" + getUserTicketId() + "\"")
        ) {

            // These views are looked up in the activity rather than the binding. findViewById
            // returns null when the current layout lacks them, hence the checks.
            if (generalActivity.findViewById<View?>(R.id.agenda_session_video) != null) {
                generalActivity.findViewById<View>(R.id.agenda_session_video).visibility = View.GONE
            }

            if (generalActivity.findViewById<View?>(R.id.vimeo_activity_container_video) != null) {
                generalActivity.findViewById<View>(R.id.vimeo_activity_container_video).visibility =
                    View.GONE
            }

            binding.sessionRestriction.visibility = View.VISIBLE

        } else {

            binding.sessionRestriction.visibility = View.GONE

            // Reactions are fetched and the socket subscription opened only when enable_reactions
            // is exactly 1. The login token must be non-null here, and sessionId must already be
            // assigned.
            if (session.enable_reactions != null && session.enable_reactions == 1) {
                getViewModel().getAgendaSessionInteractionsReactions(
                    Cache.getUserLogin(generalActivity.applicationContext).token!!,
                    generalActivity!!.getEventId(),
                    sessionId
                )
                getViewModel().subscribeToInteractionsReactions(
                    sessionId,
                    Utils.generateSocketToken(
                        Cache.getUserLogin(generalActivity.applicationContext),
                        generalActivity!!.getEventId()
                    ),
                    generalActivity!!.getEventId()
                )
                binding.agendaSessionReactions.visibility = View.VISIBLE
            }

            if (session.title != null && session.title.isNotEmpty()) {
                binding.agendaSessionTitle.text = Utils.decodeHTMLToString(session.title)
                binding.agendaSessionTitle.visibility = View.VISIBLE
            } else {
                binding.agendaSessionTitle.visibility = View.GONE
            }
            if (session.content != null && session.content.isNotEmpty()) {
                populateWebViewWithContent(session.content)
                binding.agendaSessionContentWebview.visibility = View.VISIBLE
            } else {
                binding.agendaSessionContentWebview.visibility = View.GONE
            }

            // A missing start or end falls back to the epoch string, so the parsing below never
            // receives null. The time and date rows are still hidden when start is missing or
            // empty.
            val sessionStart = session.start ?: "1970-01-01 00:00:00"
            val sessionEnd = session.end ?: "1970-01-01 00:00:00"
            // The start is round-tripped through a timestamp before parsing. The string that comes
            // back must match "yyyy-MM-dd HH:mm:ss" exactly, or parse throws
            // DateTimeParseException.
            val sessionStartInDate = LocalDateTime.parse(
                Utils.getDateOfTimestamp(Utils.getTimestampOfDate(sessionStart)),
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            )
            val sessionEndInDate = LocalDateTime.parse(
                Utils.getDateOfTimestamp(Utils.getTimestampOfDate(sessionEnd)),
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            )
            // Locale.ENGLISH keeps the month name the same whatever the device language.
            val sessionDateMonth =
                sessionStartInDate.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
            // Zero-pads to two digits: day 5 gives "05", day 17 gives "17".
            val sessionDateDayOfMonth =
                if (sessionStartInDate.dayOfMonth < 10) "0" + sessionStartInDate.dayOfMonth else sessionStartInDate.dayOfMonth
                    .toString()
            // Built as HH:mm by hand, so 9 hours 5 minutes gives "09:05".
            val sessionTimeStart =
                (if (sessionStartInDate.hour < 10) "0" + sessionStartInDate.hour else sessionStartInDate.hour
                    .toString()) + ":" +
                        if (sessionStartInDate.minute < 10) "0" + sessionStartInDate.minute else sessionStartInDate.minute
                            .toString()
            val sessionTimeEnd =
                (if (sessionEndInDate.hour < 10) "0" + sessionEndInDate.hour else sessionEndInDate.hour
                    .toString()) + ":" +
                        if (sessionEndInDate.minute < 10) "0" + sessionEndInDate.minute else sessionEndInDate.minute
                            .toString()

            if (session.start != null && !session.start.isEmpty()) {
                // The leading two spaces separate the text from the view's start drawable.
                binding.agendaSessionContentTime.text = "  $sessionTimeStart - $sessionTimeEnd"
                binding.agendaSessionContentTime.visibility = View.VISIBLE
            } else {
                binding.agendaSessionContentTime.visibility = View.GONE
            }
            if (session.start != null && !session.start.isEmpty()) {
                binding.agendaSessionContentDate.text = "  " + sessionDateMonth + " " + sessionDateDayOfMonth + ", " + sessionStartInDate.year
                binding.agendaSessionContentDate.visibility = View.VISIBLE
            } else {
                binding.agendaSessionContentDate.visibility = View.GONE
            }
            if (session.outlet != null && session.outlet!!.address != null && !session.outlet!!.address.isEmpty()) {
                binding.agendaSessionContentAddress.text = "  " + session.outlet!!.address
                binding.agendaSessionContentAddress.visibility = View.VISIBLE
            } else {
                binding.agendaSessionContentAddress.visibility = View.GONE
            }
            if (session.outlet != null && session.outlet!!.contact_person_phone != null && !session.outlet!!.contact_person_phone.isEmpty()) {
                binding.agendaSessionContentPhone.text =
                    "  " + session.outlet!!.contact_person_phone
                binding.agendaSessionContentPhone.visibility = View.VISIBLE
            } else {
                binding.agendaSessionContentPhone.visibility = View.GONE
            }

            // Each of these rows needs a start drawable in its layout. Color.parseColor throws
            // IllegalArgumentException if primaryAccentColor cannot be parsed.
            binding.agendaSessionContentTime.compoundDrawablesRelative[0].setTint(
                Color.parseColor(Cache.getGeneralSkin(activity!!).primaryAccentColor)
            )
            binding.agendaSessionContentDate.compoundDrawablesRelative[0].setTint(
                Color.parseColor(Cache.getGeneralSkin(activity!!).primaryAccentColor)
            )
            binding.agendaSessionContentAddress.compoundDrawablesRelative[0].setTint(
                Color.parseColor(Cache.getGeneralSkin(activity!!).primaryAccentColor)
            )
            binding.agendaSessionContentPhone.compoundDrawablesRelative[0].setTint(
                Color.parseColor(Cache.getGeneralSkin(activity!!).primaryAccentColor)
            )

            if (session.video != null && session.video.isNotEmpty()) {
                populateVideoWebView(session.video)
            }

            if (session.preview_image != null && session.preview_image.isNotEmpty()) {
                if (context != null) {
                    context?.let {
                        Glide.with(it)
                            .load(session.preview_image)
                            .into(binding.agendaSessionImage)
                    }
                }
                binding.agendaSessionImage.visibility = View.VISIBLE
            } else {
                binding.agendaSessionImage.visibility = View.GONE
            }
            val speakers: MutableList<Speaker> =
                ArrayList()
            // The speakers are copied into a new list, which is what the adapter receives.
            speakers.addAll(session.speakers)
            if (speakers.isEmpty()) {
                binding.agendaSessionSpeakersTitle.visibility = View.GONE
            } else {
                binding.agendaSessionSpeakersTitle.visibility = View.VISIBLE
            }
            // specify an adapter
            val mAdapter = if (activity != null) {
                AgendaSessionDetailsSpeakersAdapter(
                    generalActivity, speakers
                )
            } else {
                null
            }
            // This throws when the fragment has no activity, because the adapter is then null.
            binding.agendaSessionSpeakersRecyclerView.adapter = mAdapter!!
        }
        // The progress area is hidden on both the restricted path and the full path.
        binding.agendaSessionProgressBarArea.visibility = View.GONE
    }

}
