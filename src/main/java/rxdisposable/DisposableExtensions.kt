package rxdisposable

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo as addToComposite

/** Adds this subscription to [compositeDisposable], so it is disposed with the others; returns it (RxKotlin's addTo). */
fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable = addToComposite(compositeDisposable)
