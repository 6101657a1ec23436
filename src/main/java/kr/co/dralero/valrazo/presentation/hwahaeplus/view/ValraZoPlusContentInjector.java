/*
 * Single-method contract that receives a ValraZoPlusContentActivity to inject into.
 */
package kr.co.dralero.valrazo.presentation.hwahaeplus.view;

public interface ValraZoPlusContentInjector {
  void injectContentActivity(ValraZoPlusContentActivity arg0);
}
