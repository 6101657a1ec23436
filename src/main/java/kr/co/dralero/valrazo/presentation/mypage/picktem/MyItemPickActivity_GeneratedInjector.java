/*
 * Hilt_MyItemPickActivity casts its component to this interface and passes itself to inject.
 */
package kr.co.dralero.valrazo.presentation.mypage.picktem;

public interface MyItemPickActivity_GeneratedInjector {
    void inject(MyItemPickActivity activity);
}
