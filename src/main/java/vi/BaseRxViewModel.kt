package vi

import base.BaseViewModel2

/**
 * A view model on Rx subscriptions: BaseViewModel2's disposables, loading flag and one-off events,
 * with its own event base for the screens that observe it.
 */
open class BaseRxViewModel : BaseViewModel2() {
    open class Event : BaseViewModel2.BaseEvent()
}
