package benefit

/**
 * The tabs of the event-benefit main tab, by the id its screen receives as "tabId": all benefits,
 * free trials, points (today's benefits), coupons, promotions and events.
 */
enum class BenefitType(val id: Int) {
    TOTAL(0),
    FREE_TRIAL(1),
    POINT(2),
    COUPON(3),
    PROMOTION(4),
    EVENT(5),
}
