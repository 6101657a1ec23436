package kr.co.dralero.valrazo.domain.shopping.point.usecase

import javax.inject.Inject

/**
 * Builds the request for the points a user is expected to earn on the listed products. Written
 * for the search repository's constructor; the shopping area holds its members.
 */
class GetExpectedPointsEarnedIdUseCase @Inject constructor()
