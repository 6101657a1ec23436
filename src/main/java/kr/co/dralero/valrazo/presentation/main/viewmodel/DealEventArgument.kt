package kr.co.dralero.valrazo.presentation.main.viewmodel

/**
 * 이벤트 탭에 전달할 인자입니다.
 * @param reservedSubTabPosition 이벤트탭 하위 예약된 탭포지션
 * @param activeAnchor 활성화할 앵커
 */
data class DealEventArgument(
    val reservedSubTabPosition: Int,
    val activeAnchor: String
) : ViewArgument()
