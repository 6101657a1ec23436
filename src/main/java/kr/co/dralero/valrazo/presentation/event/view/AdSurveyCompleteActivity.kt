package kr.co.dralero.valrazo.presentation.event.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.intent.OrderNavigator
import app.intent.ProductNavigator
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.SurveyCompleteViewModel

/**
 * The ad survey sent: when it was sent (SurveyCompleteViewModel's formatted date), and the events
 * to see next (orderNavigator: the benefit tab's event list, every category). The product
 * navigator its injector sets is not read: the survey names no product.
 */
class AdSurveyCompleteActivity : InjectableAdEventActivity() {

    lateinit var orderNavigator: OrderNavigator

    lateinit var productNavigator: ProductNavigator

    private val viewModel by viewModels<SurveyCompleteViewModel>()

    override fun injectInto(component: Any) =
        (component as AdSurveyCompleteActivityComponent).injectAdSurveyCompleteActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.adId = intent.getIntExtra(EXTRA_AD_ID, 0)
        viewModel.postDate(intent.getLongExtra(EXTRA_DATE, 0))
        setContent {
            val date by viewModel.formattedDate.observeAsState()
            AdEventPage(stringResource(R.string.ad_survey_complete_title), onBack = ::finish) {
                Column(modifier = Modifier.padding(20.dp)) {
                    Text(stringResource(R.string.ad_survey_complete_message))
                    date?.let { Text(it, modifier = Modifier.padding(top = 8.dp)) }
                    Button(onClick = { startActivity(orderNavigator.openOrder(this@AdSurveyCompleteActivity, ALL_CATEGORIES)) }, modifier = Modifier.padding(top = 24.dp)) {
                        Text(stringResource(R.string.ad_survey_complete_events))
                    }
                }
            }
        }
    }

    /** Opens the completion of the ad event [adId]'s survey, sent at [date] (epoch milliseconds). */
    class IntentFactory {
        fun create(context: Context, adId: Int, date: Long): Intent =
            Intent(context, AdSurveyCompleteActivity::class.java).putExtra(EXTRA_AD_ID, adId).putExtra(EXTRA_DATE, date)
    }

    companion object {
        const val EXTRA_AD_ID = "adId"
        const val EXTRA_DATE = "date"
        /** The event list's category for every event. */
        const val ALL_CATEGORIES = -1
    }
}

/** The component's entry for the ad survey's completion. */
interface AdSurveyCompleteActivityComponent {
    fun injectAdSurveyCompleteActivity(activity: AdSurveyCompleteActivity)
}
