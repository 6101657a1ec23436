package kr.co.dralero.valrazo.presentation.sign.signup.view;

/**
 * The fragment component's entry point for ThirdPartySignUpFragment, under the name its Hilt base
 * casts the component to: injects the fragment.
 */
public interface GetUserUseCase {
  void execute(ThirdPartySignUpFragment fragment);
}
