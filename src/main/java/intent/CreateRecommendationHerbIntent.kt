package intent

import android.content.Context
import android.content.Intent

/**
 * Opens the full list of a recommendation (the recommendation screen) for the experiment
 * [experimentConfig] and the list [recommendationType] (the section's inventory code).
 */
interface CreateRecommendationHerbIntent {
    fun create(context: Context, experimentConfig: String, recommendationType: String?): Intent
}
