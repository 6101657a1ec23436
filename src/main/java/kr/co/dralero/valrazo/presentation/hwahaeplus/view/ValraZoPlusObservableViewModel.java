package kr.co.dralero.valrazo.presentation.hwahaeplus.view;

import androidx.databinding.l_2;

import base.BaseViewModel;

public final class ValraZoPlusObservableViewModel extends BaseViewModel {
    /**
     * Created once per view model and never replaced. The getter returns this same instance.
     */
    public final l_2 propertyRegistry = new l_2();

    public final l_2 getPropertyRegistry() {
        return this.propertyRegistry;
    }
}
