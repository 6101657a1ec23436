/*
 * Contract the activity component implements to inject a PartnerInfoActivity's members.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

public interface PartnerInfoActivityInjector  {

    void injectPartnerInfoActivity(PartnerInfoActivity partnerInfoActivity);
}
