package kr.co.dralero.valrazo.presentation.community.freewrite.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.intent.ItemIntentFactory
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.community.freewrite.view.detail.CommunityBoardDetailScreen
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteViewModel
import logging.Logger

/**
 * A free post of the community with its comments (opened from the board list and from the
 * board-detail deep link with the post's id in [EXTRA_BOARD_ID]). The writer can delete the post
 * and their comments; others can report them. A deleted post closes the screen with RESULT_OK and
 * the post's id, so the list can drop it.
 */
class FreeWriteDetailActivity : Hilt_FreeWriteDetailActivity() {

    private val viewModel by viewModels<FreeWriteViewModel>()

    private val boardId: Int get() = intent.getIntExtra(EXTRA_BOARD_ID, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CommunityBoardDetailScreen(viewModel = viewModel, boardId = boardId)
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effectFlow.collect(::onEffect)
            }
        }
        if (savedInstanceState == null) {
            viewModel.onIntent(FreeWriteViewModel.FreeWriteIntent.GetCommunityBoard(boardId))
            viewModel.onIntent(FreeWriteViewModel.FreeWriteIntent.LoadComment(boardId))
        }
    }

    private fun onEffect(effect: FreeWriteViewModel.Effect) {
        when (effect) {
            FreeWriteViewModel.Effect.Back -> finish()
            FreeWriteViewModel.Effect.Finish -> {
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_BOARD_ID, boardId))
                finish()
            }
            FreeWriteViewModel.Effect.NetworkError ->
                Toast.makeText(this, R.string.comment_fetch_error, Toast.LENGTH_SHORT).show()
            FreeWriteViewModel.Effect.NotFoundBoardError -> {
                Toast.makeText(this, R.string.comment_fetch_error, Toast.LENGTH_SHORT).show()
                finish()
            }
            // The screen scrolls to the new comment itself.
            is FreeWriteViewModel.Effect.ScrollToFirstComment -> Unit
            is FreeWriteViewModel.Effect.SendDeleteCommunityCommentClick ->
                Logger.log("community_comment_delete_click id=${effect.id} type=${effect.type}")
            is FreeWriteViewModel.Effect.SendReportCommunityCommentClick ->
                Logger.log("community_comment_report_click id=${effect.id} type=${effect.type}")
            is FreeWriteViewModel.Effect.SendWriteCommunityCommentClick ->
                Logger.log("community_comment_write_click board=${effect.boardId}")
        }
    }

    /** Opens a post's detail: the int is the post's id. */
    class IntentFactory : ItemIntentFactory {
        override fun createIntent(context: Context, ingredientIdx: Int): Intent =
            Intent(context, FreeWriteDetailActivity::class.java).putExtra(EXTRA_BOARD_ID, ingredientIdx)
    }

    companion object {
        const val EXTRA_BOARD_ID = "board_id"
    }
}
