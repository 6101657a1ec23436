package kr.co.dralero.valrazo.presentation.community.freewrite.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.intent.ItemIntentFactory
import app.intent.ShareIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityPopularViewModel
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteListError
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteListLoading
import kr.co.valrazo.designsystem.component.topBar.TopBar
import kr.co.valrazo.designsystem.component.topBar.TopBarItem
import typography.AppTypography
import typography.textStyle
import ui.colors.TextColorTokens

/**
 * The community's popular posts (the board's popular banner), ranked by CommunityPopularViewModel,
 * in the board's post rows. A post opens its detail; a delete there takes it out of this list.
 */
class CommunityPopularActivity : Hilt_CommunityPopularActivity() {

    /** Opens a free post's detail by its id. */
    @Inject lateinit var itemIntentFactory: ItemIntentFactory

    private val viewModel by viewModels<CommunityPopularViewModel>()

    private val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            val id = data.getIntExtra(FreeWriteDetailActivity.EXTRA_BOARD_ID, 0)
            if (id != 0) viewModel.remove(id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val state by viewModel.state.collectAsState()
            Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
                TopBar(
                    modifier = Modifier.fillMaxWidth(),
                    title = TopBarItem.Title.Text(stringResource(R.string.community_popular_title)),
                    leftItem = TopBarItem.Action.Back(onClick = { finish() }),
                )
                when {
                    state.isLoading -> VoteListLoading()
                    state.isError -> VoteListError(onRetry = { viewModel.refresh() })
                    state.items.isEmpty() -> Text(
                        text = stringResource(R.string.community_board_empty),
                        modifier = Modifier.padding(40.dp),
                        style = textStyle(AppTypography.body, TextColorTokens.secondary),
                    )
                    else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                        items(state.items, key = { it.id }) { post ->
                            Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp)) {
                                // The detail holds the post's report and delete.
                                FreePostCard(post, onClick = { open(post.id) }, onMore = { open(post.id) })
                            }
                        }
                    }
                }
            }
        }
        if (lastNonConfigurationInstance == null) viewModel.refresh()
    }

    private fun open(postId: Int) {
        detailLauncher.launch(itemIntentFactory.createIntent(this, postId))
    }

    /** Opens the popular posts (the board list's popular banner). */
    class IntentFactory : ShareIntentFactory {
        override fun createIntent(context: Context): Intent = Intent(context, CommunityPopularActivity::class.java)
    }
}
