/*
 * Declares the call HiltDebugProductDetailFragment.inject makes to fill its fragment.
 */
package kr.co.dralero.valrazo.presentation.dev;

public interface DebugProductDetailFragmentInjector {
  void inject(DebugProductDetailFragment fragment);
}
