/*
 * Decides where the app goes at startup: to a sign-in outcome or to a deep-link target.
 * checkSignInState reads the first auto sign-in state. It then opens the entrance screen, signing
 * out first for the multiple-user case, or it signs in automatically and follows any pending link.
 * handleDeeplink checks three link sources one after another. The steps share a found uri and a
 * moved flag, and the call returns that flag. The two suspend wrappers turn a query-parameter read
 * and a callback lookup into values this sequence can await.
 */
package kr.co.dralero.valrazo.presentation.home.view

import account.MultiUserState
import account.SignInType
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.facebook.applinks.AppLinkData
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.SignInViewModel2
import kr.co.dralero.valrazo.presentation.util.awaitFirst
import logging.Logger
import app.intent.ReportNavigator
import signin.SignInManager
import user.User

/**
 * 딥링크 처리와 로그인 상태 확인을 담당합니다.
 *
 * - [openEntranceScreen] : Entrance 화면으로 전환
 * - [performAutoSignIn]  : 자동 로그인 수행
 * - [checkSignInState]   : 로그인 상태에 따라 [openEntranceScreen] / [performAutoSignIn] 을 호출하는 진입점
 * - [handleDeeplink]     : Facebook·AppsFlyer·Intent 딥링크를 순서대로 처리
 * - [awaitAppsFlyerLink] : Facebook 지연 앱 링크 콜백을 suspend 함수로 감싸는 유틸
 */
class DeeplinkHandler(
    private val internalLinkManager: LinkNavigator,
    private val signInManager: SignInManager,
    private val createEntranceIntent: ReportNavigator,
) {
    fun openEntranceScreen(context: Context) {
        context.startActivity(createEntranceIntent.openReport(context, false, null))
    }

    fun performAutoSignIn(context: Context, user: User?) {
        signInManager.signIn(context, user, SignInType.SIGN_IN_AUTO)
    }

    /** 인텐트 데이터의 af_dp 쿼리 파라미터를 Uri 로 꺼낸다. */
    suspend fun resolveAfDeepLink(intent: Intent): Uri? = suspendCancellableCoroutine { cont ->
        val afDeepLink = intent.data?.getQueryParameter("af_dp")
        // Resumes at once. If the intent has no data uri or no af_dp parameter, the result is null
        // rather than an error.
        cont.resume(afDeepLink?.let { Uri.parse(it) })
    }

    /** Facebook 지연 앱 링크 조회 콜백을 suspend 함수로 감싼다. */
    suspend fun awaitAppsFlyerLink(context: Context): AppLinkData? = suspendCancellableCoroutine { cont ->
        AppLinkData.fetchDeferredAppLinkData(
            context,
            object : AppLinkData.CompletionHandler {
                override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
                    // Resumes with whatever the lookup delivers, which can be null.
                    cont.resume(appLinkData)
                }
            }
        )
    }

    /**
     * Facebook 앱 링크 → AppsFlyer(af_dp) → Intent 순으로 딥링크를 검사한다.
     * Intent 링크는 앞 단계에서 링크를 찾지 못한 경우에만 검사한다.
     *
     * 딥링크 대상으로 이동했는지 여부를 반환한다.
     */
    suspend fun handleDeeplink(
        tag: String,
        context: Context,
        intent: Intent,
        user: User?,
    ): Boolean = coroutineScope {
        Logger.logError.tag(tag).debug("== Check Deeplink ==")
        internalLinkManager.reset()

        var uri: Uri? = null
        var moved = false

        // Each step is launched and joined right away, so the three checks run strictly in order
        // and each later step sees the uri and moved values written by the earlier ones.
        launch {
            val appLinkData = awaitAppsFlyerLink(context)
            val targetUri = appLinkData?.targetUri
            if (targetUri != null) {
                uri = targetUri
                Logger.logError.tag(tag).info("Facebook App link uri: $targetUri")
                moved = internalLinkManager.moveTo(context, targetUri, user == null)
                internalLinkManager.handleAppLink(context, targetUri)
            }
        }.join()

        launch {
            val afUri = resolveAfDeepLink(intent)
            if (afUri != null) {
                // A present af_dp link overwrites both uri and moved from the Facebook step. For
                // example, a Facebook move that returned true followed by an af_dp move that
                // returned false leaves moved false.
                uri = afUri
                Logger.logError.tag(tag).info("Appsflyer link uri: $afUri")
                moved = internalLinkManager.moveTo(context, afUri, user == null)
            }
        }.join()

        launch {
            // Runs only when neither earlier step found a uri, so an intent link never replaces a
            // Facebook or af_dp link.
            if (uri == null) {
                val result = internalLinkManager.moveToIntentLink(context, intent, user)
                Logger.logError.tag(tag).debug("Intent link : $result")
                moved = result
            }
        }.join()

        Logger.logError.tag(tag).debug("== Check Deeplink End ==")
        // False when no step moved. The value comes only from the last step that assigned it.
        moved
    }

    suspend fun checkSignInState(context: Context, signInViewModel: SignInViewModel2) {
        coroutineScope {
            // Only the first emitted state is read, so later state changes do not run this
            // decision again.
            val (multiUserState, autoSignInKey) = signInViewModel.autoSignInState.awaitFirst()
            when (multiUserState) {
                MultiUserState.NONE -> openEntranceScreen(context)
                MultiUserState.MULTIPLE -> {
                    signInManager.signOut(context, false)
                    openEntranceScreen(context)
                }
                MultiUserState.NORMAL -> {
                    // The NORMAL branch needs a non-null key, and a null key throws here. The
                    // pending link is followed only after signIn returns.
                    performAutoSignIn(context, autoSignInKey!!)
                    internalLinkManager.moveToPendingLink(context)
                }
                else -> Unit
            }
        }
    }
}
