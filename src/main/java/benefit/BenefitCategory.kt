package benefit

/** The event-benefit tab categories a link can open, by the tab id of the same benefit type. */
enum class BenefitCategory(val id: Int) {
    TOTAL(BenefitType.TOTAL.id),
    EVENT(BenefitType.EVENT.id),
    FREE_TRIAL(BenefitType.FREE_TRIAL.id),
    PROMOTION(BenefitType.PROMOTION.id),
}
