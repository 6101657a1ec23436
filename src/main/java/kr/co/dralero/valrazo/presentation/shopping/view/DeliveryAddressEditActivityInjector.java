/*
 * Contract for a component that injects a DeliveryAddressEditActivity's fields.
 */
package kr.co.dralero.valrazo.presentation.shopping.view;

public interface DeliveryAddressEditActivityInjector {
    void inject(DeliveryAddressEditActivity activity);
}
