package kr.co.dralero.valrazo.domain.shopping.point.usecase

import javax.inject.Inject

/**
 * Fetches the points a user is expected to earn on products. Written for the search repository's
 * constructor; the shopping area holds its members.
 */
class GetExpectedPointsEarnedUseCase @Inject constructor()
