/*
 * Declares the injection method that RequestCorrectActivityBase.inject calls on its component.
 */
package kr.co.dralero.valrazo.presentation.search;

public interface RequestCorrectActivityComponent {

    void inject(RequestCorrectActivity instance);
}
