package kr.co.valrazo.designsystem.component.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.annotation.StringRes

/**
 * Compose 기반 [DialogView]를 담은 [AlertDialog]를 구성하는 빌더입니다.
 */
class DialogBuilder(
    private val activity: Activity,
    private val supportLegacyOnKeyListener: Boolean = false,
) {

    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var negativeText: CharSequence? = null
    private var positiveText: CharSequence? = null

    private var negativeListener: DialogInterface.OnClickListener? = null
    private var positiveListener: DialogInterface.OnClickListener? = null
    /**
     * Registered on the AlertDialog in create(), so every dismissal of the dialog reaches it.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var keyListener: DialogInterface.OnKeyListener? = null

    /**
     * Defaults to false, so the dialog is not cancelable unless setCancelable(true) is called.
     */
    private var cancelable = false
    /**
     * Assigned only in create(). The click and dismiss lambdas in createView read this field when
     * they run, not when they are built, so they reach the dialog made after the view. Before
     * create() they pass null, and a second create() points earlier views at the newer dialog.
     */
    private var dialog: AlertDialog? = null

    /**
     * @Param : title 다이얼로그 타이틀
     * @Description : 타이틀 설정
     * */
    fun setTitle(title: CharSequence?): DialogBuilder {
        this.title = title
        return this
    }

    /**
     * @Param : title 다이얼로그 타이틀
     * @Description : 타이틀 String 설정
     * */
    fun setTitle(@StringRes title: Int): DialogBuilder {
        // getText keeps styling spans, but createView turns every text into a plain String, so the
        // styling is dropped.
        this.title = activity.getText(title)
        return this
    }

    /**
     * @Param : message 다이얼로그 메세지
     * @Description : 메세지 설정
     * */
    fun setMessage(message: CharSequence?): DialogBuilder {
        this.message = message
        return this
    }

    /**
     * @Param : message 다이얼로그 메세지
     * @Description : 메세지 String 설정
     * */
    fun setMessage(@StringRes message: Int): DialogBuilder {
        this.message = activity.getText(message)
        return this
    }

    /**
     * @Param : listener 다이얼로그 키 리스너
     * @Description : 키 리스너 설정
     * */
    fun setOnKeyListener(listener: DialogInterface.OnKeyListener?): DialogBuilder {
        keyListener = listener
        return this
    }

    /**
     * @Param : listener 다이얼로그 닫히는 리스너
     * @Description : 닫히는 리스너 설정
     * */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): DialogBuilder {
        dismissListener = listener
        return this
    }

    /**
     * @Param : cancelable 다이얼로그 취소 가능 여부
     * @Description : 다이얼로그 취소 가능 여부 설정
     * */
    fun setCancelable(cancelable: Boolean): DialogBuilder {
        this.cancelable = cancelable
        return this
    }

    /**
     * @Param : text 부정 버튼 텍스트
     * @Param : listener 부정 버튼 클릭 리스너
     * @Description : 부정 버튼 설정
     * */
    fun setNegativeButton(
        text: CharSequence?,
        listener: DialogInterface.OnClickListener,
    ): DialogBuilder {
        negativeText = text
        negativeListener = listener
        return this
    }

    /**
     * @Param : text 긍정 버튼 텍스트
     * @Param : listener 긍정 버튼 클릭 리스너
     * @Description : 긍정 버튼 설정
     * */
    fun setPositiveButton(
        text: CharSequence?,
        listener: DialogInterface.OnClickListener,
    ): DialogBuilder {
        // A null positive text or message becomes "", while a null title or negative text stays
        // null and reaches DialogView as null.
        positiveText = text
        positiveListener = listener
        return this
    }

    /**
     * @Description : 다이얼로그 생성
     * @Return : AlertDialog
     * */
    fun create(): AlertDialog {
        // 1. 다이얼로그 뷰 (Compose 기반)
        val view = createView()

        // 2. 뷰를 감싸는 콘텐츠 컨테이너
        val container = wrapInLayout(view)

        // 3. 다이얼로그 생성
        dialog = createDialog(container)
        dialog?.setOnDismissListener(dismissListener)

        // 4. 사용자 키 리스너 설정
        if (supportLegacyOnKeyListener) {
            // In legacy mode the builder adds no back-key handling, so this listener is the only
            // one, and a null keyListener leaves none.
            dialog?.setOnKeyListener(keyListener)
        }

        // 5. 다이얼로그 배경 투명 처리
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // 6. 최종 다이얼로그 반환
        return dialog!!
    }

    /**
     * 다이얼로그를 생성하는 내부 메서드입니다.
     *
     * @param container 다이얼로그 내부에 보여질 컨테이너 레이아웃
     * @return 구성된 [AlertDialog] 인스턴스
     *
     * 1. [AlertDialog.Builder]를 사용해 기본 다이얼로그를 구성합니다.
     * 2. 사용자 정의 뷰를 다이얼로그에 설정합니다.
     * 3. 다이얼로그 취소 가능 여부를 설정합니다.
     * 4. [supportLegacyOnKeyListener]가 false이면 안드로이드 하드웨어 백키(BACK KEY)를 처리하는 키 리스너를 등록합니다.
     */
    private fun createDialog(container: FrameLayout): AlertDialog {

        // 1. 다이얼로그 생성 빌더 초기화
        val builder = AlertDialog.Builder(activity).apply {

            // 2. 뷰 설정
            setView(container)

            // 3. 취소 가능 여부 설정
            setCancelable(cancelable)
        }

        // 4. 키 이벤트 처리 분기
        return if (supportLegacyOnKeyListener) {

            // 5. 키 리스너 없이 생성 (키 리스너는 create()에서 설정)
            builder.create()
        } else {

            // 6. 안드로이드 백 키 이벤트 설정
            builder.setOnKeyListener { dialog, keyCode, _ ->
                onBackKey(dialog, keyCode)
                // The result of onBackKey is discarded, and returning false leaves the key to
                // default handling. In this branch the back key dismisses even when cancelable is
                // false, and any listener from setOnKeyListener is ignored.
                return@setOnKeyListener false
            }.create()
        }
    }

    /**
     * 하드웨어 백 키가 눌렸을 때 다이얼로그를 dismiss하는 콜백 메서드입니다.
     *
     * @param dialog 현재 열려 있는 다이얼로그
     * @param keyCode 발생된 키 코드
     * @return 이벤트 소비 여부 (항상 false)
     *
     * 1. 백 키가 눌렸을 경우 다이얼로그를 닫습니다.
     */
    private fun onBackKey(dialog: DialogInterface, keyCode: Int): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss()
        }
        return false
    }

    /**
     * Compose 기반으로 정의된 다이얼로그 UI를 생성합니다.
     *
     * @return [DialogView] 컴포즈 UI를 담고 있는 커스텀 뷰
     *
     * 1. [DialogView]에 다이얼로그의 타이틀, 메시지, 버튼 텍스트, 클릭 이벤트 등을 매핑합니다.
     * 2. Compose에서 사용 가능한 LifecycleOwner, SavedStateRegistryOwner, ViewModelStoreOwner 설정을 완료합니다.
     */
    private fun createView(): DialogView {
        // 1. Compose 뷰 생성
        val view = DialogView(
            context = activity,
            title = title.textOrNull,
            content = message.text,
            cancelText = negativeText.textOrNull,
            confirmText = positiveText.text,
            onConfirmClick = { positiveListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE) },
            onCancelClick = { negativeListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE) },
            onDismiss = {
                dialog?.dismiss()
            },
        )

        // 2. Compose 기반 뷰 Lifecycle 연결
        view.attachViewTreeOwners(activity)

        // The owners are set before the view is added to the container, so they are already
        // present when it attaches to the dialog window.
        return view
    }

    /**
     * 주어진 [view]를 포함하는 새로운 레이아웃 컨테이너를 생성합니다.
     *
     * @param view 컨테이너 내부에 추가할 뷰
     * @return 구성된 [FrameLayout] 인스턴스
     *
     * 1. [FrameLayout]을 생성하고 ID를 [android.R.id.content]로 설정합니다.
     * 2. 전달받은 [view]를 해당 컨테이너에 추가합니다.
     */
    private fun wrapInLayout(view: DialogView): FrameLayout {
        // 1. 레이아웃 생성 및 ID 지정
        return FrameLayout(activity).apply {
            id = android.R.id.content

            // 2. 뷰 추가
            addView(view)
        }
    }

    /**
     * 텍스트를 문자열(String)로 반환합니다.
     *
     * @return 문자열 또는 null
     */
    private val CharSequence?.textOrNull: String?
    get() = this?.toString()

    /**
     * 텍스트를 문자열(String)로 반환합니다.
     * 텍스트가 null일 경우 빈 문자열("")을 반환합니다.
     *
     * @return 문자열
     */
    private val CharSequence?.text: String
        get() = textOrNull.orEmpty()
}
