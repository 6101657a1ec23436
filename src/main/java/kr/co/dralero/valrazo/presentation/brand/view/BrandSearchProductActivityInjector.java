/*
 * The inject() method of BrandSearchProductActivityBase casts its component to this type and
 * passes the activity here.
 */
package kr.co.dralero.valrazo.presentation.brand.view;

public interface BrandSearchProductActivityInjector {
    void injectBrandSearchProductActivity(BrandSearchProductActivity brandSearchProductActivity);
}
