/*
 * Backs the event social wall screen with observable state: the post list, selected post, its
 * comments and reactions, tag suggestions, person-tag results and a draft image path. Each request
 * method sets a loading state on response, launches a coroutine in viewModelScope and collects the
 * repository flow with a collector object, which is given this ViewModel when it needs one. The
 * underscored flows are internal, so any code in the module, including those collectors, can write
 * them. The input handler parses the composer text on every change and drives two things: '#' tag
 * suggestions, filtered locally, and '@' person searches, debounced and run on the server.
 * populateToken and populateEventId must run before any typing or text search, because those paths
 * read the stored fields instead of taking parameters.
 */
package com.cyteren.mobile.ui.event.socialwall

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.cyteren.mobile.engine.model.data.SocialWallPersonTag
import com.cyteren.mobile.engine.model.data.SocialWallPost
import com.cyteren.mobile.engine.model.data.SocialWallPostComment
import com.cyteren.mobile.engine.model.data.SocialWallPostReaction
import com.cyteren.mobile.engine.model.data.SocialWallPostTag
import com.cyteren.mobile.engine.model.repository.Repository
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.utils.MycLogging
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Hilt builds this ViewModel and injects the single repository that every network call goes
 * through.
 */
@HiltViewModel
class SocialWallViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    /**
     * Most methods update this with response.value?.copy, which does nothing while the value is
     * still null. Until something assigns a full MyResponse, for example addPostSocialWall, those
     * loading states are never shown.
     */
    val response = MutableLiveData<MyResponse>()
    internal val _postImagePath = MutableStateFlow("")
    val postImagePath: StateFlow<String> get() = _postImagePath

    internal val _posts = MutableStateFlow<List<SocialWallPost>>(emptyList())
    val posts: StateFlow<List<SocialWallPost>> get() = _posts

    internal val _personsTagFlow = MutableStateFlow<List<SocialWallPersonTag>>(emptyList())
    val personsTag: StateFlow<List<SocialWallPersonTag>> get() = _personsTagFlow

    internal val _selectedPost = MutableStateFlow<SocialWallPost?>(null)
    val selectedPost: StateFlow<SocialWallPost?> get() = _selectedPost

    internal val _selectedPostComments = MutableStateFlow<List<SocialWallPostComment>>(emptyList())
    val selectedPostComments: StateFlow<List<SocialWallPostComment>> get() = _selectedPostComments

    internal val _postReactions = MutableStateFlow<List<SocialWallPostReaction>>(emptyList())
    val postReactions: StateFlow<List<SocialWallPostReaction>> get() = _postReactions

    /**
     * Plain list read by getTagsSuggestionList; while it is empty, every '#' suggestion list comes
     * out empty.
     */
    internal var socialWallTags: List<SocialWallPostTag> = listOf()
    val filteredTagsList = MutableStateFlow<List<SocialWallPostTag>>(listOf())

    /**
     * Read by the debounced person search and by getSocialWallByTextSearch; both default to empty
     * strings until populated.
     */
    internal var eventId: String = ""
    internal var token: String = ""

    // Flow for handling debounced person tag search
    private val _personSearchFlow = MutableStateFlow("")

    init {
        viewModelScope.launch {
            _personSearchFlow
                .debounce(500) // 500ms debounce time
                .collect { term ->
                    if (term.isNotEmpty()) {
                        // Uses token and eventId as they are when the debounce fires, not when the
                        // key was pressed.
                        getSocialWallPersonTags(token, eventId, term)
                    }
                }
        }
    }

    fun populateEventId(eventId: String) {
        this.eventId = eventId
    }

    fun populateToken(token: String) {
        this.token = token
    }

    // Feeds the debounced person tag search
    private fun onPersonTagSearch(term: String) {
        _personSearchFlow.value = term
    }

    /**
     * Every fetch below starts a new coroutine and does not cancel earlier ones, so overlapping
     * requests finish in whatever order the repository flows complete.
     */
    fun getSocialWall(token: String, eventId: String, orderBy: String = "popularity") {
        response.value = response.value?.copy(uiState = UiState.LOADING_POSTS)
        MycLogging.logDebug("SocialWallViewModel: getSocialWall is being called.")
        viewModelScope.launch {
            repository.getSocialWall(token, eventId, orderBy).collect(
                GetSocialWallCollector(this@SocialWallViewModel)
            )
        }
    }

    fun getSocialWallByTag(token: String, eventId: String, tag: String) {
        response.value = response.value?.copy(uiState = UiState.LOADING_POSTS)
        MycLogging.logDebug("SocialWallViewModel: getSocialWallByTag is being called.")
        viewModelScope.launch {
            repository.getSocialWallByTag(token, eventId, tag).collect(
                GetSocialWallByTagCollector(this@SocialWallViewModel)
            )
        }
    }

    private val _searchTerm = MutableStateFlow("")
    val searchTerm: StateFlow<String> get() = _searchTerm

    fun onTermClicked(searchTerm: String) {
        getSocialWallByTextSearch(searchTerm)
        _searchTerm.value = extractDisplayableTerm(searchTerm)  // Extract the displayable name for the search bar
    }

    /**
     * Unlike its sibling methods, this one takes the token and event from the stored fields.
     */
    fun getSocialWallByTextSearch(searchTerm: String) {
        response.value = response.value?.copy(uiState = UiState.LOADING_POSTS)
        MycLogging.logDebug("SocialWallViewModel: getSocialWallPostsBySearchText is being called.")
        viewModelScope.launch {
            repository.getSocialWallPostsBySearchText(token, eventId, searchTerm).collect(
                GetSocialWallByTextSearchCollector(this@SocialWallViewModel)
            )
        }
    }

    /**
     * Replaces response outright rather than copying it, so this is the one call shown that sets a
     * loading state when response is still null.
     */
    fun addPostSocialWall(token: String, eventId: String, content: String) {
        response.value = MyResponse(uiState = UiState.LOADING)
        MycLogging.logDebug("SocialWallViewModel: addPostSocialWall is being called.")
        viewModelScope.launch {
            // Sends whatever image path is held at that moment; clearImage resets it between
            // posts.
            repository.addPostSocialWall(token, eventId, content, _postImagePath.value).collect(
                AddPostCollector(this@SocialWallViewModel)
            )
        }
    }

    fun getSocialWallTags(token: String, eventId: String, isForPost: Boolean = false) {
        response.value = response.value?.copy(uiState = UiState.LOADING)
        MycLogging.logDebug("SocialWallViewModel: getSocialWallTags is being called.")
        viewModelScope.launch {
            repository.getSocialWallTags(token, eventId, isForPost).collect(
                GetSocialWallTagsCollector(this@SocialWallViewModel)
            )
        }
    }

    /**
     * Internal so the debounced collector in init can call it. Its default empty search term is
     * never used on that path, because init skips empty terms.
     */
    internal fun getSocialWallPersonTags(token: String, eventId: String, searchTerm: String = "") {
        response.value = response.value?.copy(uiState = UiState.LOADING)
        MycLogging.logDebug("SocialWallViewModel: getSocialWallPersonTags is being called.")
        viewModelScope.launch {
            repository.getSocialWallPersonTags(token, eventId, searchTerm).collect(
                GetSocialWallPersonTagsCollector(this@SocialWallViewModel)
            )
        }
    }

    /**
     * Typing clears only the pending search term, never the results, so stale person tags stay
     * visible until this is called.
     */
    fun emptySocialWallPersonTags() {
        _personsTagFlow.value = emptyList()
    }

    fun getSocialWallPost(token: String, eventId: String, postId: String) {
        response.value = response.value?.copy(uiState = UiState.LOADING_POST)
        MycLogging.logDebug("SocialWallViewModel: getSocialWallPost is being called.")
        viewModelScope.launch {
            repository.getSocialWallPost(token, eventId, postId).collect(
                GetSocialWallPostCollector(this@SocialWallViewModel)
            )
        }
    }

    fun getSocialWallPostComments(token: String, eventId: String, postId: String) {
        response.value = response.value?.copy(uiState = UiState.LOADING_COMMENTS)
        MycLogging.logDebug("SocialWallViewModel: getSocialWallPostComments is being called.")
        viewModelScope.launch {
            repository.getSocialWallPostComments(token, eventId, postId).collect(
                GetSocialWallPostCommentsCollector(this@SocialWallViewModel)
            )
        }
    }

    fun addPostCommentSocialWall(token: String, eventId: String, postId: String, content: String) {
        response.value = response.value?.copy(uiState = UiState.LOADING_ADD_COMMENT)
        MycLogging.logDebug("SocialWallViewModel: addPostCommentSocialWall is being called.")
        viewModelScope.launch {
            // This collector, and both reaction collectors, also receive the token, event and post
            // ids.
            repository.addPostCommentSocialWall(token, eventId, postId, content).collect(
                AddPostCommentCollector(this@SocialWallViewModel,token, eventId, postId)
            )
        }
    }

    fun getSocialWallPostReactions(token: String, eventId: String, postId: String) {
        response.value = response.value?.copy(uiState = UiState.LOADING_REACTIONS)
        MycLogging.logDebug("SocialWallViewModel: getSocialWallPostReactions is being called.")
        viewModelScope.launch {
            repository.getSocialWallPostReactions(token, eventId, postId).collect(
                GetSocialWallPostReactionsCollector(this@SocialWallViewModel)
            )
        }
    }

    /**
     * Neither reaction method changes response, so no loading state is shown while they run.
     */
    fun addPostReaction(token: String, eventId: String, postId: String, reactionId: String) {
        viewModelScope.launch {
            repository.addPostReactionSocialWall(token, eventId, postId, reactionId).collect(
                AddPostReactionCollector(this@SocialWallViewModel, token, eventId, postId)
            )
        }
    }

    fun deletePostReaction(token: String, eventId: String, postId: String) {
        viewModelScope.launch {
            repository.deletePostReactionSocialWall(token, eventId, postId).collect(
                DeletePostReactionCollector(this@SocialWallViewModel, token, eventId, postId)
            )
        }
    }

    fun onImageReceived(imagePath: String) {
        _postImagePath.value = imagePath
    }

    fun clearImage(){
        _postImagePath.value = ""
    }

    /**
     * Share and delete pass collector objects that are not built with this ViewModel, so they get
     * no reference to it.
     */
    fun onPostShared(token: String, eventId: String, postId: String) {
        viewModelScope.launch {
            repository.sharePostSocialWall(token, eventId, postId).collect(
                OnPostSharedCollector
            )
        }
    }

    fun onDeletePost(token: String, eventId: String, postId: String) {
        viewModelScope.launch {
            repository.deletePostSocialWall(token, eventId, postId).collect(
                OnDeletePostCollector
            )
        }
    }

    private fun getTagsSuggestionList(isLastInputHashTag: Boolean, filter: String) {
        // Ending with '#' shows every tag. Text after the last '#' filters the tags, and anything
        // else empties the list.
        filteredTagsList.value = if (isLastInputHashTag) {
            socialWallTags
        } else if (filter.isNotEmpty()) {
            // The match ignores case but the exact-match exclusion does not. With tags "Kotlin"
            // and "Kot", filter "Kot" keeps only "Kotlin", while "kot" keeps both.
            socialWallTags.filter {
                it.title.lowercase(Locale.getDefault())
                    .contains(filter.lowercase(Locale.getDefault()))
                        && it.title != filter // Ensure typed name does not match fully
            }
        } else {
            listOf()
        }
    }

    fun clearPosts() {
        _posts.value = listOf()
    }

    fun clearFilteredTagsList() {
        filteredTagsList.value = listOf()
    }

    /**
     * Runs on every keystroke and must stay cheap: it only updates flows and leaves the actual
     * person lookup to the debounce.
     */
    fun onTextFieldValueChange(textFieldValue: TextFieldValue) {
        if (textFieldValue.text != _searchTerm.value)
            _searchTerm.value = ""
        val input = textFieldValue.text

        // Handle "@" for person tag search
        val personTagTerm = extractAfterTerm(input, "@")
        // An empty term is still pushed so that a pending search is replaced, but init ignores it,
        // so no request is made.
        onPersonTagSearch(personTagTerm) // Trigger debounced search for person tags

        val lastInputHashTag = endsWithHash(input)
        val textFilterForTags = extractAfterTerm(input, "#")

        // The filter is empty when no '#' exists, when '#' is last, or when a space or comma
        // follows the last '#'. Only the '#'-last case is kept, by the check against
        // lastInputHashTag.
        if (textFilterForTags == "" && !lastInputHashTag) {
            clearFilteredTagsList()
        } else {
            getTagsSuggestionList(lastInputHashTag, textFilterForTags)
        }
    }

    private fun extractAfterTerm(input: String, term: String): String {
        val index = input.lastIndexOf(term)
        if (index == -1 || index == input.length - 1) return "" // No term found or it's the last character

        // Only the first character after the term is checked, so "@jo bob" yields "jo bob".
        val afterTerm = input.substring(index + 1)

        // If input starts with space or comma after the term, return empty
        return if (afterTerm.isNotEmpty() && (afterTerm[0] == ' ' || afterTerm[0] == ',')) {
            ""
        } else {
            afterTerm
        }
    }

    /**
     * Used to tell a bare trailing '#' apart from a '#' followed by text, since extractAfterTerm
     * returns "" in both cases.
     */
    private fun endsWithHash(input: String): Boolean {
        if (input.isEmpty()) return false
        return input.last() == '#'
    }

    /**
     * Utility function to extract the displayable part of the term.
     * If the term matches the hidden format [userId|@name], return only the part after '|'.
     * If it's a hashtag, return it as is.
     *
     * @param term The original term to be processed.
     * @return The term to be displayed in the UI.
     */
    fun extractDisplayableTerm(term: String): String {
        // If the term starts with #, it's likely a hashtag, so return it as is
        if (term.startsWith("#")) return term

        // Handle the format [userId|@name]
        val regex = "\\[\\d+\\|@[^]]+]".toRegex()
        // The pattern needs digits before '|' and "@" right after it. "[42|@Ann]" gives "@Ann"
        // with the '@' kept, while "[abc|@Ann]" is returned unchanged.
        return if (term.matches(regex)) {
            // Extract the part between '|' and ']'
            term.substringAfter('|').substringBefore(']')
        } else {
            // Default case, return as is
            term
        }
    }

}
