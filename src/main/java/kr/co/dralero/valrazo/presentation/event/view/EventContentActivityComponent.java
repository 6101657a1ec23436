package kr.co.dralero.valrazo.presentation.event.view;

/** What InjectableEventContentActivity asks of the activity component: to fill the event detail's fields. */
public interface EventContentActivityComponent {
    void injectEventContentActivity(EventContentActivity activity);
}
