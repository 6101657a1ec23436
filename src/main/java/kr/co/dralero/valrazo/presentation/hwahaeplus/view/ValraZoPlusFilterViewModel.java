/*
 * Holds five data-binding observables for a filter screen, each exposed both as a public final
 * field and through a getter. The getters return the same objects, not copies, so a change made
 * through either path reaches the same bound views.
 */
package kr.co.dralero.valrazo.presentation.hwahaeplus.view;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import base.BaseViewModel;

public class ValraZoPlusFilterViewModel extends BaseViewModel {
    /**
     * Starting values are selectionMode false, saveEnabled true, visible true and empty false.
     */
    public final ObservableBoolean selectionMode = new ObservableBoolean(false);
    public final ObservableBoolean saveEnabled = new ObservableBoolean(true);
    public final ObservableBoolean visible = new ObservableBoolean(true);
    public final ObservableBoolean empty = new ObservableBoolean(false);
    /**
     * Created with no argument, so the count starts at 0.
     */
    public final ObservableInt count = new ObservableInt();

    public final ObservableInt getCount() {
        return this.count;
    }

    public final ObservableBoolean getVisible() {
        return this.visible;
    }

    public final ObservableBoolean getSaveEnabled() {
        return this.saveEnabled;
    }

    public final ObservableBoolean getEmpty() {
        return this.empty;
    }

    public final ObservableBoolean getSelectionMode() {
        return this.selectionMode;
    }
}
