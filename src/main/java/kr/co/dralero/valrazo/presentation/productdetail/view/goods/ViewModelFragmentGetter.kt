/*
 * Wraps a fixed fragment as a producer that returns the same instance on every call.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.goods

import androidx.fragment.app.Fragment

class ViewModelFragmentGetter(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
