package kr.co.dralero.valrazo.presentation.webview;

/**
 * The fragment component's entry point for ValraZoWebFragment: its base (BaseWebFragment) injects
 * the fragment through it.
 */
public interface ValraZoWebFragmentEntryPoint {
  void dispatchWebView(ValraZoWebFragment fragment);
}
