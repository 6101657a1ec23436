package benefit

/** The "category" values of an event-benefit link (valrazo.link://valrazo-event?category=). */
enum class LinkCategory(val categoryId: Int) {
    TOTAL(0),
    HWAHAES(1),
    GGOM(2),
    GGULTIP(3),
    SHOPPING(4),
    SURVEY(5),
}
