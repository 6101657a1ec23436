/*
 * Holds a static isEnabled check that returns true on every call.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel;

public abstract class ViewModelAlwaysEnabledCheck {

    public static boolean isEnabled() {
        return true;
    }
}
