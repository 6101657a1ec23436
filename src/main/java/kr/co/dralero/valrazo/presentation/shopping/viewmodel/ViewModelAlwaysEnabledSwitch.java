/*
 * Static switch whose isEnabled method unconditionally reports true to every caller.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel;

public abstract class ViewModelAlwaysEnabledSwitch {

    public static boolean isEnabled() {
        return true;
    }
}
