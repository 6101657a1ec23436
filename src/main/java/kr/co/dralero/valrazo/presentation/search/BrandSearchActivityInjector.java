/*
 * A static setter that stores an IntRouteFactory in the intRouteFactory field of a
 * BrandSearchActivity.
 */
package kr.co.dralero.valrazo.presentation.search;

import app.intent.IntRouteFactory;

public abstract class BrandSearchActivityInjector {

    public static void injectRepository(BrandSearchActivity instance, IntRouteFactory repository) {
        instance.intRouteFactory = repository;
    }
}
