/*
 * Merges several LiveData sources into one. The combine functions turn each source into a Flow,
 * combine the latest values through the block and turn the result back into LiveData, so output
 * starts once every source has emitted and then follows each later change. zipPair and zipAll
 * instead work in rounds on a MediatorLiveData, emitting once each source has delivered a new
 * value and then starting over.
 */
package kr.co.dralero.valrazo.presentation.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.combine

fun <T1, T2, T3, T4, T5, R> combineFive(
    liveData1: LiveData<T1>,
    liveData2: LiveData<T2>,
    liveData3: LiveData<T3>,
    livedata4: LiveData<T4>,
    livedata5: LiveData<T5>,
    block: (T1, T2, T3, T4, T5) -> R
) = combine(
    liveData1.asFlow(),
    liveData2.asFlow(),
    liveData3.asFlow(),
    livedata4.asFlow(),
    livedata5.asFlow()
) { value1, value2, value3, value4
    , value5 -> block(value1, value2, value3, value4, value5)
}.asLiveData()

fun <T1, T2, T3, R> combineThree(
    liveData1: LiveData<T1>,
    liveData2: LiveData<T2>,
    liveData3: LiveData<T3>,
    block: (T1, T2, T3) -> R
) = combine(
    liveData1.asFlow(),
    liveData2.asFlow(),
    liveData3.asFlow()
) { value1, value2, value3 ->
    block(value1, value2, value3)
}.asLiveData()

fun <T1, T2, R> combineTwo(
    liveData1: LiveData<T1>,
    liveData2: LiveData<T2>,
    block: (T1, T2) -> R
) = combine(liveData1.asFlow(), liveData2.asFlow()) { source1, source2 -> block(
    source1,
    source2
) }
    .asLiveData()


/**
 * If one source emits twice before the other emits, only its latest value goes into the pair.
 */
fun <T, U> zipPair(first: LiveData<T>, second: LiveData<U>): LiveData<Pair<T, U>> {
    val result = MediatorLiveData<Pair<T, U>>()

    var isFirstEmitted = false
    var isSecondEmitted = false

    var firstValue: T? = null
    var secondValue: U? = null

    result.addSource(first) {
        isFirstEmitted = true
        firstValue = it

        if (isSecondEmitted) {
            // Both values must be non-null, since a null here throws.
            result.value = (it!! to secondValue!!)

            // Clearing both flags starts a new round, so the next pair waits for a fresh value
            // from each side.
            isFirstEmitted = false
            isSecondEmitted = false
        }
    }

    result.addSource(second) {
        isSecondEmitted = true
        secondValue = it

        if (isFirstEmitted) {
            result.value = (firstValue!! to secondValue!!)

            isFirstEmitted = false
            isSecondEmitted = false
        }
    }

    return result
}

fun zipAll(vararg liveItems : LiveData<*>): LiveData<List<Any?>> {
    val result = MediatorLiveData<List<Any?>>()

    // Emits once every source has delivered a value, then starts a new round
    var zippedObjects = arrayOfNulls<Any>(liveItems.size)

    liveItems.forEachIndexed { index, liveData ->
        result.addSource(liveData) {
            zippedObjects[index] = it

            // A null slot means the value is still missing, so a source that emits null holds its
            // round open. Example: emissions A, B, A2, C from three sources give [A2, B, C].
            if (zippedObjects.none { next -> next == null}) {
                result.value = zippedObjects.toCollection(ArrayList())
                // The emitted list was already copied out, so a new array can start the next
                // round.
                zippedObjects = arrayOfNulls(liveItems.size)
            }
        }
    }

    return result
}
