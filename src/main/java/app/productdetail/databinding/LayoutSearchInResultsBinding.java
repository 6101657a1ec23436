/*
 * Looks up the four views of the search-in-results bar by id, once, when bind is called, and keeps
 * them in final fields next to the root.
 */
package app.productdetail.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout_search_in_results.xml (the search within results bar). */
public final class LayoutSearchInResultsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView filterCategoryBrandText;
    @NonNull
    public final EditText filterQueryInput;
    @NonNull
    public final View filterQueryCancel;
    @NonNull
    public final View filterQuerySearch;

    private LayoutSearchInResultsBinding(View rootView) {
        this.rootView = rootView;
        // Each lookup searches the tree under rootView; because the fields are typed, a view of
        // another type under that id fails with a ClassCastException here.
        this.filterCategoryBrandText = rootView.findViewById(kr.co.dralero.valrazo.R.id.filter_category_brand_text);
        this.filterQueryInput = rootView.findViewById(kr.co.dralero.valrazo.R.id.filter_query_input);
        this.filterQueryCancel = rootView.findViewById(kr.co.dralero.valrazo.R.id.filter_query_cancel);
        this.filterQuerySearch = rootView.findViewById(kr.co.dralero.valrazo.R.id.filter_query_search);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchInResultsBinding bind(@NonNull View rootView) {
        // Wraps a view the caller has already inflated; nothing is inflated here.
        return new LayoutSearchInResultsBinding(rootView);
    }
}
