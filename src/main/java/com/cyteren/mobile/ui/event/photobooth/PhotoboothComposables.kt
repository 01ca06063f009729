/*
 * Builds four Compose photo-editing screens: overlays, environment replacement, stickers, and save
 * and share. Each fills the screen with a dark blue-grey ConstraintLayout holding a toolbar, tab
 * triggers and tab content built from the photobooth's assets. Tab selections and picker taps live
 * in remembered state. When that state changes, a LaunchedEffect enters composition and calls
 * applyActions or the fragment's save or share method, usually navigating up afterwards.
 * applyActions maps a tab index to one of the fragment's populate calls on the bitmap the screen
 * was given.
 */
package com.cyteren.mobile.ui.event.photobooth

import android.graphics.Bitmap
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.Photobooth
import kotlinx.coroutines.delay

object PhotoboothComposables {
    /**
     * Light and Bold resolve to the effra fonts, while Normal, Medium and SemiBold resolve to the
     * poppins fonts.
     */
    internal val poppinsFamily = FontFamily(
        Font(R.font.effra_light, weight = FontWeight.Light),
        Font(R.font.poppins, weight = FontWeight.Normal),
        Font(R.font.poppins_medium, weight = FontWeight.Medium),
        Font(R.font.poppins_semibold, weight = FontWeight.SemiBold),
        Font(R.font.effra_bold, weight = FontWeight.Bold)
    )

    /**
     * Holds only a Normal-weight face, so any other requested weight is matched against that
     * single font.
     */
    private val faProRegularFamily = FontFamily(
        Font(R.font.fa_pro_regular, weight = FontWeight.Normal)
    )

    /**
     * Lets the user pick an overlay or frame. Tapping the picker sets isRefreshing, which swaps in
     * the refreshing picker and launches the effect that applies the overlay and then leaves the
     * screen.
     */
    @Composable
    fun Overlay(fragment: PhotoboothFragment, photobooth: Photobooth, bitmap: Bitmap) {
        val scrollState = rememberScrollState()

        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
                .background(Color(ContextCompat.getColor(LocalContext.current, R.color.dark_blue_grey)))
        ) {
            ///////////////////////////////////
            //////////// REFERENCES ///////////
            ///////////////////////////////////

            val (toolbar, content, yes, no, cancel) = createRefs()

            ///
            /// To top toolbar
            ///

            Toolbar(toolbar)

            ///
            /// Images
            ///

            var selectedTabIndex by remember { mutableIntStateOf(0) }
            // Has one entry when overlaysAndFrames is set and none when it is null; with none, the
            // picker below is not drawn.
            val tabsList = listOfNotNull(
                photobooth.overlaysAndFrames
            )

            // The chosen index is both stored and logged, and it becomes the tabIndex later passed
            // to applyActions.
            TabTriggers(content, selectedTabIndex, tabsList) { index ->
                selectedTabIndex = index
                fragment.logOneOverlayTabTrigger(selectedTabIndex = index)
            }

            TabContent(content, selectedTabIndex, yes, tabsList, scrollState)
            StepContent(content) { OverlayLayoutContent(this, 0, {}, photobooth, rememberScrollState(), bitmap, fragment)() }

            // Remembered across recompositions, so the refreshing state survives until the effect
            // itself clears it.
            val isRefreshing = remember { mutableStateOf(false) }

            // This runs inside an effect, so applyActions runs once while the flag is set. The
            // flag is cleared only after navigating up.
            if (isRefreshing.value) {
                // The constant key means the effect starts once each time the flag turns true. The
                // 1000 ms delay keeps pickerRefreshing visible for at least a second before
                // navigating up. With the starting index 0, applyActions calls
                // populatePhotoboothOverlays.
                LaunchedEffect(true) {
                    applyActions(tabIndex = selectedTabIndex, fragment = fragment, bitmap = bitmap)
                    delay(timeMillis = 1000L)
                    fragment.navigateUp()
                    isRefreshing.value = false
                }
            }

            // A second set of references for the confirm text, picker and cue bar; they are
            // constrained separately from the first five.
            val (yesText, picker, yesCueBar) = createRefs()
            yesAction(yesText = yesText, yesCueBar = yesCueBar, yes = yes, picker = picker)

            // The picker's action only raises isRefreshing; all the real work happens in the
            // effect above.
            if (tabsList.isNotEmpty()) {
                val pickersAction = {
                    isRefreshing.value = true
                }

                // While isRefreshing is true, pickerRefreshing replaces the interactive picker, so
                // it cannot be tapped again until the effect resets the flag.
                if (isRefreshing.value)
                    pickerRefreshing(picker)
                else
                    picker(picker, pickerText = stringResource(id = R.string.choose), pullText = stringResource(id = R.string.apply1), pickerMessage = { maxPullDepth: Int -> stringResource(id = R.string.apply2, maxPullDepth) }, pickerColor = { darkGold }, pickerBgColor = { peach.copy(alpha = 1f) }, action = pickersAction)
            }

            no(no)
            // Cancel navigates up directly, without calling applyActions.
            cancel(cancel, update = { fragment.navigateUp() })
        }
    }

    /**
     * Same flow as Overlay, but the tabs come from the background and screensaver assets, and the
     * work is always the environment replacement.
     */
    @Composable
    fun ReplaceEnvironment(fragment: PhotoboothFragment, photobooth: Photobooth, bitmap: Bitmap) {
        val scrollState = rememberScrollState()

        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
                .background(Color(ContextCompat.getColor(LocalContext.current, R.color.dark_blue_grey)))
        ) {
            ///////////////////////////////////
            //////////// REFERENCES ///////////
            ///////////////////////////////////

            val (toolbar, content, yes, no, cancel) = createRefs()

            // Starts true, and nothing in this function changes it, so each tab log here passes
            // isMask = true.
            val isClicked = remember { mutableStateOf(true) }

            ///
            /// To top toolbar
            ///

            Toolbar(toolbar)

            ///
            /// Images
            ///

            var selectedTabIndex by remember { mutableIntStateOf(1) }
            // For example, if background is null and only screensaver is set, the list has one
            // entry. If both are null, it is empty and no picker is shown.
            val tabsList = listOfNotNull(
                photobooth.background,
                photobooth.screensaver
            )

            TabTriggers(content, selectedTabIndex, tabsList) { index ->
                selectedTabIndex = index
                fragment.logOneOverlayTabTrigger(selectedTabIndex = index, isMask = isClicked.value)
            }

            TabContent(content, selectedTabIndex, yes, tabsList, scrollState)
            StepContent(content) { ReplaceEnvironmentConstraintContent(this, 0, {}, photobooth, rememberScrollState(), fragment, bitmap)() }

            val isRefreshing = remember { mutableStateOf(false) }

            if (isRefreshing.value) {
                LaunchedEffect(true) {
                    // Every tab here uses index 1, which applyActions maps to the environment
                    // replacement.
                    applyActions(tabIndex = 1, fragment = fragment, bitmap = bitmap)
                    delay(timeMillis = 1000L)
                    fragment.navigateUp()
                    isRefreshing.value = false
                }
            }

            val (yesText, picker, yesCueBar) = createRefs()
            yesAction(yesText = yesText, yesCueBar = yesCueBar, yes = yes, picker = picker)

            if (tabsList.isNotEmpty()) {
                val pickersAction = {
                    isRefreshing.value = true
                }

                if (isRefreshing.value)
                    pickerRefreshing(picker)
                else
                    picker(picker, pickerText = stringResource(id = R.string.choose), pullText = stringResource(id = R.string.apply1), pickerMessage = { maxPullDepth: Int -> stringResource(id = R.string.apply2, maxPullDepth) }, pickerColor = { darkGold }, pickerBgColor = { peach.copy(alpha = 1f) }, action = pickersAction)
            }

            no(no)
            cancel(cancel, update = { fragment.navigateUp() })
        }
    }

    /**
     * Has no picker. Selecting any tab applies stickers straight away and navigates up, with no
     * delay.
     */
    @Composable
    fun AddStickers(fragment: PhotoboothFragment, photobooth: Photobooth, bitmap: Bitmap) {
        val scrollState = rememberScrollState()

        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
                .background(Color(ContextCompat.getColor(LocalContext.current, R.color.dark_blue_grey)))
        ) {
            ///////////////////////////////////
            //////////// REFERENCES ///////////
            ///////////////////////////////////

            val (toolbar, content, yes, cancel) = createRefs()

            ///
            /// To top toolbar
            ///

            Toolbar(toolbar)

            ///
            /// Images
            ///

            var selectedTabIndex by remember { mutableIntStateOf(-1) }
            val tabsList = listOfNotNull(
                photobooth.overlaysAndFrames
            )

            TabTriggers(content, selectedTabIndex, tabsList) { selectedTabIndex = it }

            TabContent(content, selectedTabIndex, yes, tabsList, scrollState)

            yesAction(yesText = null, yesCueBar = null, yes = yes, picker = null)

            // A chosen sticker tab applies the stickers and leaves the screen
            if (selectedTabIndex >= 0) {
                // Starts once the index first becomes 0 or more. Moving from tab 0 to tab 1
                // afterwards does not relaunch it, because the condition stays true and the key is
                // constant.
                LaunchedEffect(true) {
                    applyActions(tabIndex = 2, fragment = fragment, bitmap = bitmap)
                    fragment.navigateUp()
                }
            }

            cancel(cancel, update = { fragment.navigateUp() })
        }
    }

    /**
     * Index 0 saves and index 1 shares the bitmap, each after a one-second delay. The screen stays
     * open afterwards, since no branch navigates up.
     */
    @Composable
    fun SaveAndShare(fragment: PhotoboothFragment, photobooth: Photobooth, bitmap: Bitmap) {
        val scrollState = rememberScrollState()

        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
                .background(Color(ContextCompat.getColor(LocalContext.current, R.color.dark_blue_grey)))
        ) {
            ///////////////////////////////////
            //////////// REFERENCES ///////////
            ///////////////////////////////////

            val (toolbar, content, yes) = createRefs()

            ///
            /// To top toolbar
            ///

            Toolbar(toolbar)

            ///
            /// Images
            ///

            var selectedTabIndex by remember { mutableIntStateOf(-1) }
            // A list of exactly one element, so the tab components always receive a non-empty
            // list.
            val tabsList = listOf("")

            TabTriggers(content, selectedTabIndex, tabsList) { selectedTabIndex = it }

            TabContent(content, selectedTabIndex, yes, tabsList, scrollState)
            StepContent(content) { SaveAndShareConstraintLayoutContent(this, 0, {}, rememberScrollState(), bitmap, fragment)(currentComposer, 0) }

            yesAction(yesText = null, yesCueBar = null, yes = yes, picker = null)

            // The starting index -1 matches neither branch, so nothing runs until a tab is
            // selected.
            when (selectedTabIndex) {
                0 -> {
                    LaunchedEffect(true) {
                        delay(timeMillis = 1000L)
                        Log.d("Photobooth[SaveAndShare]", "Save tapped => bitmap: $bitmap")

                        fragment.logOneSaveAndShareTabTrigger("Save")
                        // Resetting to -1 takes this branch out of composition. A later tap on the
                        // same tab then re-enters it and starts a fresh effect, instead of being
                        // ignored.
                        selectedTabIndex = -1
                        fragment.savePhotobooth(bitmap)
                    }
                }

                1 -> {
                    LaunchedEffect(true) {
                        delay(timeMillis = 1000L)
                        Log.d("Photobooth[SaveAndShare]", "Share tapped => bitmap: $bitmap")

                        fragment.logOneSaveAndShareTabTrigger("Share")
                        selectedTabIndex = -1
                        fragment.sharePhotobooth(bitmap)
                    }
                }
            }
        }
    }

    /**
     * Dispatches on the index: 0 overlays, 1 environment replacement, 2 stickers, 3 save and
     * share. Any other value, such as -1, matches no branch and does nothing.
     */
    private fun applyActions(tabIndex: Int, fragment: PhotoboothFragment, bitmap: Bitmap) {
        when (tabIndex) {
            0 -> fragment.populatePhotoboothOverlays(bitmap)
            1 -> fragment.populatePhotoboothReplaceEnvironment(bitmap)
            2 -> fragment.populatePhotoboothAddStickers(bitmap)
            3 -> fragment.populatePhotoboothSaveAndShare(bitmap)
        }
    }
}
