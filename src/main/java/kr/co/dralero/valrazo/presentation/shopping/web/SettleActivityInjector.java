/*
 * Contract the activity component implements to inject a SettleActivity's members.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

public interface SettleActivityInjector  {

    void injectSettleActivity(SettleActivity settleActivity);
}
