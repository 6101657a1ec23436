/*
 * A view model that drives the old-user sign-in form around a mutable UserForm. setSignInUser must
 * run before anything touches oldUserForm, because that field is lateinit. Every getter, setter
 * and validation method throws until it runs, and hasOldUserForm reports whether it has. The
 * setters change the form in place. updateValidState and updateSubmitEnabled then recompute the
 * validity LiveData from the form and from the sequence LiveData, which holds the current email
 * error message. signIn, checkEmailAvailable and fetchUserData each return a new LiveData that
 * receives a ResourceUtil success or error.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view_model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kr.co.dralero.valrazo.data.signin.model.SignInUser
import kr.co.dralero.valrazo.data.user.UserRepository
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResult
import kr.co.dralero.valrazo.presentation.util.UserFormValidator
import ud.UserFormType
import td.SignInType
import td.UserForm
import jc.User
import nl.SignInManager
import base.BaseViewModel2
import resource.ResourceUtil

class SignInViewModel(
    private val userRepository: UserRepository,
    private val signInManager: SignInManager,
    private val context: Context
) : BaseViewModel2() {
    private var userEmail: String? = null
    val items = User.oldUserList()
    /**
     * This is the list size minus 20. For example, 25 items give 5, and any list shorter than 20
     * gives a negative value.
     */
    val threshold = items.size - 20

    /**
     * Reading this field before setSignInUser throws UninitializedPropertyAccessException.
     */
    private lateinit var oldUserForm: UserForm
    private val sequenceLiveData = MutableLiveData<CharSequence?>()
    private val validLiveData = MutableLiveData<Boolean>()
    private val submitEnabledLiveData = MutableLiveData<Boolean>()

    val oldUserFormInt: Int get() = oldUserForm.formInt()
    val oldUserFormString: String? get() = oldUserForm.formString()
    val oldUserFlag: Boolean? get() = oldUserForm.flag()
    val oldUserType: UserFormType? get() = oldUserForm.type()
    val oldUserName: String? get() = oldUserForm.userName()
    val oldUserStatus: Boolean? get() = oldUserForm.flagC()
    val oldUserFlagB: Boolean? get() = oldUserForm.flagB()
    /**
     * True only when all three flags are exactly false, and a null flag makes the result false.
     * Despite the nullable type, it never returns null.
     */
    fun isFormUnchanged(): Boolean? =
        oldUserFlagB == false && oldUserStatus == false && oldUserFlag == false
    fun setSignInUser(signInUser: SignInUser) {
        oldUserForm = signInUser.userForm()
        userEmail = signInUser.email
    }

    fun hasOldUserForm(): Boolean = ::oldUserForm.isInitialized

    /**
     * On success the user is saved and the sign-in manager is notified before success(flag) is
     * posted, so observers react only after both steps are done.
     */
    fun signIn(): LiveData<*> {
        val result = MutableLiveData<Any?>()
        userRepository.requestOldUserSignIn(oldUserForm, userEmail).subscribeResult(
            { (flag, user) ->
                userRepository.saveUser(user)
                signInManager.onSignIn(context, user, SignInType.SIGN_IN_OLD_USER)
                result.value = ResourceUtil.success(flag)
            },
            { result.value = ResourceUtil.error(it) }
        )
        return result
    }

    fun setOldUserType(type: UserFormType?) {
        oldUserForm.type(type)
    }

    fun setOldUserFormInt(i: Int) {
        oldUserForm.formInt(i)
    }

    fun setOldUserFormString(text: String?) {
        oldUserForm.formString(text)
    }

    fun setOldUserFlag(flag: Boolean?) {
        oldUserForm.flag(flag)
    }

    fun isValidOldUser(): Boolean = User.isValidType(oldUserFormInt)
    fun getSequence(): LiveData<CharSequence?> = sequenceLiveData
    fun isValid(): LiveData<Boolean> = validLiveData
    fun isSubmitEnabled(): LiveData<Boolean> = submitEnabledLiveData

    fun setSequence(sequence: CharSequence?) {
        if (sequenceLiveData.value != sequence) {
            sequenceLiveData.value = sequence
        }
    }

    /**
     * Only true clears the three flags. False or null leaves them unchanged.
     */
    fun resetOldUserFlags(b: Boolean?) {
        if (b == true) {
            oldUserForm.flag(false)
            oldUserForm.flagC(false)
            oldUserForm.flagB(false)
        }
    }

    fun setOldUserFlagB(flag: Boolean?) {
        oldUserForm.flagB(flag)
    }

    fun setOldUserNameB(s: String?) {
        oldUserForm.userName(s)
    }

    fun setOldUserFlagC(flagC: Boolean?) {
        oldUserForm.flagC(flagC)
    }

    fun updateValidState() {
        val email = oldUserForm.formString()
        val emailValid = !email.isNullOrBlank() && sequenceLiveData.value.isNullOrEmpty()

        // All three checks must pass. A non-blank email with no message, an old-user type int, and
        // a type matching that int give true.
        validLiveData.value = emailValid &&
            UserFormValidator.isOldUserType(oldUserForm.formInt()) &&
            UserFormValidator.matchesType(oldUserForm.formInt(), oldUserForm.type())

    }

    fun updateSubmitEnabled() {
        submitEnabledLiveData.value = UserFormValidator.isNameValid(oldUserForm.userName()) &&
            UserFormValidator.isFlagsValid(oldUserFlagB, oldUserStatus, oldUserFlag)
    }

    fun validateEmail(): Boolean {
        val result = UserFormValidator.checkEmail(oldUserForm.formString())
        if (result is UserFormValidator.Result.Invalid) {
            // An Invalid result with a null message returns false but leaves the current error
            // message untouched.
            result.message?.let { setSequence(it) }
            return false
        }
        return true
    }

    fun canSubmitOldUser(): Boolean {
        if (!validateEmail()) return false
        if (!UserFormValidator.isOldUserType(oldUserFormInt)) return false
        if (!UserFormValidator.matchesType(oldUserFormInt, oldUserType)) return false
        return true
    }

    fun isFormValid(): Boolean {
        if (!UserFormValidator.isNameValid(oldUserName)) return false
        if (!UserFormValidator.isFlagsValid(oldUserFlagB, oldUserStatus, oldUserFlag)) return false
        return true
    }

    fun resetInput() {
        // The message is cleared first so that the recomputed valid state is no longer blocked by
        // it.
        setSequence(null)
        updateValidState()
    }

    fun checkEmailAvailable(): LiveData<*> {
        val result = MutableLiveData<Any?>()
        // An invalid email sends no request. The returned LiveData already holds null rather than
        // a ResourceUtil value, so callers must handle null.
        if (!validateEmail()) {
            result.value = null
            return result
        }
        val email = oldUserFormString!!
        userRepository
            .requestEmailAvailability(null, email)
            .subscribeResult(
                { availability ->
                    availability ?: error("Required value was null.")
                    // An unavailable email is still published as success. Its message goes into
                    // sequence, which makes the next updateValidState false.
                    if (!availability.isAvailable) {
                        setSequence(availability.message)
                    }
                    result.value = ResourceUtil.success(availability)
                },
                { result.value = ResourceUtil.error(it) }
            )
        return result
    }

    fun fetchUserData(): LiveData<*> {
        val result = MutableLiveData<Any?>()
        userRepository.fetchUserInfo().subscribeResult({
            result.value = ResourceUtil.success(it)
        }, {
            result.value = ResourceUtil.error(it)
        })
        return result
    }
}
