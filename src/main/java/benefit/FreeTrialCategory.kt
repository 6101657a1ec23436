package benefit

/** The sub categories of the free-trial tab: free trials (ggum) and surveys. */
enum class FreeTrialCategory(val id: Int) {
    GGUM(1),
    SURVEY(2),
}
