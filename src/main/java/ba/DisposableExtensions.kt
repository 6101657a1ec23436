package ba

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo as addToComposite

/** Adds this subscription to [compositeDisposable], so it is disposed with the others (RxKotlin's addTo); returns it. */
fun Disposable.disposedBy(compositeDisposable: CompositeDisposable): Disposable = addToComposite(compositeDisposable)
