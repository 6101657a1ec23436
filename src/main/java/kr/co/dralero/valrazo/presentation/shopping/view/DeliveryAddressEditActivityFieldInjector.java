/*
 * Static setter that stores an AddressRepository in a DeliveryAddressEditActivity's
 * addressRepository field, with no checks.
 */
package kr.co.dralero.valrazo.presentation.shopping.view;

import app.intent.AddressRepository;

public abstract class DeliveryAddressEditActivityFieldInjector {
    public static void injectPrimary(DeliveryAddressEditActivity instance, AddressRepository primaryValue) {
        instance.addressRepository = primaryValue;
    }
}
