/*
 * ScrapActivityBase.inject casts its component to this and calls it.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

public interface ScrapActivityComponent {
    void inject(ScrapActivity activity);
}
