package kr.co.dralero.valrazo.presentation.hwahaeplus.view;

import app.intent.CreateValrazoPlusContentIntent;

public abstract class ValraZoPlusEditorDetailFieldInjector {
  /**
   * Writes createValrazoPlusContentIntent directly. There is no null check, so null is stored as
   * given.
   */
  public static void injectDraft(ValraZoPlusEditorDetailActivity instance, CreateValrazoPlusContentIntent draft) {
    instance.createValrazoPlusContentIntent = draft;
  }
}
