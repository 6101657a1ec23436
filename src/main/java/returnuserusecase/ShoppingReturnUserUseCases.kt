package returnuserusecase

import com.google.gson.Gson
import com.google.gson.JsonParseException
import payback.ReturnUserPaybackBannerDto
import returnuser.ReturnUserPaybackBanner
import returnuser.ShoppingReturnUserRepository
import returnuser.ShoppingReturnUserTarget

/** Whether the signed-in user is a return-user payback target. */
class GetShoppingReturnUserTargetUseCase(private val repository: ShoppingReturnUserRepository) {
    suspend fun execute(): ShoppingReturnUserTarget = repository.getTarget()
}

/** The payback points the return user has been given. */
class GetPaybackPointsUseCase(private val repository: ShoppingReturnUserRepository) {
    suspend fun execute(): List<Int> = repository.getPaybackPoints().map { it.paybackPoint }
}

/**
 * The return-user banners' texts and where they show, from the remote-config banner model (JSON of
 * ReturnUserPaybackBannerDto). A non-target, or a model that does not parse, shows no banner. The
 * texts may name the reward terms as {reward_rate} and {reward_limit}.
 */
class GetShoppingReturnUserBannerUseCase {

    fun execute(target: ShoppingReturnUserTarget, userId: String, defaultBannerModel: String): ReturnUserPaybackBanner {
        val hidden = ReturnUserPaybackBanner(false, false, "", false, "", "")
        if (!target.isTarget || userId.isEmpty()) return hidden
        val dto = try {
            Gson().fromJson(defaultBannerModel, ReturnUserPaybackBannerDto::class.java)
        } catch (e: JsonParseException) {
            null
        } ?: return hidden
        fun fill(text: String?) = text.orEmpty()
            .replace("{reward_rate}", target.rewardRate.toString())
            .replace("{reward_limit}", target.rewardLimit.toString())
        return ReturnUserPaybackBanner(
            showBannerHome = dto.showBannerHome ?: false,
            showBannerShoppingHome = dto.showBannerShoppingHome ?: false,
            bannerText = fill(dto.bannerText),
            showBannerBenefit = dto.showBannerBenefit ?: false,
            benefitTitle = fill(dto.benefitTitle),
            benefitSubTitle = fill(dto.benefitSubtitle),
        )
    }
}

/** Whether the home banner may show (the user has not closed it). */
class GetShowShoppingReturnUserHomeBannerUseCase(private val repository: ShoppingReturnUserRepository) {
    fun execute(): Boolean = repository.isHomeBannerShown()
}

class UpdateShowShoppingReturnUserHomeBannerUseCase(private val repository: ShoppingReturnUserRepository) {
    fun execute(show: Boolean) = repository.setHomeBannerShown(show)
}

class UpdateShowShoppingReturnUserProductDetailTooltipUseCase(private val repository: ShoppingReturnUserRepository) {
    fun execute(show: Boolean) = repository.setProductDetailTooltipDismissed(!show)
}
