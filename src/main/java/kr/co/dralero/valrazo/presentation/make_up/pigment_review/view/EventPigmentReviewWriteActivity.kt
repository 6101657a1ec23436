package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.intent.AlarmIntentFactory
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.viewmodel.PigmentReviewWriteViewModel

/**
 * The pigment review write of the make-up giveaway (the `event-pigment-review-upload` link once
 * the user may write): the steps of [PigmentReviewWriteActivity], sent in as the giveaway's, then
 * [EventCompleteFragment], which opens the giveaway's result page.
 */
class EventPigmentReviewWriteActivity : Hilt_EventPigmentReviewWriteActivity(), PigmentReviewWriteHost {

    class IntentFactory : AlarmIntentFactory {
        override fun createIntent(context: Context): Intent = Intent(context, EventPigmentReviewWriteActivity::class.java)
    }

    private val viewModel by viewModels<PigmentReviewWriteViewModel>()

    override fun getToolbar(): Toolbar = findViewById<Toolbar>(R.id.toolbar)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_pigment_review_write)
        setUpPigmentReviewWrite(this, viewModel, savedInstanceState, true) { EventCompleteFragment() }
    }

    override fun showStep(fragment: Fragment) = showPigmentReviewStep(this, fragment)
}
