/*
 * Holds one static flag check, which returns true unconditionally.
 */
package kr.co.dralero.valrazo.presentation.shopping.return_user.viewmodel;

public abstract class ReturnUserViewModelFlags {

    public static boolean isReturnUserEnabled() {
        return true;
    }
}
