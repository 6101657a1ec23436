package kr.co.dralero.valrazo.domain.user.usecase

import device.AgeCalculator
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kr.co.dralero.valrazo.data.user.UserRepository
import user.UserOption

/**
 * Brings the stored signed-in user up to date with the answers of the option screen: age from the
 * birth year, gender, the baby flag, the first skin type ticked, and the skin concerns ticked
 * (atopy, trouble, sensitive). An answer left out keeps the stored value; with nobody stored
 * nothing changes.
 */
class UpdateCurrentUserUseCase(private val userRepository: UserRepository) {

    fun execute(option: UserOption): Completable = Completable.create { emitter ->
        val user = userRepository.getUser()
        if (user == null || user.userId != option.userId) {
            emitter.onComplete()
            return@create
        }
        val concerns = option.skinConcerns
        val updated = user.copy(
            age = option.birthYear?.let { AgeCalculator.INSTANCE.getAge(it) } ?: user.age,
            gender = option.gender ?: user.gender,
            baby = option.hasBaby ?: user.baby,
            skinType = option.skinTypes.firstOrNull() ?: user.skinType,
            atopy = if (concerns.isEmpty()) user.atopy else "atopy" in concerns,
            trouble = if (concerns.isEmpty()) user.trouble else "trouble" in concerns,
            sensitive = if (concerns.isEmpty()) user.sensitive else "sensitive" in concerns
        )
        userRepository.saveUser(updated) { emitter.onComplete() }
    }.subscribeOn(Schedulers.io())
}
