/*
 * Gathers stateless helpers used across screens: building server and embed URLs, an encrypted
 * socket token, HTML and colour parsing, conversions between epoch seconds and one date text
 * format in the device time zone, and launching links, mail, sessions and video. Several parsers
 * return a fallback instead of throwing.
 */
package com.cyteren.mobile.ui.utils

import android.Manifest
import android.content.Context
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import com.cyteren.mobile.BuildConfig
import com.cyteren.mobile.engine.model.data.UserLogin
import com.cyteren.mobile.engine.model.tokens.MycWebSocketTokens
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Helpers shared by the screens: dates, links, colours, HTML text, sessions and socket tokens. */
object Utils {

    private val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /**
     * Computed on every read. Trailing slashes are stripped, so "$resourcesUrl/x" joins with
     * exactly one slash even when BASE_URL ends in one.
     */
    val resourcesUrl: String get() = BuildConfig.BASE_URL.trimEnd('/')

    /**
     * The JvmName avoids a JVM signature clash with the property's own getter, which is also named
     * getResourcesUrl.
     */
    @JvmName("resourcesUrlOf")
    fun getResourcesUrl() = resourcesUrl

    fun getRegisterUrl(eventId: String) = "/register/$eventId"

    fun getDeleteAccountUrl(eventId: String) = "$resourcesUrl/delete-account/$eventId"

    /** The given token as the socket token: AES/CBC with the bundled websocket key when it can be read, else the login token. */
    fun generateSocketToken(userLogin: UserLogin, event: String): String {
        // Key and IV come from MycWebSocketTokens. If either is null, encryption is skipped and
        // the raw login token is returned, or an empty string when that is null too.
        val key = MycWebSocketTokens.getEncryptionPasswordToken()
        val iv = MycWebSocketTokens.getIvCypherToken()
        if (key == null || iv == null) return userLogin.token ?: ""
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The key bytes are used as they are, so their length must be a valid AES key size or init
        // throws. The IV is cut or zero-padded to the 16 bytes that CBC needs.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(iv.toByteArray().copyOf(16)))
        // The encrypted payload is a JSON object holding the user id, event id and login token
        // under id_user, id_event and token.
        val plain = Gson().toJson(mapOf("id_user" to userLogin.id, "id_event" to event, "token" to userLogin.token))
        return android.util.Base64.encodeToString(cipher.doFinal(plain.toByteArray()), android.util.Base64.NO_WRAP)
    }

    /**
     * Null becomes an empty string. Tags are interpreted and dropped, and legacy mode separates
     * block elements with blank lines.
     */
    fun decodeHTMLToString(text: String?): String = Html.fromHtml(text ?: "", Html.FROM_HTML_MODE_LEGACY).toString()

    /**
     * parseColor takes forms such as #RRGGBB or #AARRGGBB. Any failure, including null or
     * malformed text like "red1", falls back to black.
     */
    fun getColor(hex: String?): Color = runCatching { Color(android.graphics.Color.parseColor(hex)) }.getOrDefault(Color.Black)

    /**
     * Reads the text in the device time zone. Null or unparsable input gives 0, the epoch start,
     * instead of an error.
     */
    fun getTimestampOfDate(date: String?): Long =
        runCatching { LocalDateTime.parse(date, dateFormat).atZone(ZoneId.systemDefault()).toEpochSecond() }.getOrDefault(0L)

    fun getDateOfTimestamp(timestamp: Long): String = dateFormat.format(Instant.ofEpochSecond(timestamp).atZone(ZoneId.systemDefault()))

    /**
     * Text of digits only is taken as epoch seconds, so "60" formats one minute past the epoch in
     * local time. Other text is parsed with dateFormat and reformatted, and unparsable text ends
     * up as the epoch.
     */
    fun getDateOfTimestamp(timestamp: String): String = getDateOfTimestamp(timestamp.toLongOrNull() ?: getTimestampOfDate(timestamp))

    fun getDateOfTimestampShort(timestamp: Long): String =
        DateTimeFormatter.ofPattern("HH:mm").format(Instant.ofEpochSecond(timestamp).atZone(ZoneId.systemDefault()))

    fun getDateOfTimestampForInteractionQA(date: String): String = DateTimeFormatter.ofPattern("dd MMM HH:mm")
        .format(Instant.ofEpochSecond(date.toLongOrNull() ?: getTimestampOfDate(date)).atZone(ZoneId.systemDefault()))

    fun getInstantOfDate(date: String?): Instant? =
        runCatching { LocalDateTime.parse(date, dateFormat).atZone(ZoneId.systemDefault()).toInstant() }.getOrNull()

    fun getDateOfInstant(instant: Instant): String? = runCatching { dateFormat.format(instant.atZone(ZoneId.systemDefault())) }.getOrNull()

    fun getYoutubeContent(videoId: String?): String =
        "<html><body style=\"margin:0\"><iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/$videoId\" frameborder=\"0\" allowfullscreen></iframe></body></html>"

    /**
     * The video id is the text after the last slash, so a link ending in /video/76 gives 76, while
     * a trailing slash gives an empty id.
     */
    fun getVimeoContent(videoUrl: String?): String =
        "<html><body style=\"margin:0\"><iframe width=\"100%\" height=\"100%\" src=\"https://player.vimeo.com/video/${videoUrl?.split("/")?.last()}\" frameborder=\"0\" allowfullscreen></iframe></body></html>"

    fun openURL(context: Context?, url: String?) {
        if (context == null || url.isNullOrEmpty()) return
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the viewer. When no app can
            // handle the link, the failure is only logged.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            MycLogging.logDebug("Utils: No app can open the link.")
        }
    }

    /** Whether the camera may be opened; its photos go to app storage, so CAMERA alone is needed. */
    fun hasCameraPermission(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /**
     * This extension compiles to the same JVM signature as openURL(Context?, String?), so it needs
     * its own JvmName.
     */
    @JvmName("openURLFrom")
    fun Context.openURL(url: String?) = openURL(this, url)

    fun sendEmail(activity: Context, email: String) {
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens a session: Vimeo links in VimeoVideoActivity, everything else in YoutubeVideoActivity. */
    fun startSession(activity: Context?, eventId: String, idTrack: String?, sessionId: String?, videoUrl: String?, trackTitle: String?, userTicketIdForEvent: String = "") {
        // Any URL containing "vimeo" picks the Vimeo activity; a null URL or any other URL uses
        // the YouTube one.
        val target = if (videoUrl?.contains("vimeo") == true) "VimeoVideoActivity" else "YoutubeVideoActivity"
        activity?.startActivity(Intent().setClassName(activity, "com.cyteren.mobile.ui.event.agenda.$target").putExtra("eventId", eventId).putExtra("trackId", idTrack).putExtra("sessionId", sessionId)
            .putExtra("videoToPlay", videoUrl).putExtra("sessionTitle", trackTitle).putExtra("userTicketId", userTicketIdForEvent))
    }

    fun prepareVideo(activity: Context, player: Player, videoName: String?) {
        player.setMediaItem(MediaItem.fromUri("$resourcesUrl/$videoName"))
        player.prepare()
    }

    /** Tapping the title shows or hides the related views and swaps its arrow drawable. */
    fun setOpenCloseTitle(activity: Context?, titleView: TextView, drawable: Int, drawableSelected: Int, vararg relatedViews: View) {
        fun show(open: Boolean) {
            relatedViews.forEach { it.visibility = if (open) View.VISIBLE else View.GONE }
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (open) drawableSelected else drawable, 0)
        }
        // The starting state is read from the first related view, so the arrow matches what is
        // already shown. Only that view's visibility decides each later toggle.
        show(relatedViews.firstOrNull()?.visibility == View.VISIBLE)
        titleView.setOnClickListener { show(relatedViews.firstOrNull()?.visibility != View.VISIBLE) }
    }

    fun slideDown(view: View, duration: Int) {
        // The view slides down by its own height, then is hidden and its translationY reset, so
        // setting it VISIBLE later shows it in place.
        view.animate().translationY(view.height.toFloat()).setDuration(duration.toLong())
            .withEndAction { view.visibility = View.GONE; view.translationY = 0f }.start()
    }
}
