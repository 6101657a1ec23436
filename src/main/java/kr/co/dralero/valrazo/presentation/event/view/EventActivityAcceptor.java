/*
 * Callback contract that hands an ActivityApplyEventBinding to whatever implements accept.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import databinding.ActivityApplyEventBinding;

public interface EventActivityAcceptor {
    void accept(ActivityApplyEventBinding binding);
}
