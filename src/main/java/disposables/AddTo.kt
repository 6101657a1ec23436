package disposables

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Adds this subscription to compositeDisposable, which disposes it with its owner. */
fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable =
    apply { compositeDisposable.add(this) }
