package kr.co.dralero.valrazo.presentation.link;

/** The component's entry point that InternalRequestActivityHiltBase injects through. */
public interface InternalRequestActivityComponent {
  void injectInternalRequestActivity(InternalRequestActivity activity);
}
