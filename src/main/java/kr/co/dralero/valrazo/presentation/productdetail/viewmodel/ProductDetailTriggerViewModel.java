/*
 * Payload-free event source: emit sets Unit on mutableTrigger, and observers read trigger, which
 * is that same object.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel;

import kotlin.Unit;

import base.BaseViewModel2;

public final class ProductDetailTriggerViewModel extends BaseViewModel2 {
    public final androidx.lifecycle.MutableLiveData<Unit> mutableTrigger = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.LiveData<Unit> trigger = this.mutableTrigger;

    public final androidx.lifecycle.LiveData<Unit> getTrigger() {
        return this.trigger;
    }

    public final void emit() {
        // Must run on the main thread, as LiveData requires; observers are notified on every call
        // even though the value never changes.
        this.mutableTrigger.setValue(Unit.INSTANCE);
    }
}
