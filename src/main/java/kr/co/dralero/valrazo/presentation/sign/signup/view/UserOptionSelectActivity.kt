/*
 * Shows the optional profile screen after sign-up. The screen renders SignUpOptionViewModel's
 * state and sends every tap back as an Intent through handleIntent. One-off Events such as finish,
 * close, logs and errors come back through a separate flow that the activity handles. Nothing is
 * drawn until the state is Options. The option groups step outside this loop: their boxes change
 * the group objects directly rather than sending an intent.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.intent.LicenseNavigator
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpOptionViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpOptionViewModel.Intent as OptionIntent
import option.OptionGroup
import profile.Gender

/**
 * The option screen after sign-up (SignUpOptionViewModel): birth year, gender, the baby question
 * (shown for ages 19 to 100), and the profile option groups; "완료" sends what was answered,
 * "건너뛰기" leaves without sending.
 */
class UserOptionSelectActivity : Hilt_UserOptionSelectActivity() {

    /**
     * Scoped to this activity and kept across configuration changes, which is what lets onCreate
     * skip the fetch after a rotation.
     */
    private val viewModel: SignUpOptionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenName("sign_up_user_option")
        setContent {
            val state by viewModel.state.collectAsState()
            // Any other state draws an empty screen.
            val options = state as? SignUpOptionViewModel.ViewState.Options
            if (options != null) OptionScreen(options) { viewModel.handleIntent(it) }
        }
        lifecycleScope.launch {
            // Events are collected only while the activity is at least started; collection stops
            // on stop and restarts on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect(::onEvent)
            }
        }
        // lastNonConfigurationInstance is null on first creation, including after the process was
        // killed, and non-null after a configuration change, when the retained view model already
        // holds the data.
        if (lastNonConfigurationInstance == null) viewModel.handleIntent(OptionIntent.FetchUserOptionData)
    }

    private fun onEvent(event: SignUpOptionViewModel.Event) {
        when (event) {
            // Close, Finish and Error all end the screen; only Error shows a toast first.
            SignUpOptionViewModel.Event.Finish, SignUpOptionViewModel.Event.Close -> finish()
            SignUpOptionViewModel.Event.SendSkippedLog ->
                logEvent(this, LogEvent.EventType.UI_CLICK, bundleOf("ui_name" to "skip_btn"))
            SignUpOptionViewModel.Event.SendSubmitLog ->
                logEvent(this, LogEvent.EventType.UI_CLICK, bundleOf("ui_name" to "complete_btn"))
            SignUpOptionViewModel.Event.Error -> {
                Toast.makeText(this, "정보를 불러오지 못했습니다. 잠시 후 다시 시도해 주세요.", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    /** Opens this screen (the after-sign-up screen's user info navigator, its licenseNavigator). */
    class IntentFactory : LicenseNavigator {
        fun createIntent(context: Context): Intent = Intent(context, UserOptionSelectActivity::class.java)

        override fun openLicense(context: Context): Intent = createIntent(context)
    }
}

@Composable
private fun OptionScreen(state: SignUpOptionViewModel.ViewState.Options, send: (OptionIntent) -> Unit) {
    val yearListState = rememberLazyListState()
    // A picked year scrolls into view; before any pick the list opens at the default year.
    LaunchedEffect(state.birthYear, state.birthYearScrollTrigger) {
        val year = state.birthYear ?: state.defaultBirthYear
        // A year missing from years gives -1 and leaves the list where it is; if years ran from
        // 1950 upward by one, 1990 would sit at index 40.
        val index = state.years.indexOf(year)
        if (index >= 0) yearListState.scrollToItem(index)
    }
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // Close and Skipped are separate intents; the view model decides which event each one
            // produces.
            Text("닫기", modifier = Modifier.clickable { send(OptionIntent.Close) })
            Text("건너뛰기", modifier = Modifier.padding(start = 16.dp).clickable { send(OptionIntent.Skipped) })
        }
        LazyColumn(modifier = Modifier.weight(1f).padding(horizontal = 20.dp)) {
            item { Text("나를 알려주세요", fontSize = 22.sp, modifier = Modifier.padding(vertical = 16.dp)) }
            item { Text("출생연도") }
            item {
                LazyRow(state = yearListState, modifier = Modifier.padding(vertical = 8.dp)) {
                    // Only the year equal to state.birthYear is checked; a null birthYear checks
                    // none.
                    items(state.years) { year ->
                        PropertyRadio(year.toString(), state.birthYear == year) { send(OptionIntent.ChangeBirthYear(year)) }
                    }
                }
            }
            item { Text("성별") }
            item {
                Row(modifier = Modifier.padding(vertical = 8.dp)) {
                    // One radio per Gender constant, in declaration order, labelled with its
                    // korean text.
                    Gender.entries.forEach { gender ->
                        PropertyRadio(gender.korean, state.gender == gender) { send(OptionIntent.ChangeGenderType(gender)) }
                    }
                }
            }
            if (state.visibleHasBaby) {
                item { Text("자녀가 있나요?") }
                item {
                    Row(modifier = Modifier.padding(vertical = 8.dp)) {
                        // hasBaby is nullable: null leaves both radios unchecked.
                        PropertyRadio("있어요", state.hasBaby == true) { send(OptionIntent.ChangeHasBaby(true)) }
                        PropertyRadio("없어요", state.hasBaby == false) { send(OptionIntent.ChangeHasBaby(false)) }
                    }
                }
            }
            // A group with no options is left out along with its title.
            listOf(
                "피부 타입" to state.skinType,
                "퍼스널 컬러" to state.personalColor,
                "피부 고민" to state.skinConcerned,
                "두피 고민" to state.scalpConcerned,
                "건강 고민" to state.healthConcerned
            ).forEach { (title, group) ->
                if (group.options.isNotEmpty()) {
                    item { Text(title, modifier = Modifier.padding(top = 8.dp)) }
                    item { OptionGroupRow(group) }
                }
            }
        }
        // Without isCompleted the 완료 button is not drawn, so nothing can be submitted until the
        // view model allows it.
        if (state.isCompleted) SignUpNextButton("완료") { send(OptionIntent.SubmitUserOption) }
    }
}

/**
 * Hosts one View-based box per option; a tap calls group.toggle directly, not through send, and
 * the checked look is read from group.isSelected on each update.
 */
@Composable
private fun OptionGroupRow(group: OptionGroup) {
    LazyRow(modifier = Modifier.padding(vertical = 8.dp)) {
        items(group.options) { option ->
            AndroidView(
                factory = { UserPropertyCheckBox(it) },
                update = { box ->
                    box.text = option.name
                    box.isChecked = group.isSelected(option)
                    box.setOnClickListener { group.toggle(option) }
                },
                modifier = Modifier.padding(end = 8.dp).width(96.dp).height(40.dp)
            )
        }
    }
}

/**
 * The click listener is set again on every update, so the button always calls the latest onClick,
 * and checked is pushed in from state rather than kept by the view.
 */
@Composable
private fun PropertyRadio(text: String, checked: Boolean, onClick: () -> Unit) {
    AndroidView(
        factory = { UserPropertyRadioButton(it) },
        update = { button ->
            button.text = text
            button.isChecked = checked
            button.setOnClickListener { onClick() }
        },
        modifier = Modifier.padding(end = 8.dp).width(72.dp).height(40.dp)
    )
}
