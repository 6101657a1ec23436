package navigator

import android.content.Context
import android.content.Intent
import app.intent.IntIntentFactory

/** Opens the detail of one user vote (VoteDetailActivity) by its id. */
interface CreateVoteDetailIntent : IntIntentFactory

/** Opens the community board's vote list, told which vote its detail found deleted. */
fun interface CreateVotesDetailIntent {
    fun createIntent(context: Context, voteId: Int): Intent
}

/** Opens the user's own questions (votes) list. */
interface CreateVoteMyQuestionIntent

/** Opens the vote write screen. */
interface CreateVoteIntent
