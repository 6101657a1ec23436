/*
 * Answers remote-config lookups by string key, with a fetched value taking precedence over the
 * in-app default. An unknown key reads as an empty string. Values are stored as strings and parsed
 * on each read by the typed getters, so an `update` takes effect at the next read. There is no
 * required call order: before any `update`, every read returns the default. The named accessors
 * each wrap one key so callers don't repeat key strings.
 */
package kr.co.dralero.valrazo.presentation.thirdparty

import java.util.concurrent.ConcurrentHashMap

/**
 * The app's remote-config flags and values, read by key. No config service is reached: each key
 * holds the in-app default below until [update] puts a fetched value over it.
 */
object FeatureFlags {
    /**
     * Every default is a string and is parsed only when read. Keys missing here, such as the
     * experiment keys and section ids, read as "" until fetched.
     */
    private val defaults: Map<String, String> = mapOf(
        "show_ads" to "true",
        "view_search_result_goods_review" to "true",
        "event_apply_verification_required" to "false",
        "anniversary_enabled" to "false",
        "my_page_refresh_enabled" to "true",
        "review_request_interval_days" to "7",
        "review_picks_title" to "Review picks",
        "vote_variant" to "0",
        "post_filter_enabled" to "true",
        "popular_banner_enabled" to "true",
        "third_party_agreed" to "false",
        "vote_primary_theme_id" to "primary",
        "vote_secondary_theme_id" to "secondary",
        "delivery_bundle_source" to "cart-deliverybundle",
        "suggestion_source" to "cart-suggestion",
        "pigment_review_write_event_id" to "0",
        "point_exchange_enabled" to "false",
        "cart_bottom_sheet_enabled" to "false",
        "rolling_banner_interval_seconds" to "3",
        "shopping_custom_enabled" to "true",
        "return_user_payback_banner" to "{\"show_banner_home\":true,\"show_banner_shopping_home\":true,\"banner_text\":\"돌아온 당신께 {reward_rate}% 페이백\",\"show_banner_benefit\":true,\"benefit_title\":\"첫 구매 {reward_rate}% 페이백\",\"benefit_subtitle\":\"최대 {reward_limit}P까지 돌려드려요\"}",
        "shopping_suggestion_enabled" to "true",
        "shopping_suggestion2_enabled" to "true",
        "shopping_suggestion3_enabled" to "true",
        "shopping_suggestion4_enabled" to "true",
        "shopping_suggestion5_enabled" to "true",
        "shopping_suggestion6_enabled" to "true",
        "shopping_suggestion7_enabled" to "true",
        "shopping_suggestion_page_size" to "20",
        "shopping_suggestion3_page_size" to "20",
        "shopping_suggestion4_page_size" to "20",
        "shopping_marketing_page_size" to "20",
    )

    /**
     * A concurrent map, so `update` may run on one thread while readers run on others. A reader
     * during `putAll` may see some new keys before the rest.
     */
    private val fetched = ConcurrentHashMap<String, String>()

    /** Puts fetched config values over the defaults. */
    fun update(values: Map<String, String>) {
        // Existing keys are overwritten and none are ever removed, so a fetched value stays until
        // a later `update` replaces it.
        fetched.putAll(values)
    }

    /**
     * For example, after `update(mapOf("vote_variant" to "2"))`, "vote_variant" reads "2". A key
     * in neither map reads "".
     */
    fun getString(key: String): String = fetched[key] ?: defaults[key].orEmpty()

    /** Every flag the app knows: the in-app defaults and any fetched key. */
    val keys: Set<String> get() = defaults.keys + fetched.keys

    /**
     * Same lookup as `getString`.
     */
    fun getValue(key: String): String = getString(key)

    /**
     * `toBoolean` is true only for "true" in any case: "1", "yes" or "" give false.
     */
    fun getBoolean(key: String): Boolean = getString(key).toBoolean()

    /**
     * A value that is not a plain integer gives 0. "20" gives 20, but "20 " or "" give 0.
     */
    fun getInt(key: String): Int = getString(key).toIntOrNull() ?: 0

    /** Whether the flag [key] is on; without a key, whether ads may be shown. */
    fun isEnabled(key: String = "show_ads"): Boolean = getBoolean(key)

    /** The experiment configs of requests, by feature. */
    object Ids {
        /** The product suggestion's experiment config, or none. */
        fun suggestionFlags(): String? = getString("product_suggestion_experiment").ifEmpty { null }
    }

    fun isVerificationRequired(): Boolean = getBoolean("event_apply_verification_required")

    fun isAnniversaryEnabled(): Boolean = getBoolean("anniversary_enabled")

    fun isMyPageRefreshEnabled(): Boolean = getBoolean("my_page_refresh_enabled")

    fun isPointExchangeEnabled(): Boolean = getBoolean("point_exchange_enabled")

    fun isCartBottomSheetEnabled(): Boolean = getBoolean("cart_bottom_sheet_enabled")

    /**
     * The default is 7, and an unparseable fetched value gives 0.
     */
    fun reviewRequestIntervalDays(): Int = getInt("review_request_interval_days")

    fun reviewPicksTitle(): String = getString("review_picks_title")

    /** 0: a random pick between vote and free post, 1: vote, 2: free post. */
    fun getVoteVariant(): Int = getInt("vote_variant")

    /**
     * Parsed as a Long with default "3"; an unparseable value gives 0L.
     */
    fun rollingBannerIntervalSeconds(): Long = getString("rolling_banner_interval_seconds").toLongOrNull() ?: 0L

    val isPostFilterEnabled: Boolean get() = getBoolean("post_filter_enabled")

    val isPopularBannerEnabled: Boolean get() = getBoolean("popular_banner_enabled")

    val isThirdPartyAgreed: Boolean get() = getBoolean("third_party_agreed")

    val primaryId: String get() = getString("vote_primary_theme_id")

    val secondaryId: String get() = getString("vote_secondary_theme_id")

    /**
     * Returns the same string as `primaryId`, and `secondaryFlag` the same as `secondaryId`.
     */
    fun primaryFlag(): String = primaryId

    fun secondaryFlag(): String = secondaryId

    val deliveryBundleSource: String get() = getString("delivery_bundle_source")

    val suggestionSource: String get() = getString("suggestion_source")

    // Shopping home sections: each is on or off, has an id, and may run under an experiment key.
    /** The return-user payback banner model (JSON of payback.ReturnUserPaybackBannerDto). */
    fun returnUserPaybackBanner(): String = getString("return_user_payback_banner")

    /**
     * All the shopping section switches default to "true", so each section is on until a fetched
     * "false" arrives.
     */
    fun isCustomEnabled(): Boolean = getBoolean("shopping_custom_enabled")
    fun isSuggestionEnabled(): Boolean = getBoolean("shopping_suggestion_enabled")
    fun isSuggestion2Enabled(): Boolean = getBoolean("shopping_suggestion2_enabled")
    fun isSuggestion3Enabled(): Boolean = getBoolean("shopping_suggestion3_enabled")
    fun isSuggestion4Enabled(): Boolean = getBoolean("shopping_suggestion4_enabled")
    fun isSuggestion5Enabled(): Boolean = getBoolean("shopping_suggestion5_enabled")
    fun isSuggestion6Enabled(): Boolean = getBoolean("shopping_suggestion6_enabled")
    fun isSuggestion7Enabled(): Boolean = getBoolean("shopping_suggestion7_enabled")

    /**
     * None of these keys has a default, so each returns "" until fetched.
     */
    fun customExperimentKey(): String = getString("shopping_custom_experiment_key")
    fun suggestion2ExperimentKey(): String = getString("shopping_suggestion2_experiment_key")
    fun suggestion5ExperimentKey(): String = getString("shopping_suggestion5_experiment_key")
    fun suggestion6ExperimentKey(): String = getString("shopping_suggestion6_experiment_key")
    fun suggestion7ExperimentKey(): String = getString("shopping_suggestion7_experiment_key")
    fun marketing2ExperimentKey(): String = getString("shopping_marketing2_experiment_key")

    /**
     * Each defaults to 20; an unparseable fetched value gives 0.
     */
    fun suggestionPageSize(): Int = getInt("shopping_suggestion_page_size")
    fun suggestion3PageSize(): Int = getInt("shopping_suggestion3_page_size")
    fun suggestion4PageSize(): Int = getInt("shopping_suggestion4_page_size")
    fun marketingPageSize(): Int = getInt("shopping_marketing_page_size")

    /**
     * None of these ids has a default, so each returns "" until fetched.
     */
    fun shoppingCustomId(): String = getString("shopping_custom_id")
    fun shoppingSuggestionId(): String = getString("shopping_suggestion_id")
    fun shoppingSuggestion2Id(): String = getString("shopping_suggestion2_id")
    fun shoppingSuggestion3Id(): String = getString("shopping_suggestion3_id")
    fun shoppingSuggestion4Id(): String = getString("shopping_suggestion4_id")
    fun shoppingSuggestion5Id(): String = getString("shopping_suggestion5_id")
    fun shoppingSuggestion6Id(): String = getString("shopping_suggestion6_id")
    fun shoppingSuggestion7Id(): String = getString("shopping_suggestion7_id")
    fun shoppingMarketing1Id(): String = getString("shopping_marketing1_id")
    fun shoppingMarketing2Id(): String = getString("shopping_marketing2_id")
}
