/*
 * onCreate copies the view model's users, empty flag and loading flag into Compose state through
 * observers tied to the activity's lifecycle, renders FollowingScreen from that state, and then
 * asks for the list. The screen shows a title above either the empty message or a lazy list of
 * rows, with a spinner drawn over both while loading. A tapped row goes back to the activity,
 * which builds the next screen from the user's id.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.intent.UrlIntentFactory
import coil.compose.AsyncImage
import javax.inject.Inject
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.FollowingUsersViewModel
import mypage.FollowingUser

/**
 * The users the signed-in user follows (from my page). A tap on a user opens that user's reviews.
 */
class FollowingActivity : FollowingActivityBase() {

    /** Builds the other user's review screen for a user id. */
    @Inject
    lateinit var urlIntentFactory: UrlIntentFactory

    /**
     * Created on first access in onCreate, and kept across configuration changes like any
     * ViewModel.
     */
    private val viewModel by viewModels<FollowingUsersViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen reads the view model's LiveData through Compose state, filled by observers
        // bound to this activity's lifecycle.
        val users = mutableStateOf(emptyList<FollowingUser>())
        // Both flags start false, so neither the empty message nor the spinner shows before the
        // first values arrive.
        val isEmpty = mutableStateOf(false)
        val isLoading = mutableStateOf(false)
        // filterIsInstance keeps only FollowingUser elements and drops any others.
        viewModel.users.observe(this) { users.value = it.filterIsInstance<FollowingUser>() }
        viewModel.isEmpty.observe(this) { isEmpty.value = it }
        viewModel.isLoading.observe(this) { isLoading.value = it }
        // The lambda reads each state's value, so a write from an observer recomposes the screen.
        setContent {
            FollowingScreen(
                users = users.value,
                isEmpty = isEmpty.value,
                isLoading = isLoading.value,
                onUserClick = { user -> openUser(user) }
            )
        }
        // Requested after the observers are attached; the results arrive only through them.
        viewModel.loadFollowingUsers()
    }

    private fun openUser(user: FollowingUser) {
        // The numeric id goes as text, so user 42 becomes "42".
        startActivity(urlIntentFactory.createIntent(this, user.userId.toString()))
    }
}

@Composable
private fun FollowingScreen(
    users: List<FollowingUser>,
    isEmpty: Boolean,
    isLoading: Boolean,
    onUserClick: (FollowingUser) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            text = stringResource(R.string.following_title),
            fontSize = 18.sp,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp)
        )
        Box(modifier = Modifier.fillMaxSize()) {
            // When the flag is true the list is not shown, even if users is not empty.
            if (isEmpty) {
                Text(
                    text = stringResource(R.string.following_empty),
                    modifier = Modifier.align(Alignment.Center)
                )
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Keys must be unique, and LazyColumn throws on two users with the same
                    // userId.
                    items(users, key = { it.userId }) { user ->
                        FollowingUserRow(user = user, onClick = { onUserClick(user) })
                    }
                }
            }
            // Drawn last in the Box, so it sits on top of the list or the empty message.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

@Composable
private fun FollowingUserRow(user: FollowingUser, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // A null nickname leaves the image with no content description.
        AsyncImage(
            model = user.profileImageUrl,
            contentDescription = user.nickname,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
        )
        // A null nickname shows as empty text.
        Text(text = user.nickname.orEmpty(), fontSize = 15.sp)
    }
}
