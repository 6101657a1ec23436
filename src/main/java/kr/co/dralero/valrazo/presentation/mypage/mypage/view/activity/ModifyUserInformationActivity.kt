/*
 * Lets the signed-in user see the account e-mail and change the nickname, birth year and gender.
 * onCreate closes at once when GetUserIdUseCase returns "0"; otherwise it builds the form in code
 * and calls load(), which reads the profile from UserRepository and hands it to show() to fill the
 * fields and enable saving. save() checks the input, builds a request whose fields stay null
 * except where they differ from the profile read, and closes with RESULT_OK on success. Both
 * subscriptions go into one CompositeDisposable that onDestroy clears.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import app.intent.NoticeNavigator
import dagger.hilt.internal.GeneratedComponentManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.data.user.UserRepository
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import member.UserInfo
import member.UserInfoPatchRequest

/**
 * The signed-in user's information (from the account settings, the my tab and the my-info-edit
 * link): the e-mail, and the nickname, birth year and gender the user can change. The profile is
 * read from the server; saving sends the changed fields and stores the user the server answers
 * with. Without a signed-in user the screen closes.
 */
class ModifyUserInformationActivity : ModifyUserInformationActivityBase() {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var getUserIdUseCase: GetUserIdUseCase

    /**
     * Holds the fetch and save subscriptions; clearing it in onDestroy keeps a late reply from
     * writing to this screen's views.
     */
    private val disposables = CompositeDisposable()

    private lateinit var email: TextView
    private lateinit var nickname: EditText
    private lateinit var birthYear: EditText
    private lateinit var gender: RadioGroup
    private lateinit var save: Button
    private lateinit var message: TextView

    /** The profile as last read; the fields left as they were are not sent. */
    private var info: UserInfo? = null

    override fun componentManager(): GeneratedComponentManager<*> = getComponentManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before any view is built, so load() never runs and the lateinit views stay unset
        // on this path.
        if (getUserIdUseCase.execute() == "0") {
            finish()
            return
        }
        val form = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
        }
        form.addView(TextView(this).apply { text = getString(R.string.modify_info_title); textSize = 20f })
        form.addView(TextView(this).apply { text = getString(R.string.modify_info_email) })
        email = TextView(this).also { form.addView(it) }
        form.addView(TextView(this).apply { text = getString(R.string.modify_info_nickname) })
        nickname = EditText(this).apply { inputType = InputType.TYPE_CLASS_TEXT }.also { form.addView(it) }
        form.addView(TextView(this).apply { text = getString(R.string.modify_info_birth_year) })
        birthYear = EditText(this).apply { inputType = InputType.TYPE_CLASS_NUMBER }.also { form.addView(it) }
        gender = RadioGroup(this).apply { orientation = RadioGroup.HORIZONTAL }
        gender.addView(RadioButton(this).apply { id = R.id.modify_info_gender_female; text = getString(R.string.modify_info_gender_female) })
        gender.addView(RadioButton(this).apply { id = R.id.modify_info_gender_male; text = getString(R.string.modify_info_gender_male) })
        form.addView(gender)
        message = TextView(this).also { form.addView(it) }
        save = Button(this).apply {
            text = getString(R.string.modify_info_save)
            // Stays disabled until show() has stored a profile in info; save() also returns early
            // while info is null.
            isEnabled = false
            setOnClickListener { save() }
        }
        form.addView(save)
        setContentView(ScrollView(this).apply { addView(form) })
        // If the fetch fails, the error's message is shown and the save button stays disabled, so
        // nothing can be sent.
        load()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    private fun load() {
        // Results are moved to the main thread because both callbacks write to views.
        userRepository.fetchMyInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ show(it) }, { message.text = it.message })
            .addTo(disposables)
    }

    private fun show(info: UserInfo) {
        this.info = info
        email.text = info.email.orEmpty()
        nickname.setText(info.nickname.orEmpty())
        // A missing birth year shows an empty field, which save() accepts and treats as no year to
        // send.
        birthYear.setText(info.birthYear?.toString().orEmpty())
        // Any value other than GENDER_FEMALE or GENDER_MALE, null included, leaves no button
        // checked.
        when (info.gender) {
            GENDER_FEMALE -> gender.check(R.id.modify_info_gender_female)
            GENDER_MALE -> gender.check(R.id.modify_info_gender_male)
            else -> gender.clearCheck()
        }
        save.isEnabled = true
    }

    /** Sends the fields that differ from the profile read; closes with RESULT_OK once saved. */
    private fun save() {
        val before = info ?: return
        val newNickname = nickname.text.toString().trim()
        // The text is trimmed first, so a nickname of only spaces is refused as empty.
        if (newNickname.isEmpty()) {
            message.text = getString(R.string.modify_info_nickname_empty)
            return
        }
        val yearText = birthYear.text.toString().trim()
        val newBirthYear = yearText.toIntOrNull()
        // Example: "1995" passes; "95" fails on length; "19a5" has four characters but does not
        // parse, so it fails; an empty field passes with newBirthYear null.
        if (yearText.isNotEmpty() && (yearText.length != 4 || newBirthYear == null)) {
            message.text = getString(R.string.modify_info_birth_year_invalid)
            return
        }
        // With no button checked the gender is null, so the request carries no gender.
        val newGender = when (gender.checkedRadioButtonId) {
            R.id.modify_info_gender_female -> GENDER_FEMALE
            R.id.modify_info_gender_male -> GENDER_MALE
            else -> null
        }
        // Example: profile nickname "abc", year 1995, gender "F"; the user changes only the year
        // to 1996, so the request has nickname null, birthYear 1996 and gender null. Skin type and
        // skin troubles are always null from this form.
        val request = UserInfoPatchRequest(
            nickname = newNickname.takeIf { it != before.nickname },
            birthYear = newBirthYear?.takeIf { it != before.birthYear },
            gender = newGender?.takeIf { it != before.gender },
            skinType = null,
            skinTroubles = null,
        )
        // Disabled while the request is in flight so a second tap cannot send it again; the error
        // callback turns it back on.
        save.isEnabled = false
        userRepository.patchMyInfo(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A caller that opened this screen for a result can tell from RESULT_OK that the
                // save went through.
                setResult(Activity.RESULT_OK)
                finish()
            }, {
                save.isEnabled = true
                message.text = it.message
            })
            .addTo(disposables)
    }

    /** Opens this screen (the my tab's and the my-info-edit link's NoticeNavigator). */
    class IntentFactory : NoticeNavigator {
        override fun openNotice(context: Context): Intent = Intent(context, ModifyUserInformationActivity::class.java)
    }

    companion object {
        /**
         * The same codes are compared with UserInfo.gender in show() and put into the request in
         * save().
         */
        const val GENDER_FEMALE = "F"
        const val GENDER_MALE = "M"
    }
}
