package productentity

/** The certifications of a product (KC, medical): each with its code and display name. */
data class Certifications(
    val items: List<Certification>,
) {
    data class Certification(
        val code: String,
        val name: String,
    )
}
