package config

import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags

/**
 * The dev tool's view of the app's feature flags: every known key with its current value, and a
 * local value put over it (as a fetched config value would be).
 */
class FeatureFlagStore {
    fun keys(): List<String> = FeatureFlags.keys.sorted()

    fun get(key: String): String = FeatureFlags.getString(key)

    fun set(key: String, value: String) = FeatureFlags.update(mapOf(key to value))
}
