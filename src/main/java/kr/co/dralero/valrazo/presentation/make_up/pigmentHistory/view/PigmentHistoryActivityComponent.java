package kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.view;

/** What Hilt_PigmentHistoryActivity asks of the activity component: filling the screen's fields. */
public interface PigmentHistoryActivityComponent {
  void injectPigmentHistoryActivity(PigmentHistoryActivity activity);
}
