/*
 * Declares the binding for a text search result fragment layout. It exposes a ViewPager2, a
 * Material TabLayout and a Compose view as final, non-null fields that the protected constructor
 * sets once, and it declares no variables. The static inflate overloads create the layout through
 * the data binding library, with or without a parent and component. The bind overloads attach the
 * binding to a view already inflated from the same layout.
 */
package app.productdetail.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.BR;

/**
 * Binding of fragment_text_search_result.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class TextSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * A ComposeView, so this part of the screen is drawn by Jetpack Compose content set on it
     * rather than by XML children.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView communityView;

    protected TextSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 pager, com.google.android.material.tabs.TabLayout tabLayout, androidx.compose.ui.platform.ComposeView communityView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.communityView = communityView;
    }

    @NonNull
    public static TextSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies its layout parameters.
        return ViewDataBinding.<TextSearchResultBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.fragment_text_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static TextSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TextSearchResultBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.fragment_text_search_result, null, false, component);
    }

    public static TextSearchResultBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TextSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (TextSearchResultBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.fragment_text_search_result);
    }
}
