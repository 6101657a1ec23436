/*
 * Offers a static isEnabled flag whose value is fixed at true.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel;

public abstract class ViewModelAlwaysEnabledFlag {

    public static boolean isEnabled() {
        return true;
    }
}
