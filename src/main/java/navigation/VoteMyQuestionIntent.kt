package navigation

import android.content.Context
import android.content.Intent

/** Builds the intent that opens the user's own vote questions on the community board. */
fun interface VoteMyQuestionIntent {
    fun create(context: Context): Intent
}
