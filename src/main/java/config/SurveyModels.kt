package config

import com.google.gson.annotations.SerializedName
import java.util.Date

/** The reply of ad/event/events/{ad_id}/survey: a() is its data. */
data class SurveyResponse(
    @SerializedName("data") val data: SurveyData?
) {
    fun a(): SurveyData? = data
}

/** The survey of an ad event: d() is its page. */
data class SurveyData(
    @SerializedName("ad_id") val adId: Int,
    @SerializedName("page") val page: SurveyPageData
) {
    fun d(): SurveyPage = page
}

/** A survey page: a() the user's saved answers (null when none), b() the mission's end, c() the questions. */
interface SurveyPage {
    fun a(): List<SurveyItem?>?

    fun b(): Date

    fun c(): List<SurveyQuestion>
}

data class SurveyPageData(
    @SerializedName("answers") val answers: List<TextSurveyItem?>?,
    @SerializedName("mission_end_at") val missionEndAt: Long,
    @SerializedName("questions") val questions: List<SurveyQuestion>
) : SurveyPage {
    override fun a(): List<SurveyItem?>? = answers

    override fun b(): Date = Date(missionEndAt)

    override fun c(): List<SurveyQuestion> = questions
}

/** Whether the app can show a question: a kind it doesn't know is NOT_SUPPORTED. */
enum class SurveyItemStatus {
    SUPPORTED,
    NOT_SUPPORTED
}

/** One question: its id, title and status; text is the rule message shown under its field (null when none). */
data class SurveyQuestion(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("status") val status: SurveyItemStatus,
    val text: String? = null
) {
    fun h(): SurveyItemStatus = status
}

/** An answer to one question. */
abstract class SurveyItem {
    abstract val questionId: Int
}

/** A written answer: a() is its text. */
data class TextSurveyItem(
    @SerializedName("question_id") override val questionId: Int,
    @SerializedName("text") val text: String?
) : SurveyItem() {
    fun a(): String? = text
}

/** The answers sent back: one per question, in the questions' order. */
data class SurveyAnswer(
    @SerializedName("answers") val answers: List<Answer>
) {
    data class Answer(
        @SerializedName("question_id") val questionId: Int,
        @SerializedName("text") val text: String?
    )

    companion object {
        /** Pairs each question with the answer at its position; an unanswered question is sent with no text. */
        fun create(questions: List<SurveyQuestion>, items: MutableList<SurveyItem?>): SurveyAnswer =
            SurveyAnswer(questions.mapIndexed { index, question ->
                Answer(question.id, (items.getOrNull(index) as? TextSurveyItem)?.text)
            })
    }
}
