/*
 * Renders the social wall for one event as a scrollable feed with a header, optional tag filters,
 * pull-to-refresh and gradient overlays over a background image. Posts, tags, search state and the
 * poster's profile image come from the view model's LiveData and flows. Header, tag and post
 * callbacks are forwarded to the view model together with the cached login token and the event id.
 * A local list of deleted post ids hides removed posts until the next post list arrives. The
 * selected category decides whether a refresh fetches posts or leaves the search results in place.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.SocialWallPost
import com.cyteren.mobile.engine.model.data.SocialWallPostTag
import com.cyteren.mobile.engine.model.data.SocialWallPersonTag
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.socialwall.SocialWallCategory
import com.cyteren.mobile.ui.event.socialwall.SocialWallFragment
import com.cyteren.mobile.ui.event.socialwall.SocialWallViewModel
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun SocialWallScreen(
    fragment: SocialWallFragment,
    eventId: String,
    viewModel: SocialWallViewModel,
    preselectedTagId: String,
    onPostCommentsClicked: (Int, Int?) -> Unit,
) {
    val context = LocalContext.current
    // Read once per composition lifetime from the cached login; the `!!` throws if the cache holds
    // no token.
    val token = remember {
        Cache.getUserLogin(context.applicationContext).token!!
    }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    val userId = remember {
        Cache.getUserLogin(context.applicationContext).id
    }
    // Holds every category as a state array so the header can read and show the same options that
    // the selection is checked against.
    val options = remember {
        mutableStateOf(SocialWallCategory.entries.toTypedArray())
    }
    // A non-empty preselected tag id opens the screen in SEARCHED; otherwise the first category
    // entry is selected.
    val selectedOption = remember {
        mutableStateOf(
            if (preselectedTagId.isNotEmpty()) SocialWallCategory.SEARCHED else options.value.first()
        )
    }
    val swResponse = viewModel.response.observeAsState().value

    val profilePic = swResponse?.responseData?.user?.userProfile?.image

    // Drives the pull-refresh spinner, so it shows only while the response state is LOADING_POSTS.
    val isLoadingPosts = swResponse?.uiState == UiState.LOADING_POSTS
    val availableTags: List<SocialWallPostTag> = swResponse?.responseData?.event?.socialWallTags
        ?: emptyList()
    val selectedTags: List<SocialWallPostTag> = viewModel.filteredTagsList.collectAsState().value
    val selectedPersons: List<SocialWallPersonTag> = viewModel.personsTag.collectAsState().value

    val postImagePath: String = viewModel.postImagePath.collectAsState().value

    val isSocialWallSearchCategory = remember{mutableStateOf(false)}
    val selectedTag = remember { mutableStateOf("") }

    // In SEARCHED mode nothing is fetched here, because results come from text, tag or term
    // searches; any other category reloads posts using that category's value.
    val onRefresh: () -> Unit = {
        if(selectedOption.value == SocialWallCategory.SEARCHED){
           isSocialWallSearchCategory.value = true
        } else {
            isSocialWallSearchCategory.value = false
            viewModel.getSocialWall(token, eventId, selectedOption.value.value)
        }
    }

    val pullToAction = rememberPullRefreshState(
        refreshing = isLoadingPosts,
        onRefresh = { onRefresh() }
    )

    val postList: List<SocialWallPost> = viewModel.posts.collectAsState().value
    // Ids of posts deleted in this session, kept so they disappear at once without waiting for a
    // new list from the view model.
    val deletedPostsIdsList = remember{mutableStateOf(listOf<Int>())}
    val filteredSocialWallPosts = remember{mutableStateOf(listOf<SocialWallPost>())}
    // Re-filters the current post list whenever a post id is added to or removed from the deleted
    // ids.
    LaunchedEffect(deletedPostsIdsList.value){
        filteredSocialWallPosts.value = postList.filter { post ->
            !deletedPostsIdsList.value.contains(post.id)
        }
    }
    // A new post list is filtered first and then the ids are cleared. Clearing them re-runs the
    // effect above with an empty list, so the shown list then matches postList as received.
    LaunchedEffect(postList) {
        filteredSocialWallPosts.value = postList.filter { post ->
            !deletedPostsIdsList.value.contains(post.id)
        }
        deletedPostsIdsList.value = listOf()
    }

    // It also runs on first composition, while availableTags is still the empty fallback, so the
    // first load of posts for the selected category starts here.
    LaunchedEffect(availableTags) {//reload the posts whenever the event's social wall tags change
        onRefresh()
    }
    // Keyed on the state value, so the refresh fires once when the state changes to
    // OK_ADD_POST_SOCIAL_WALL after a post is added, not again while it stays there.
    LaunchedEffect(swResponse?.uiState) { if (swResponse?.uiState == UiState.OK_ADD_POST_SOCIAL_WALL) onRefresh() }

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
    ) {
        AsyncImage(
            model = R.drawable.cchbc_background,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Black.copy(alpha = 0.5f),
                            Color.Transparent
                        )
                    )
                )
        )

        // Pull-refresh is attached to the header column as well as the list, so a pull anywhere in
        // the column runs onRefresh.
        Column(
            modifier = Modifier
                .pullRefresh(pullToAction),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Category clicks set the selection, scroll the list to the top and then call
            // onRefresh, so the new category's value is used by the fetch. A text search also
            // scrolls to the top after asking the view model for results.
            SocialWallHeader(
                fragment = fragment,
                profileImage = profilePic ?: "",
                postImageFilePath = postImagePath,
                searchTerm = viewModel.searchTerm.collectAsState().value,
                categories = options,
                selectedCategory = selectedOption,
                filteredTags = selectedTags,
                personTags = selectedPersons,
                onPostClicked = { post ->
                    viewModel.addPostSocialWall(
                        token,
                        eventId,
                        post
                    )
                },
                onPostImageClicked = {viewModel.clearImage()},
                emptySocialWallPersonTags = {viewModel.emptySocialWallPersonTags()},
                searchForPostBySearchTerm = {
                    viewModel.getSocialWallByTextSearch(searchTerm = it)
                    scope.launch { listState.animateScrollToItem(0) }
                },
                clearFilteredTagsList = {viewModel.clearFilteredTagsList()},
                onTextFieldValueChange = {
                    viewModel.onTextFieldValueChange(it)
                },
                clearPosts = {
                    viewModel.clearPosts()
                },
                onCategoryClicked = {category ->
                    selectedOption.value = category
                    scope.launch { listState.animateScrollToItem(0) }
                    onRefresh()
                }
            )
            // The tag row appears only in SEARCHED mode. Picking a tag stores its id for
            // highlighting and fetches that tag's posts for the event.
            if (selectedOption.value == SocialWallCategory.SEARCHED) SocialWallTags(availableTags, selectedTag.value) {
                selectedTag.value = it
                viewModel.getSocialWallByTag(token, eventId, it)
            }
            LazyColumn(
                state = listState,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Each callback passes the post id as a string together with the token and event
                // id. Deleting a post also adds its id to the local list, which hides it straight
                // away. Clicking a term switches to SEARCHED without calling onRefresh, so the
                // view model's term search provides the posts. The reaction list and its loading
                // flag come from the shared response and are the same for every post.
                items(filteredSocialWallPosts.value){post->
                    SocialWallItem(
                        post = post,
                        userId = userId ?: "",
                        onPostCommentsClicked = onPostCommentsClicked,
                        onPostReactionsClicked = { viewModel.getSocialWallPostReactions(token, eventId, it.toString()) },
                        onReactionSelected = { viewModel.addPostReaction(token, eventId, post.id.toString(), it.id.toString()) },
                        onDeleteReaction = { viewModel.deletePostReaction(token, eventId, post.id.toString()) },
                        onPostShared = { viewModel.onPostShared(token, eventId, post.id.toString()) },
                        onDeletePost = {
                            viewModel.onDeletePost(token, eventId, post.id.toString())
                            deletedPostsIdsList.value += post.id
                        },
                        reactions = swResponse?.responseData?.event?.socialWallPostReactions ?: emptyList(),
                        isReactionsLoading = swResponse?.uiState == UiState.LOADING_REACTIONS,
                        modifier = Modifier.animateItem(),
                        onTermClicked = {
                            selectedOption.value = SocialWallCategory.SEARCHED
                            scope.launch { listState.animateScrollToItem(0) }
                            viewModel.onTermClicked(it)
                        }
                    )
                }
                // Adds one last item after all posts.
                item(content = ComposableSingletonsSocialWallScreenKt.lambda_1)
            }
        }
        // Drawn after the column inside the Box, so it sits over the content at the top centre
        // while isLoadingPosts is true.
        PullRefreshIndicator(
            isLoadingPosts,
            pullToAction,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = Color.White,
            contentColor = colorResource(R.color.cchbcRedAccent),
        )
        // Mirrors the top gradient, darkening from transparent downward over the bottom 100dp of
        // the screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.5f)
                        )
                    )
                )
        )
    }

}
