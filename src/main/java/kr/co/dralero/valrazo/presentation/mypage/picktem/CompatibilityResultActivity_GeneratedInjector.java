package kr.co.dralero.valrazo.presentation.mypage.picktem;

/**
 * The Hilt_ base casts its generated component to this type, so the component must implement it.
 */
public interface CompatibilityResultActivity_GeneratedInjector {
    void inject(CompatibilityResultActivity activity);
}
