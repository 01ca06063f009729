/*
 * Renders the top of the social wall: a rounded input bar, then a horizontally scrolling row of
 * category chips. The input bar composes a post, or runs a search when the SEARCHED category is
 * selected. The typed text lives in a local TextFieldValue state. That state is seeded from
 * searchTerm, rewritten by tag autocompletion through the two private regex helpers, and reset
 * after sending or when the category changes. Person tags picked from suggestions are collected in
 * a second local state, so that on send their display text can be swapped for their post value
 * before onPostClicked receives the text. Most actions go back to the caller through callbacks,
 * but the image picker is opened directly on the fragment.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.SocialWallPersonTag
import com.cyteren.mobile.engine.model.data.SocialWallPostTag
import com.cyteren.mobile.engine.model.data.getTagDisplayValue
import com.cyteren.mobile.engine.model.data.getTagPostValue
import com.cyteren.mobile.ui.effraFamily
import com.cyteren.mobile.ui.event.socialwall.SocialWallCategory
import com.cyteren.mobile.ui.event.socialwall.SocialWallComposables
import com.cyteren.mobile.ui.event.socialwall.SocialWallFragment
import java.io.File
import kotlin.text.Regex

/**
 * Holds its own copy of the input text and only reports edits through onTextFieldValueChange, so
 * the caller never sets the text directly except through searchTerm. SEARCHED mode hides the
 * avatar and image controls, swaps the placeholder and turns the send button into a search button.
 */
@Composable
fun SocialWallHeader(
    fragment: SocialWallFragment,
    profileImage: String,
    postImageFilePath: String,
    searchTerm: String,
    categories: MutableState<Array<SocialWallCategory>>,
    selectedCategory: MutableState<SocialWallCategory>,
    filteredTags: List<SocialWallPostTag>,
    personTags: List<SocialWallPersonTag>,
    onPostClicked: (String) -> Unit,
    onPostImageClicked: () -> Unit,
    emptySocialWallPersonTags: () -> Unit,
    searchForPostBySearchTerm: (String) -> Unit,
    clearFilteredTagsList: () -> Unit,
    onTextFieldValueChange: (TextFieldValue) -> Unit,
    clearPosts: () -> Unit,
    onCategoryClicked: (SocialWallCategory) -> Unit
) {
    // Kept with remember, not rememberSaveable, so the text survives recomposition but not
    // recreation of the composition; every write to it below sets the caret explicitly.
    val textFieldValue = remember { mutableStateOf(TextFieldValue("")) }
    // Person tags chosen so far for the post being written; the same person can be added more than
    // once, and duplicates are removed only at send time.
    val persons = remember { mutableStateOf(listOf<SocialWallPersonTag>()) }
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // Keyed on searchTerm, so it runs again each time the term changes. An empty term is ignored,
    // so clearing searchTerm never wipes text the user has typed. For "music", the text becomes
    // "music" with the caret at index 5.
    LaunchedEffect(searchTerm) {
        if (searchTerm.isNotEmpty()) {
            textFieldValue.value = TextFieldValue(
                text = searchTerm,
                selection = TextRange(searchTerm.length)
            )
        }
    }

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 24.dp)) {
        // Modifier order matters here: the outer 24dp padding comes before clip, so the white
        // rounded pill is inset from the screen edges. The inner 16dp padding comes after
        // background, so the content sits inside the pill.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 24.dp, end = 24.dp
                )
                .clip(RoundedCornerShape(40.dp))
                .shadow(
                    elevation = 20.dp,
                    shape = RoundedCornerShape(40.dp)
                )
                .background(Color.White)
                .padding(
                    start = 16.dp, end = 16.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar appears only in posting mode.
            if (selectedCategory.value != SocialWallCategory.SEARCHED) {
                AsyncImage(model = profileImage,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .border(1.dp, colorResource(R.color.cchbcRedAccent), CircleShape),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }


            // The text field is passed as trailing content and sits inside the tag suggestions,
            // which get the current text as input. On a hashtag pick, only the trailing "#"
            // fragment is replaced. For example, "Great day #mus" plus "#music" gives "Great day
            // #music", with the caret at 16. The helper is called twice with identical arguments,
            // so the text and the caret position always agree.
            SocialWallTagsForPosting(
                filteredTags = filteredTags,
                personTags = personTags,
                input = textFieldValue.value.text,
                onTagSelected = { selectedHashtag ->
                    textFieldValue.value = TextFieldValue(
                        text = autoCompleteHashtag(textFieldValue.value.text, selectedHashtag),
                        selection = TextRange(
                            autoCompleteHashtag(
                                textFieldValue.value.text,
                                selectedHashtag
                            ).length
                        )
                    )
                    clearFilteredTagsList()
                },
                // Handle person tag click
                onPersonTagSelected = { person ->
                    emptySocialWallPersonTags()
                    persons.value += person
                    textFieldValue.value = TextFieldValue(
                        text = autoCompletePersonName(
                            textFieldValue.value.text,
                            person.getTagDisplayValue()
                        ),
                        selection = TextRange(
                            autoCompletePersonName(
                                textFieldValue.value.text,
                                person.getTagDisplayValue()
                            ).length
                        )
                    )
                },
                modifier = Modifier.weight(12f) // Ensure the column takes remaining space
            ) {
                // The caller is notified before the local state changes; both receive the same
                // value, so their order does not change what the field shows.
                TextField(
                    value = textFieldValue.value,
                    onValueChange = {
                        onTextFieldValueChange(it)
                        textFieldValue.value = it
                    },
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    ),
                    placeholder = {
                        Text(
                            if (selectedCategory.value == SocialWallCategory.SEARCHED) stringResource(
                                R.string.social_wall_search_placeholder
                            ) else "Write your post here.", style = TextStyle(
                                color = colorResource(R.color.light_gray),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = SocialWallComposables.effraFamily,
                                textAlign = TextAlign.Left
                            )
                        )
                    },
                    maxLines = 2
                )
            }
            // The image controls exist only in posting mode. An empty postImageFilePath shows the
            // upload icon; any other value shows a thumbnail of that file.
            if (selectedCategory.value != SocialWallCategory.SEARCHED) {
                if (postImageFilePath.isEmpty()) {
                    Icon(
                        painter = painterResource(R.drawable.social_wall_post_upload),
                        contentDescription = "Upload image",
                        modifier = Modifier
                            .size(30.dp)
                            .weight(1.5f)
                            .clickable {
                                // The picker is reached through the fragment rather than a
                                // callback, so this composable cannot run without a
                                // SocialWallFragment.
                                fragment.showImagePicDialog()
                            },
                        tint = colorResource(R.color.cchbcGray)
                    )
                } else {
                    // Coil loads the thumbnail from the local File; tapping it only invokes
                    // onPostImageClicked and changes nothing here.
                    Image(
                        painter = rememberAsyncImagePainter(File(postImageFilePath)),
                        contentDescription = "",
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .size(30.dp)
                            .weight(1.5f)
                            .clickable {
                                onPostImageClicked.invoke()
                            }
                    )
                }
            }

            Spacer(Modifier.width(8.dp))
            // One button with two roles, chosen by the selected category: search in SEARCHED mode,
            // send otherwise. Its weight of 1.5 against the text area's 12 sets how much width it
            // gets.
            Image(
                painter = if (selectedCategory.value == SocialWallCategory.SEARCHED) painterResource(
                    R.drawable.ic_social_wall_search
                ) else painterResource(R.drawable.social_wall_post_send),
                contentDescription = if (selectedCategory.value == SocialWallCategory.SEARCHED) "Search" else "Upload post",
                modifier = Modifier
                    .size(30.dp)
                    .weight(1.5f)
                    .clickable {
                        // Search mode checks isEmpty, not isBlank: empty text clears the posts,
                        // while text of only spaces is still passed to searchForPostBySearchTerm.
                        // Focus is cleared in both cases, which hides the keyboard.
                        if (selectedCategory.value == SocialWallCategory.SEARCHED) {
                            if (textFieldValue.value.text.isEmpty()) clearPosts()
                            else searchForPostBySearchTerm(textFieldValue.value.text)
                            focusManager.clearFocus()
                        } else if (textFieldValue.value.text.isBlank() && postImageFilePath.isEmpty()) {
                            // A post needs non-blank text or an attached image. For example, "   "
                            // with no image shows this toast, but "   " with an image is sent.
                            Toast.makeText(
                                context,
                                "Please enter a message", Toast.LENGTH_LONG
                            ).show()
                        } else {
                            // Replace person tag display values with their post values
                            persons.value = persons.value.distinct()
                            // For each distinct person, every occurrence of the display value is
                            // replaced with the post value, including occurrences the user typed
                            // by hand. Because replacements run in list order, a display value
                            // that contains another person's display value can be affected by an
                            // earlier replacement.
                            persons.value.forEach {
                                textFieldValue.value = textFieldValue.value.copy(
                                    text = textFieldValue.value.text.replace(
                                        oldValue = it.getTagDisplayValue(),
                                        newValue = it.getTagPostValue()
                                    )
                                )
                            }

                            // The callback gets the rewritten text first; only afterwards are the
                            // text and the person list reset, so they are cleared after every send
                            // whatever the callback does.
                            onPostClicked(textFieldValue.value.text)
                            textFieldValue.value = TextFieldValue("")
                            persons.value = listOf()
                            focusManager.clearFocus()
                        }
                    }
            )
        }
        Spacer(modifier = Modifier.height(18.dp))
        // The chips scroll horizontally, so any number of categories fits; SpaceEvenly spreads
        // them out only when they fit the screen width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(state = rememberScrollState()),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // The SEARCHED category is matched by its value field and drawn as a red pill with a
            // search icon; every other category is a grey text chip. Selection colours use
            // equality with selectedCategory.
            categories.value.forEach { category ->
                if (category.value == SocialWallCategory.SEARCHED.value) {
                    Row(
                        modifier = Modifier
                            .height(28.dp)
                            .width(76.dp)
                            .clip(
                                RoundedCornerShape(20.dp)
                            )
                            .background(
                                color = if (selectedCategory.value == category) Color.Red else Color.Transparent,
                            )
                            .clickable {
                                // Tapping the search pill while already in search mode does
                                // nothing. From any other category, it clears the text and the
                                // posts before switching, so posting-mode content is not shown as
                                // search results.
                                if (selectedCategory.value != SocialWallCategory.SEARCHED) {
                                    textFieldValue.value = TextFieldValue("")
                                    clearPosts()
                                    onCategoryClicked(category)
                                }
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(
                            Modifier.width(4.dp)
                        )
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = "Search Icon",
                            modifier = Modifier
                                .size(24.dp)
                                .padding(start = 4.dp),
                            tint = if (selectedCategory.value == category) Color.White else colorResource(
                                R.color.cchbcGray
                            )
                        )
                        Spacer(
                            Modifier.width(2.dp)
                        )
                        Text(
                            text = SocialWallCategory.SEARCHED.displayName,
                            style = TextStyle(
                                color = if (selectedCategory.value == category) Color.White else colorResource(
                                    R.color.cchbcGray
                                ),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = effraFamily,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                } else
                    Text(
                        text = category.displayName,
                        modifier = Modifier
                            .clip(
                                RoundedCornerShape(20.dp)
                            )
                            .background(
                                color = if (selectedCategory.value == category) colorResource(R.color.cchbcGray) else Color.Transparent
                            )
                            .padding(
                                start = 10.dp, top = 6.dp, end = 10.dp, bottom = 6.dp
                            )
                            .clickable {
                                // The text is cleared only when the tapped category differs by
                                // value from the current one, so re-tapping the selected chip
                                // keeps the draft. onCategoryClicked is called either way.
                                if (selectedCategory.value.value != category.value) textFieldValue.value =
                                    TextFieldValue("")
                                onCategoryClicked(category)
                            },
                        color = if (selectedCategory.value == category) colorResource(R.color.white) else colorResource(
                            R.color.cchbcGray
                        ),
                        maxLines = 2,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = SocialWallComposables.poppinsFamily,
                            textAlign = TextAlign.Center
                        )
                    )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * The pattern is "#" followed by non-whitespace characters up to the end of the text, so only the
 * fragment being typed last is completed. For "hi #a there", nothing matches and the text comes
 * back unchanged. For "hi #a", it becomes "hi " plus the selected hashtag.
 */
private fun autoCompleteHashtag(originalText: String, selectedHashtag: String): String {
    return originalText.replace(Regex("#\\S*$"), selectedHashtag)
}


private fun autoCompletePersonName(originalText: String, selectedPersonTag: String): String {
    return originalText.replace(Regex("@\\S*$"), selectedPersonTag)
}
