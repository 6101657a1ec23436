/*
 * Binds the ingredient description layout to the variables declared by its
 * IngredientDescriptionBinding superclass and drives three nested section bindings. The
 * constructor maps eight slots from the root and wraps the three included section views in their
 * own bindings. Each setter stores its value, sets its own dirty bit and schedules a rebind.
 * executeBindings then rewrites every view from the stored values, whichever bits were set, and
 * flushes the nested bindings, which also receive invalidation, pending checks and the lifecycle
 * owner.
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
 * Binds layout_ingredient_description.xml for IngredientDescriptionBinding: finds its views by id and keeps its variables.
 */
public class LayoutIngredientDescriptionBindingImpl extends app.productdetail.databinding.IngredientDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 are the indexes read in the constructor below; slot 0 is the root, which
        // makes 8 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.safety_description, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.skin_type_description, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.purpose_group_description, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tv_sub_product_name, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.btn_ingredient_info, 5);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tv_no_result, 6);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.ll_notices, 7);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutIngredientDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutIngredientDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 hold included section roots, so each is bound with its own binding class.
        // The rest are cast to the widget types the superclass takes.
        super(bindingComponent, root, 0, app.productdetail.databinding.SafetySectionBinding.bind((View) bindings[1]), app.productdetail.databinding.SkinTypeSectionBinding.bind((View) bindings[2]), app.productdetail.databinding.LayoutPurposeGroupDescriptionBinding.bind((View) bindings[3]), (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Registers each nested binding as contained in this one, so a rebind request from a
        // nested binding is forwarded to this binding.
        setContainedBinding(this.safetyDescription);
        setContainedBinding(this.skinTypeDescription);
        setContainedBinding(this.purposeGroupDescription);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 sits above the five variable bits 0x1 to 0x10, so it marks only a full
            // invalidation.
            mDirtyFlags = 0x20L;
        }
        // The nested bindings are invalidated too, since executeBindingsOn below only runs them
        // when they report pending work.
        safetyDescription.invalidateAll();
        skinTypeDescription.invalidateAll();
        purposeGroupDescription.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested section counts, so a rebind of this binding is not skipped
        // while a child still waits.
        if (safetyDescription.hasPendingBindings() || skinTypeDescription.hasPendingBindings()) {
            return true;
        }
        if (purposeGroupDescription.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Five ids are accepted, and each value is cast to its setter's type, so a wrong type
        // throws ClassCastException. Any other id returns false.
        if (BR.hasResult == variableId) {
            setHasResult((java.lang.Boolean) variable);
        }
        else if (BR.subProductName == variableId) {
            setSubProductName((java.lang.String) variable);
        }
        else if (BR.notices == variableId) {
            setNotices((java.lang.Object) variable);
        }
        else if (BR.onIngredientInfoButtonClickListener == variableId) {
            setOnIngredientInfoButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.subProductNameClickListener == variableId) {
            setSubProductNameClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHasResult(@Nullable java.lang.Boolean hasResult) {
        this.mHasResult = hasResult;
        synchronized(this) {
            // Sets bit 0x1; the other setters use 0x2, 0x4, 0x8 and 0x10, one bit each.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasResult);
        super.requestRebind();
    }

    @Override
    public void setSubProductName(@Nullable java.lang.String subProductName) {
        this.mSubProductName = subProductName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subProductName);
        super.requestRebind();
    }

    @Override
    public void setNotices(@Nullable java.lang.Object notices) {
        this.mNotices = notices;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.notices);
        super.requestRebind();
    }

    @Override
    public void setOnIngredientInfoButtonClickListener(@Nullable android.view.View.OnClickListener onIngredientInfoButtonClickListener) {
        this.mOnIngredientInfoButtonClickListener = onIngredientInfoButtonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onIngredientInfoButtonClickListener);
        super.requestRebind();
    }

    @Override
    public void setSubProductNameClickListener(@Nullable android.view.View.OnClickListener subProductNameClickListener) {
        this.mSubProductNameClickListener = subProductNameClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subProductNameClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to each nested binding so that their rebinds follow the same lifecycle.
        safetyDescription.setLifecycleOwner(lifecycleOwner);
        skinTypeDescription.setLifecycleOwner(lifecycleOwner);
        purposeGroupDescription.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the views are written, so a setter called during this pass marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        // With a summary the sections show and the no-result line hides; without one, the reverse.
        boolean hasResult = Boolean.TRUE.equals(mHasResult);
        int sections = hasResult ? View.VISIBLE : View.GONE;
        safetyDescription.getRoot().setVisibility(sections);
        skinTypeDescription.getRoot().setVisibility(sections);
        purposeGroupDescription.getRoot().setVisibility(sections);
        llNotices.setVisibility(sections);
        tvSubProductName.setVisibility(sections);
        tvNoResult.setVisibility(hasResult ? View.GONE : View.VISIBLE);
        tvSubProductName.setText(mSubProductName);
        tvSubProductName.setOnClickListener(mSubProductNameClickListener);
        // Setting a non-null listener makes the view clickable; this line also turns clicking off
        // when the listener is null.
        tvSubProductName.setClickable(mSubProductNameClickListener != null);
        btnIngredientInfo.setOnClickListener(mOnIngredientInfoButtonClickListener);
        // The info button shows only when a listener is set.
        btnIngredientInfo.setVisibility(mOnIngredientInfoButtonClickListener != null ? View.VISIBLE : View.GONE);
        // One line per notice, in the order given.
        llNotices.removeAllViews();
        // Anything other than a List, null included, leaves the container empty after the removal
        // above. Removing first keeps repeated passes from stacking lines.
        if (mNotices instanceof java.util.List) {
            for (Object notice : (java.util.List<?>) mNotices) {
                android.widget.TextView line = new android.widget.TextView(llNotices.getContext());
                // Example: a list of "A" and "B" gives two lines, "· A" and "· B"; a null item
                // prints as "· null".
                line.setText("· " + notice);
                llNotices.addView(line);
            }
        }
        // Runs the nested bindings' pending work now, so they update within this same pass.
        executeBindingsOn(safetyDescription);
        executeBindingsOn(skinTypeDescription);
        executeBindingsOn(purposeGroupDescription);
    }
}
