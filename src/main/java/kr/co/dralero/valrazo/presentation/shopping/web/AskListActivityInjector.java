/*
 * Contract the activity component must meet to inject an AskListActivity's members.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

public interface AskListActivityInjector  {

    void injectAskListActivity(AskListActivity askListActivity);
}
