package kr.co.dralero.valrazo.presentation.shopping.web;

/**
 * OrderCatalogActivityBase casts the activity's component to this type before injecting.
 */
public interface OrderCatalogActivityInjector {

    void injectOrderCatalogActivity(OrderCatalogActivity orderCatalogActivity);
}
