/*
 * Shows the ad survey's questions in a scrolling column, one text field per question, and sends
 * the user on to the completion screen once the survey is submitted. The typed answers live in the
 * activity's answers list, and every keystroke is also passed to the view model through
 * refreshItems. onCreate stores the ad id in the view model and then registers three observers.
 * The item observer fills the answers once, the submit observer opens the completion screen and
 * closes this one, and the event observer picks the notice text. The survey is loaded last, and
 * only on a fresh start.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.intent.OrderNavigator
import config.TextSurveyItem
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.AdSurveyViewModel

/**
 * An ad event's survey (its mission): the questions of ad/event/events/{ad}/survey with the user's
 * saved answers, each with its rule text under it; submit checks the answers and the mission's end
 * (AdSurveyViewModel) and sends them, then opens the completion. Opened by the
 * valrazo-ad-event-survey link, which the winner page's mission button follows.
 */
class AdSurveyActivity : InjectableAdEventActivity() {

    /**
     * A lateinit field: it must be set before the submit result is observed, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adSurveyCompleteNavigator: AdSurveyCompleteActivity.IntentFactory

    private val viewModel by viewModels<AdSurveyViewModel>()

    /** The answers as typed, one per question. */
    private val answers = mutableStateListOf<String>()

    /** The refusal told instead of the survey (ineligible, expired, not supported, failed). */
    private val notice = mutableStateOf<Int?>(null)

    /**
     * The component passed in must implement AdSurveyActivityComponent; any other object fails the
     * cast with ClassCastException.
     */
    override fun injectInto(component: Any) = (component as AdSurveyActivityComponent).injectAdSurvey(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives 0. The id is set before the observers and loadSurvey, so the load
        // already sees it.
        viewModel.adId = intent.getIntExtra(EXTRA_AD_ID, 0)
        // The answers are filled only while the list is empty, so a later emission of the items
        // never overwrites text the user has typed. Each answer starts as the saved item's text
        // when the survey item at the same index is a TextSurveyItem, and as "" otherwise. For
        // example, with three questions and saved items [TextSurveyItem "a", another kind] the
        // answers become ["a", "", ""].
        viewModel.getItemsState().observe(this) { questions ->
            if (answers.isEmpty()) answers.addAll(questions.indices.map { (viewModel.getSurveyItems().getOrNull(it) as? TextSurveyItem)?.text.orEmpty() })
        }
        // Any emission counts as a successful submit, whatever its value. The completion screen
        // gets the current time in epoch milliseconds, and finish removes the survey from the back
        // stack.
        viewModel.getSubmitState().observe(this) {
            startActivity(adSurveyCompleteNavigator.create(this, viewModel.adId, System.currentTimeMillis()))
            finish()
        }
        // peekContent reads the event without consuming it, so a re-delivered event sets the same
        // notice again. Any event type not listed here shows the generic failure text.
        viewModel.uiEvent.observe(this) { event ->
            notice.value = when (event.peekContent()) {
                is AdSurveyViewModel.IneligibleState -> R.string.ad_event_ineligible
                is AdSurveyViewModel.ExpiredState -> R.string.ad_survey_expired
                is AdSurveyViewModel.NoSupportedItemsState -> R.string.ad_survey_not_supported
                else -> R.string.ad_event_failed
            }
        }
        setContent {
            // This is the same LiveData the onCreate observer watches. It stays null until the
            // first emission, and until then only the notice is drawn.
            val questions by viewModel.getItemsState().observeAsState()
            AdEventPage(stringResource(R.string.ad_survey_title), onBack = ::finish) {
                Column(modifier = Modifier.padding(20.dp).verticalScroll(rememberScrollState())) {
                    notice.value?.let { Text(stringResource(it)) }
                    val items = questions ?: return@Column
                    items.forEachIndexed { index, question ->
                        Text(question.title.orEmpty(), modifier = Modifier.padding(top = 16.dp))
                        // getOrElse keeps the field at "" when there are more questions than
                        // answers, instead of throwing.
                        OutlinedTextField(
                            value = answers.getOrElse(index) { "" },
                            onValueChange = { text ->
                                if (index < answers.size) answers[index] = text
                                viewModel.refreshItems(index, TextSurveyItem(question.id, text))
                            },
                            modifier = Modifier.fillMaxWidth(),
                        )
                        // The question's rule text, in red, under its field.
                        question.text?.let { Text(it, color = Color.Red) }
                    }
                    // Submitting only asks the view model. The result comes back through the
                    // submit or event observers registered in onCreate.
                    Button(onClick = { viewModel.refreshItemsList() }, modifier = Modifier.padding(top = 24.dp)) {
                        Text(stringResource(R.string.ad_survey_submit))
                    }
                }
            }
        }
        // Skipped when the activity is recreated with a retained non-configuration instance, for
        // example after a rotation.
        if (lastNonConfigurationInstance == null) viewModel.loadSurvey()
    }

    /** Opens the survey of the ad event [id] (the valrazo-ad-event-survey link's ad). */
    class IntentFactory : OrderNavigator {
        /**
         * The id goes in as EXTRA_AD_ID, which onCreate reads back into the view model.
         */
        override fun openOrder(context: Context, id: Int): Intent =
            Intent(context, AdSurveyActivity::class.java).putExtra(EXTRA_AD_ID, id)
    }

    companion object {
        const val EXTRA_AD_ID = "adId"
    }
}

/** The component's entry for the ad survey. */
interface AdSurveyActivityComponent {
    fun injectAdSurvey(activity: AdSurveyActivity)
}
