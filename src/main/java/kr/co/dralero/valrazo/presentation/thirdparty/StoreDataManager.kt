package kr.co.dralero.valrazo.presentation.thirdparty

import java.util.UUID

/**
 * The analytics data the app hands on with what it stores: the id this install is known by to
 * the analytics services, made once per process.
 */
object StoreDataManager {
    private val id: String by lazy { UUID.randomUUID().toString() }

    /** The id this install is known by to the analytics services. */
    fun analyticsId(): String = id
}
