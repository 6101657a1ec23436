package intent

import android.content.Context
import android.content.Intent

/** Builds the intent of the condition check web page, where points are received (the point list). */
fun interface GetUserUseCase {
    fun create(context: Context): Intent
}

/** The free trial screen's intent factory, under the name the my page's injectors give it. */
interface DeepLinkHandler : app.intent.CreateFreeTrialIntent
