/*
 * Shows one social wall post in a pull-to-refresh panel with rounded top corners, drawn over a
 * full-width background image. The selected post, its comments and its reactions come from view
 * model flows collected as state. The view model's response LiveData decides whether the refresh
 * indicator spins. A lazy column shows the post details first, or a spinner while the post is
 * null, then one row per comment, then bottom spacing. Reaction and share callbacks send the
 * token, event id and post id back to the view model.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.CCHBC_RedAccent
import com.cyteren.mobile.ui.event.socialwall.SocialWallViewModel
import com.cyteren.mobile.ui.event.socialwall.shareTextAndImage

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SocialWallPost(
    token: String,
    eventId: String,
    viewModel: SocialWallViewModel,
    onReactionDeleted: () -> Unit
) {

    // Reads the current value, and the screen recomposes when the flow emits, so it always shows
    // the post the view model has selected.
    val post = viewModel.selectedPost.collectAsState().value
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val comments = viewModel.selectedPostComments.collectAsState().value
    val allReactions = viewModel.postReactions.collectAsState().value
    // Falls back to 0 when the post is null or has no user_reaction, and that value is passed to
    // the details as the user's reaction.
    val userReaction = post?.user_reaction ?: 0

    val response = viewModel.response.observeAsState().value
    // Only LOADING_POST counts as refreshing. Any other state, or no response yet (null), hides
    // the indicator.
    val refreshing = response?.uiState == UiState.LOADING_POST

    // Reloads the selected post together with its reactions and comments
    fun refresh() {
            // All three requests take the same id string, built from the post read during this
            // composition.
            viewModel.getSocialWallPost(token, eventId, post?.id.toString())
            viewModel.getSocialWallPostReactions(token, eventId, post?.id.toString())
            viewModel.getSocialWallPostComments(token, eventId, post?.id.toString())
    }

    // The refreshing flag comes from the view model response, not from refresh itself, so the
    // indicator spins only once the view model reports LOADING_POST.
    val state = rememberPullRefreshState(refreshing, ::refresh)

    Box (
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .pullRefresh(state),
        contentAlignment = Alignment.TopStart
    ){
        // Composed first in the Box, so the list and its rows are drawn over this image.
        AsyncImage(
            model = R.drawable.cchbc_background,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
        ) {

            item {
                // A null post means nothing is loaded yet: a fixed 120 dp box with a centered
                // spinner holds the first slot until the flow emits a post.
                if (post == null) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(120.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(modifier = Modifier.size(40.dp),
                            color = CCHBC_RedAccent)
                    }
                }

                else {
                    // In this branch post is smart-cast to non-null, so the callbacks use post.id
                    // directly. Sharing first reports the share to the view model, then opens the
                    // share flow with the post content and file.
                    SocialWallPostDetails(
                        post = post,
                        userReaction = userReaction,
                        reactions = allReactions,
                        onReactionSelected = { reaction ->
                            viewModel.addPostReaction(
                                token,
                                eventId,
                                post.id.toString(),
                                reaction.id.toString()
                            )
                        },
                        onReactionDeleted = {
                            viewModel.deletePostReaction(
                                token,
                                eventId,
                                post.id.toString()
                            )
                        },
                        onPostShared = {
                            viewModel.onPostShared(token, eventId, post.id.toString())
                            shareTextAndImage(context, scope, post.content, post.file)
                        }
                    )
                }

            }

            // Comments render in list order, one row per index; an empty list adds no rows.
            items(count = comments.size) { index ->
                SocialWallPostComment(comments[index])
            }

            item {
                Spacer(modifier = Modifier.height(20.dp))
            }

        }

        // Composed last in the Box so it sits above the list. The arguments are, in order, the
        // refreshing flag, state, modifier, background color and content color; the final false
        // turns off the indicator's scale effect.
        PullRefreshIndicator(
            refreshing,
            state,
            Modifier.align(Alignment.TopCenter),
            Color.White,
            colorResource(R.color.cchbcRedAccent),
            false
        )
    }
}
