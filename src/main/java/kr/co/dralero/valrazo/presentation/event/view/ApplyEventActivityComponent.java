package kr.co.dralero.valrazo.presentation.event.view;

/** What Hilt_ApplyEventActivity asks of the activity component: to fill the apply form's fields. */
public interface ApplyEventActivityComponent {
    void injectApplyEventActivity(ApplyEventActivity activity);
}
