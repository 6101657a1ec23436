package member

import com.google.gson.annotations.SerializedName

/** The body of users/me/review-request/displayed: when the my page showed its review request. */
data class ReviewRequestDisplayedRequest(@SerializedName("displayed_millis") val displayedMillis: Long)
