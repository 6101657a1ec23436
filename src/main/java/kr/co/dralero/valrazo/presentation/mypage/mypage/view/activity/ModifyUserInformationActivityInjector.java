/*
 * Static setters that write the user-id use case and the user repository into
 * ModifyUserInformationActivity fields. Each writes one field, so their order does not matter.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import kr.co.dralero.valrazo.data.user.UserRepository;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase;

public abstract class ModifyUserInformationActivityInjector {
    /**
     * Stores the argument as is, with no null check.
     */
    public static void injectGetUserIdUseCase(ModifyUserInformationActivity modifyUserInformationActivity, GetUserIdUseCase getUserIdUseCase) {
        modifyUserInformationActivity.getUserIdUseCase = getUserIdUseCase;
    }

    public static void injectUserRepository(ModifyUserInformationActivity modifyUserInformationActivity, UserRepository userRepository) {
        modifyUserInformationActivity.userRepository = userRepository;
    }
}
