/*
 * Holds one LiveData that carries no payload: emit pushes the Kotlin Unit singleton into it, and
 * observers subscribe through signal.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel;

import kotlin.Unit;

import base.BaseViewModel2;

public final class ProductDetailSignalViewModel extends BaseViewModel2 {
    public androidx.lifecycle.MutableLiveData<Unit> mutableSignal;
    public final androidx.lifecycle.LiveData<Unit> signal;

    public ProductDetailSignalViewModel() {
        // One instance backs both fields, so a value set through mutableSignal is exactly what
        // observers of signal receive.
        androidx.lifecycle.MutableLiveData<Unit> liveData = new androidx.lifecycle.MutableLiveData<>();
        this.mutableSignal = liveData;
        this.signal = liveData;
    }

    public final androidx.lifecycle.LiveData<Unit> getSignal() {
        return this.signal;
    }

    public final void emit() {
        this.mutableSignal.setValue(Unit.INSTANCE);
    }
}
