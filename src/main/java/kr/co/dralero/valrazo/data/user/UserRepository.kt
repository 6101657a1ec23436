package kr.co.dralero.valrazo.data.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ValrazoApi
import auth.SignInError
import auth.SignInErrorType
import com.google.gson.Gson
import dao.UserDao
import entity.Folder
import entity.MoveFolderResult
import device.AgeCalculator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import local.AuthTokenStore
import login.PasswordResetEmailRequest
import login.PasswordResetEmailResult
import login.SignInRequest
import member.FavoriteFolderUpdateRequest
import member.UserInfo
import register.RegisterType
import response.ApiResponse
import retrofit2.HttpException
import signup.EmailValidation
import signup.SignUpRequest
import user.User

/**
 * The signed-in user: signs in and up against the server (auth/signin, auth/signup), keeps the
 * token the server hands out in [authTokenStore] (sent with every later request), and stores the
 * user in the local "user" table, which [userLiveData] follows; and the user's folders on the server.
 */
class UserRepository @Inject constructor(
    private val api: ValrazoApi,
    private val authTokenStore: AuthTokenStore,
    private val userDao: UserDao,
) {
    private val userMutableLiveData = MutableLiveData<User>()

    /** The user last saved on this device. */
    val userLiveData: LiveData<User> get() = userMutableLiveData

    /**
     * Signs in. An e-mail account sends its password; a third-party account sends its id in place
     * of the password. Ends in a [SignInError]: NONE with the user (the token is then kept), or the
     * refusal the server gave (401: wrong password, or an unknown third-party account; 404: no such account).
     */
    fun signIn(
        email: String,
        thirdPartyUserId: String?,
        password: String?,
        registerType: RegisterType,
        pushInstanceId: String?,
    ): Single<SignInError> {
        val secret = if (registerType == RegisterType.EMAIL) password.orEmpty() else thirdPartyUserId.orEmpty()
        return api.signIn(SignInRequest(email, secret, registerType.loginType))
            .subscribeOn(Schedulers.io())
            .flatMap { response ->
                val result = response.data ?: return@flatMap Single.just(
                    SignInError(SignInErrorType.REFUSED, response.error?.message ?: response.meta.message)
                )
                authTokenStore.saveToken(result.token)
                fetchMe(result.userId).map { user -> SignInError(SignInErrorType.NONE, user = user, email = email, registerType = registerType) }
            }
            .onErrorResumeNext { throwable: Throwable ->
                if (throwable !is HttpException) return@onErrorResumeNext Single.error(throwable)
                val message = errorMessage(throwable)
                Single.just(
                    when (throwable.code()) {
                        401 -> if (registerType == RegisterType.EMAIL) {
                            SignInError(SignInErrorType.WRONG_PASSWORD, message, email = email, registerType = registerType)
                        } else {
                            // A third-party account has no password: a refusal means no user has it yet.
                            SignInError(SignInErrorType.NOT_REGISTERED, message, email = email, registerType = registerType, thirdPartyUserId = thirdPartyUserId)
                        }
                        404 -> SignInError(SignInErrorType.NOT_REGISTERED, message, email = email, registerType = registerType, thirdPartyUserId = thirdPartyUserId)
                        else -> SignInError(SignInErrorType.REFUSED, message, email = email, registerType = registerType)
                    }
                )
            }
    }

    /**
     * Creates an account and signs it in: the server answers with the new user's id and token; the
     * token is kept and the user read back. A refusal fails with the server's reason.
     */
    fun signUp(request: SignUpRequest): Single<User> =
        api.signUp(request)
            .subscribeOn(Schedulers.io())
            .flatMap { response ->
                val result = response.data ?: return@flatMap Single.error<User>(
                    IllegalStateException(response.error?.message ?: response.meta.message)
                )
                authTokenStore.saveToken(result.token)
                fetchMe(result.userId)
            }
            .onErrorResumeNext { throwable: Throwable ->
                Single.error(if (throwable is HttpException) IllegalStateException(errorMessage(throwable)) else throwable)
            }

    /** The signed-in user's profile (GET users/me/info) as the user the app stores. */
    fun fetchUserInfo(): Single<User> =
        api.getMyInfo().subscribeOn(Schedulers.io()).map { response ->
            val info = response.data ?: throw IllegalStateException(response.error?.message ?: response.meta.message)
            info.toUser(authTokenStore.getToken())
        }

    /**
     * Checks [email] with the server (auth/email-validation-check): the answer when it is free; a
     * refusal (taken, malformed) fails with the server's HttpException. Answered on the main
     * thread, where the change-of-login screen's view model takes it.
     */
    fun postChangeEmail(email: String): Single<EmailValidation> =
        api.checkEmailValidation(email).subscribeOn(Schedulers.io()).map { response ->
            response.data ?: throw IllegalStateException(response.meta.message)
        }.observeOn(AndroidSchedulers.mainThread())

    /** Asks the server to mail a password-reset link to [email] (auth/pw-reset-email-send). */
    fun sendPasswordResetEmail(email: String): Single<PasswordResetEmailResult> =
        api.sendPasswordResetEmail(PasswordResetEmailRequest(email)).subscribeOn(Schedulers.io()).map { response ->
            response.data ?: throw IllegalStateException(response.error?.message ?: response.meta.message)
        }

    /**
     * Applies the signed-in user to event [eventIndex] (POST users/{user_id}/applies/events) from
     * device [deviceId] with [applicationId]; the answer says whether the application was taken.
     */
    fun applyEvent(eventIndex: String, deviceId: String, applicationId: String): Single<event.ResultStatus> =
        Single.defer {
            val userId = userDao.getUser()?.userId ?: throw IllegalStateException("nobody is signed in")
            api.applyEvent(userId, event.EventApplyRequest(applicationId, null, eventIndex.toIntOrNull(), deviceId))
        }.subscribeOn(Schedulers.io())

    private fun fetchMe(userId: String): Single<User> =
        fetchUserInfo().onErrorReturn { User(userId = userId, sessionId = authTokenStore.getToken()) }

    /** The signed-in user, or null when nobody is signed in. */
    fun getUser(): User? = userDao.getUser()

    /** The users kept on this device (the signed-in one, when someone is signed in). */
    fun fetchUsers(): Single<List<User>> = Single.fromCallable { listOfNotNull(userDao.getUser()) }

    /** The folders of the user's favourite products. */
    fun fetchFolders(): Single<List<Folder>> =
        api.getFavoriteFolders().map { response ->
            response.data.orEmpty().map { Folder(it.id, it.name, it.productCount ?: 0) }
        }

    /** Moves the folder [folderId] to the name [destName]: Idle, then Success(folder) or Failure. */
    fun moveFolder(folderId: Int, destName: String): Flow<MoveFolderResult> = flow {
        emit(MoveFolderResult.Idle)
        val response = api.updateFavoriteFolder(FavoriteFolderUpdateRequest(destName), folderId)
        val folder = response.data
        emit(
            if (folder != null) MoveFolderResult.Success(Folder(folder.id, folder.name, 0))
            else MoveFolderResult.Failure(response.error?.message ?: response.meta.message)
        )
    }

    /** The users stored on this device (the table keeps one row at most). */
    fun fetchUsers(callback: (List<User>) -> Unit) {
        Single.fromCallable { listOfNotNull(userDao.getUser()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback(it) }, { callback(emptyList()) })
    }

    /** Stores [user] as the signed-in user, then publishes it on [userLiveData] and calls [onSaved]. */
    fun saveUser(user: User, onSaved: () -> Unit = {}) {
        Single.fromCallable { userDao.saveUser(user); user }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ saved ->
                userMutableLiveData.value = saved
                onSaved()
            }, { onSaved() })
    }

    /** Forgets the signed-in user and the token. */
    fun signOut() {
        authTokenStore.clear()
        Single.fromCallable { userDao.deleteAll() }.subscribeOn(Schedulers.io()).subscribe({}, {})
    }

    // My page: the user's counts as last seen there, the profile refreshed from the server, a
    // product's review count and the user's age.
    private var seenStats: member.UserStats? = null
    private var latestStats: member.UserStats? = null

    /**
     * [stats] flagged newly updated when its counts differ from those the user last saw on the my
     * page (the first stats read are taken as seen).
     */
    fun markStatsUpdate(stats: member.UserStats): member.UserStats {
        val read = stats.copy(isNewlyUpdated = false)
        latestStats = read
        val seen = seenStats ?: read.also { seenStats = it }
        return read.copy(isNewlyUpdated = seen != read)
    }

    /** The latest stats read count as seen: they are no longer newly updated. */
    fun clearStatsUpdateFlag() {
        seenStats = latestStats
    }

    /** Reads the signed-in user's profile again from the server and stores it. */
    suspend fun refreshUser(): User = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        fetchUserInfo().blockingGet().also { userDao.saveUser(it) }
    }.also { userMutableLiveData.value = it }

    /** The number of reviews a product (by encrypted id) has, or null when it could not be read. */
    suspend fun getReviewCount(productId: String): Int? =
        runCatching { api.getReviewStats(productId, null, null, null, null).data?.reviewCount }.getOrNull()

    /** The signed-in user's age as text, or null when unknown. */
    fun userAgeText(): String? = userDao.getUser()?.age?.toString()

    // The account settings: the user's information as the server keeps it, its changes, and leaving.

    /** The signed-in user's information (GET users/me/info); a refusal fails with the server's message. */
    fun fetchMyInfo(): Single<UserInfo> =
        api.getMyInfo().subscribeOn(Schedulers.io())
            .map { response -> response.data ?: throw IllegalStateException(response.error?.message ?: response.meta.message) }
            .onErrorResumeNext { throwable: Throwable -> Single.error(serverFailure(throwable)) }

    /**
     * Changes the signed-in user's information (PATCH users/me/info; a null field stays as it is)
     * and stores the user the server answers with.
     */
    fun patchMyInfo(request: member.UserInfoPatchRequest): Single<User> =
        api.patchMyInfo(request).subscribeOn(Schedulers.io())
            .map { response ->
                val info = response.data ?: throw IllegalStateException(response.error?.message ?: response.meta.message)
                info.toUser(authTokenStore.getToken()).also { userDao.saveUser(it) }
            }
            .onErrorResumeNext { throwable: Throwable -> Single.error(serverFailure(throwable)) }
            .doOnSuccess { userMutableLiveData.postValue(it) }

    /** Leaves the service (POST auth/leave) with the reasons' codes and text; a refusal fails with the server's message. */
    fun leave(reasonCodes: List<String>, reasonText: String?): io.reactivex.Completable =
        api.leave(mypage.LeaveServiceRequest(reasonCodes, reasonText)).subscribeOn(Schedulers.io())
            .onErrorResumeNext { throwable: Throwable -> Single.error(serverFailure(throwable)) }
            .flatMapCompletable { response ->
                if (response.meta.success) io.reactivex.Completable.complete()
                else io.reactivex.Completable.error(IllegalStateException(response.error?.message ?: response.meta.message))
            }

    /** A refusal as the server's message; other failures as they are. */
    private fun serverFailure(throwable: Throwable): Throwable =
        if (throwable is HttpException) IllegalStateException(errorMessage(throwable)) else throwable

    /** The server's message in a refusal's body, else the HTTP message. */
    fun errorMessage(exception: HttpException): String {
        val body = exception.response()?.errorBody()?.string() ?: return exception.message()
        return runCatching { Gson().fromJson(body, ApiResponse::class.java)?.error?.message }.getOrNull()
            ?: exception.message()
    }

    private fun UserInfo.toUser(token: String?): User {
        return User(
            userId = userId,
            sessionId = token,
            nickName = nickname,
            age = birthYear?.let { AgeCalculator.INSTANCE.getAge(it) },
            gender = gender,
            skinType = skinType,
            atopy = skinTroubles?.contains("atopy") == true,
            trouble = skinTroubles?.contains("trouble") == true,
            sensitive = skinTroubles?.contains("sensitive") == true,
        )
    }

    /**
     * The users the signed-in user blocked (GET users/{id}/blocks); none without a signed-in user
     * whose id is a number (the path takes the id as a number).
     */
    fun getUserBlocks(): Single<List<block.UserBlock>> {
        val userId = userDao.getUser()?.userId?.toIntOrNull() ?: return Single.just(emptyList())
        return api.getUserBlocks(userId).subscribeOn(Schedulers.io()).map { it.data.orEmpty() }
    }
}
