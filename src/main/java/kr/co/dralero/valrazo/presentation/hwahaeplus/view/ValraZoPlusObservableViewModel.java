/*
 * View model whose only member is a PropertyChangeRegistry, exposed both as a field and through
 * its getter.
 */
package kr.co.dralero.valrazo.presentation.hwahaeplus.view;

import androidx.databinding.PropertyChangeRegistry;

import base.BaseViewModel;

public final class ValraZoPlusObservableViewModel extends BaseViewModel {
    public final PropertyChangeRegistry propertyRegistry = new PropertyChangeRegistry();

    public final PropertyChangeRegistry getPropertyRegistry() {
        return this.propertyRegistry;
    }
}
