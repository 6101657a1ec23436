/*
 * Fills the dependency fields of an existing BottomMyPageFragment through its single inject
 * method.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment;

public interface BottomMyPageFragmentComponent {
    void inject(BottomMyPageFragment bottomMyPageFragment);
}
