package tab

/** The "tab" values of a benefit link (valrazo.link://valrazo-benefit?tab=), matched exactly. */
enum class BenefitTab(val tabName: String) {
    TOTAL("total"),
    FREE_TRIAL("free_trial"),
    POINT("point"),
    COUPON("coupon"),
    PROMOTION("promotion"),
    EVENT("event"),
}
