package disposable

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Adds this subscription to [compositeDisposable], so it is disposed with the others; returns it. */
fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    return this
}
