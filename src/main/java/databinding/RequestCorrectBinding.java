/*
 * Typed holder for the views of the activity_request_correct layout, so callers reach them as
 * final, non-null fields instead of looking each one up by id. The constructor stores every view
 * it is handed, and the static factories are the way to get an instance. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout, and both bind overloads end in
 * ViewDataBinding.bind. Overloads that take no component pass DataBindingUtil's default component.
 */
package databinding;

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
 * Binding of activity_request_correct.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class RequestCorrectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageProductCorrectRequestActivity;
    @NonNull
    public final android.widget.TextView productBrand;
    @NonNull
    public final android.widget.TextView productName;
    @NonNull
    public final android.widget.Spinner requestCorrectSpinner;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.EditText requestCorrectMultilineEdit;
    @NonNull
    public final android.widget.ImageView requestCorrectImage;
    @NonNull
    public final android.widget.TextView RequestCorrectImageHint;
    @NonNull
    public final android.widget.TextView requestCorrectDescription;
    @NonNull
    public final android.widget.Button requestCorrectCameraButton;
    @NonNull
    public final android.widget.Button requestCorrectGalleryButton;
    @NonNull
    public final android.widget.Button requestCorrectDeleteButton;
    @NonNull
    public final android.widget.Button requestCorrectSubmitButton;
    /**
     * Binding of the included toolbar layout rather than a view; the toolbar's own views are
     * reached through its fields.
     */
    @NonNull
    public final databinding.LayoutCustomToolbarWrapperBindingImpl toolbarWrapper;

    /**
     * Hands the binding component, root view and count of locally observed fields to
     * ViewDataBinding before storing the views; callers must pass the views in parameter order,
     * since each is assigned to the same-named field.
     */
    protected RequestCorrectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageProductCorrectRequestActivity, android.widget.TextView productBrand, android.widget.TextView productName, android.widget.Spinner requestCorrectSpinner, androidx.core.widget.NestedScrollView scrollView, android.widget.EditText requestCorrectMultilineEdit, android.widget.ImageView requestCorrectImage, android.widget.TextView RequestCorrectImageHint, android.widget.TextView requestCorrectDescription, android.widget.Button requestCorrectCameraButton, android.widget.Button requestCorrectGalleryButton, android.widget.Button requestCorrectDeleteButton, android.widget.Button requestCorrectSubmitButton, databinding.LayoutCustomToolbarWrapperBindingImpl toolbarWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageProductCorrectRequestActivity = imageProductCorrectRequestActivity;
        this.productBrand = productBrand;
        this.productName = productName;
        this.requestCorrectSpinner = requestCorrectSpinner;
        this.scrollView = scrollView;
        this.requestCorrectMultilineEdit = requestCorrectMultilineEdit;
        this.requestCorrectImage = requestCorrectImage;
        this.RequestCorrectImageHint = RequestCorrectImageHint;
        this.requestCorrectDescription = requestCorrectDescription;
        this.requestCorrectCameraButton = requestCorrectCameraButton;
        this.requestCorrectGalleryButton = requestCorrectGalleryButton;
        this.requestCorrectDeleteButton = requestCorrectDeleteButton;
        this.requestCorrectSubmitButton = requestCorrectSubmitButton;
        this.toolbarWrapper = toolbarWrapper;
    }

    @NonNull
    public static RequestCorrectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RequestCorrectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root as attachToRoot directs and returns the binding created
        // for it; component may be null.
        return ViewDataBinding.<RequestCorrectBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_request_correct, root, attachToRoot, component);
    }

    @NonNull
    public static RequestCorrectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root view gets no parent layout parameters and stays
        // detached; the caller adds it where needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RequestCorrectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the result is a detached view tree.
        return ViewDataBinding.<RequestCorrectBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_request_correct, null, false, component);
    }

    public static RequestCorrectBinding bind(@NonNull View view) {
        // view must be the root of an already inflated activity_request_correct layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RequestCorrectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding ViewDataBinding finds for this layout is of this type.
        return (RequestCorrectBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.activity_request_correct);
    }
}
