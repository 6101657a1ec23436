package kr.co.dralero.valrazo.presentation.productdetail.viewmodel;

import kotlin.Unit;

import base.BaseViewModel2;

public final class ProductDetailTriggerViewModel extends BaseViewModel2 {
    public final androidx.lifecycle.m0_2 mutableTrigger = new androidx.lifecycle.m0_2();
    /**
     * The same object as mutableTrigger, exposed under the read-side type.
     */
    public final androidx.lifecycle.h0_2 trigger = this.mutableTrigger;

    public final androidx.lifecycle.h0_2 getTrigger() {
        return this.trigger;
    }

    /**
     * Carries no data; only the fact that emit was called matters.
     */
    public final void emit() {
        this.mutableTrigger.p(Unit.INSTANCE);
    }
}
