/*
 * Contract whose method Hilt_HomeSampleSectionFragment.inject calls at most once per fragment.
 */
package kr.co.dralero.valrazo.presentation.sample.view.home;

public interface HomeSampleSectionComponent {
  void injectHomeSampleSectionFragment(HomeSampleSectionFragment homeSampleSectionFragment);
}
