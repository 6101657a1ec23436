/*
 * Binds the email login screen: a toolbar wrapper, two included text-input layouts for email and
 * password, the login button, a find-password text and a Compose view. The included layouts get
 * their own LayoutTextInputBinding objects, registered as contained bindings. invalidateAll,
 * hasPendingBindings and executeBindings all pass on to those two bindings. setSignInEnabled sets
 * dirty bit 0x1 and requests a rebind, and executeBindings then copies the flag onto the login
 * button before running the child bindings.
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
 * Binds activity_login_email.xml: finds its views by id and keeps its variables. The variable
 * signInEnabled turns the login button on and off.
 */
public class LoginEmailBinding extends ViewDataBinding {
    @NonNull
    public final kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper toolbarWrapper;
    @NonNull
    public final databinding.LayoutTextInputBinding emailInput;
    @NonNull
    public final databinding.LayoutTextInputBinding passwordInput;
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final android.widget.TextView findPasswordButton;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.toolbar_wrapper, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.email_input, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.password_input, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.login_button, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.find_password_button, 5);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.compose_view, 6);
    }

    /**
     * Stays false until setSignInEnabled is called, so the first pass disables the login button.
     */
    private boolean mSignInEnabled;

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six id'd views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LoginEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarWrapper = (kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper) bindings[1];
        // Each included layout gets its own binding instead of being kept as a bare view.
        this.emailInput = databinding.LayoutTextInputBinding.bind((View) bindings[2]);
        this.passwordInput = databinding.LayoutTextInputBinding.bind((View) bindings[3]);
        this.loginButton = (android.widget.Button) bindings[4];
        this.findPasswordButton = (android.widget.TextView) bindings[5];
        this.composeView = (androidx.compose.ui.platform.ComposeView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Registers both input bindings as children of this one.
        setContainedBinding(this.emailInput);
        setContainedBinding(this.passwordInput);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root itself.
        return new LoginEmailBinding(DataBindingUtil.getDefaultComponent(),
                inflater.inflate(kr.co.dralero.valrazo.R.layout.activity_login_email, null, false));
    }

    /** Enables the login button (the layout's signInEnabled variable). */
    public void setSignInEnabled(boolean signInEnabled) {
        this.mSignInEnabled = signInEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public boolean getSignInEnabled() {
        return mSignInEnabled;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation; both it and the setter's bit 0x1 fall inside the
            // 0x3 mask that executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        // The child bindings are invalidated too, so a full refresh reaches the email and password
        // fields.
        emailInput.invalidateAll();
        passwordInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either input binding counts as pending here.
        return emailInput.hasPendingBindings() || passwordInput.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so signInEnabled cannot be set through setVariable; only
        // setSignInEnabled changes it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and resets the flags under the lock, so a setter that runs during this pass
            // sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // button is set to false; after setSignInEnabled(true) the flags are 0x1 and the button
        // becomes enabled.
        if ((dirtyFlags & 0x3L) != 0) {
            loginButton.setEnabled(mSignInEnabled);
        }
        // Runs the child bindings after this binding's own work, in every pass, whatever the flags
        // held.
        executeBindingsOn(emailInput);
        executeBindingsOn(passwordInput);
    }
}
