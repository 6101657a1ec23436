/*
 * Static setters for RequestCorrectActivity. injectUserRepository sets userRepository, and
 * injectUtil stores a UtilityHelper in the field named applicationUtil.
 */
package kr.co.dralero.valrazo.presentation.search;

import kr.co.dralero.valrazo.data.user.UserRepository;
import kr.co.dralero.valrazo.presentation.util.UtilityHelper;

public abstract class RequestCorrectActivityInjector {

    public static void injectUserRepository(RequestCorrectActivity instance, UserRepository repository) {
        instance.userRepository = repository;
    }

    public static void injectUtil(RequestCorrectActivity instance, UtilityHelper repository) {
        instance.applicationUtil = repository;
    }
}
