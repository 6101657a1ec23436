/*
 * A stand-in for androidx.paging:paging-rxjava2 (its Flowable cachedIn), which no registry here
 * serves: the same caching as paging-common's Flow cachedIn, over kotlinx-coroutines-rx2.
 */
package androidx.paging.rxjava2

import androidx.paging.PagingData
import androidx.paging.cachedIn as cachedInFlow
import io.reactivex.Flowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.asFlowable

/** Caches the PagingData of this stream in [scope], so a new subscriber gets the pages already loaded. */
fun <T : Any> Flowable<PagingData<T>>.cachedIn(scope: CoroutineScope): Flowable<PagingData<T>> =
    asFlow().cachedInFlow(scope).asFlowable()
