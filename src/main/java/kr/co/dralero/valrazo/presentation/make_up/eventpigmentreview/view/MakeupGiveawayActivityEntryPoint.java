package kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view;

/**
 * The activity component's entry point for MakeupGiveawayActivity: its base (WebToolbarActivity)
 * injects the screen through it.
 */
public interface MakeupGiveawayActivityEntryPoint {
  void injectMakeupGiveawayActivity(MakeupGiveawayActivity activity);
}
