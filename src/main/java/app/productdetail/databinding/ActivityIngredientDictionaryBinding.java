/*
 * Gives typed access to the activity_ingredient_dictionary layout: a search text field, a clear
 * button and a search button, two LinearLayout containers named for results and an entrance, and
 * the included toolbar wrapper. A subclass hands all six views to the constructor once the layout
 * is inflated, and each field stays fixed from then on. Callers reach an instance through the
 * inflate overloads, for a new view tree, or through bind, for a view inflated already; the short
 * forms fill in DataBindingUtil's default component.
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
 * Binding of activity_ingredient_dictionary.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class ActivityIngredientDictionaryBinding extends ViewDataBinding {
    /**
     * The text field named ingreDicSearchEditText; reading its text and clearing it are left to
     * the screen that holds this binding.
     */
    @NonNull
    public final android.widget.EditText ingreDicSearchEditText;
    @NonNull
    public final android.widget.Button clearButton;
    @NonNull
    public final android.widget.Button searchButton;
    /**
     * The two containers are separate views, so a screen can show one and hide the other without
     * inflating anything again.
     */
    @NonNull
    public final android.widget.LinearLayout resultContainer;
    @NonNull
    public final android.widget.LinearLayout entranceContainer;
    /**
     * The toolbar layout is included, so its views are reached through this nested binding and not
     * as fields of this one.
     */
    @NonNull
    public final databinding.LayoutCustomToolbarWrapperBindingImpl toolbarWrapper;

    /**
     * Assigns every view field exactly once; none of them is null afterwards, as their annotations
     * promise.
     */
    protected ActivityIngredientDictionaryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText ingreDicSearchEditText, android.widget.Button clearButton, android.widget.Button searchButton, android.widget.LinearLayout resultContainer, android.widget.LinearLayout entranceContainer, databinding.LayoutCustomToolbarWrapperBindingImpl toolbarWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ingreDicSearchEditText = ingreDicSearchEditText;
        this.clearButton = clearButton;
        this.searchButton = searchButton;
        this.resultContainer = resultContainer;
        this.entranceContainer = entranceContainer;
        this.toolbarWrapper = toolbarWrapper;
    }

    /**
     * attachToRoot true adds the layout to root; false uses root only for layout parameters, for
     * instance when a parent attaches the view itself.
     */
    @NonNull
    public static ActivityIngredientDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIngredientDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIngredientDictionaryBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_ingredient_dictionary, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIngredientDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the returned root view has no parent and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityIngredientDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityIngredientDictionaryBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_ingredient_dictionary, null, false, component);
    }

    public static ActivityIngredientDictionaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view inflated from activity_ingredient_dictionary elsewhere; the layout id picks the
     * binding class the mapper builds, and the result is cast to this type.
     */
    public static ActivityIngredientDictionaryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIngredientDictionaryBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.activity_ingredient_dictionary);
    }
}
