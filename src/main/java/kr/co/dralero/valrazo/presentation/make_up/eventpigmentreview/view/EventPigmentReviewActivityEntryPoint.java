package kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view;

/**
 * The activity component's entry point for EventPigmentReviewActivity: its base (ToolbarActivity)
 * injects the screen through it.
 */
public interface EventPigmentReviewActivityEntryPoint {
  void injectEventPigmentReview2(EventPigmentReviewActivity activity);
}
