package kr.co.dralero.valrazo.presentation.productdetail.viewmodel;

import kotlin.Unit;

import base.BaseViewModel2;

public final class ProductDetailSignalViewModel extends BaseViewModel2 {
    /**
     * Not final, yet signal is fixed to the same object in the constructor, so reassigning this
     * field would detach it from signal.
     */
    public androidx.lifecycle.m0_2 mutableSignal;
    public final androidx.lifecycle.h0_2 signal;

    public ProductDetailSignalViewModel() {
        androidx.lifecycle.m0_2 liveData = new androidx.lifecycle.m0_2();
        this.mutableSignal = liveData;
        this.signal = liveData;
    }

    public final androidx.lifecycle.h0_2 getSignal() {
        return this.signal;
    }

    /**
     * Passes Unit.INSTANCE each time, so no payload is carried and every call looks the same to
     * observers.
     */
    public final void emit() {
        this.mutableSignal.p(Unit.INSTANCE);
    }
}
