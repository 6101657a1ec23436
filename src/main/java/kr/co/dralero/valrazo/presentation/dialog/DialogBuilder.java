/*
 * Fluent contract for assembling an AlertDialog. Each setter returns a DialogBuilder so calls can
 * chain, and text can be given either as a CharSequence or as a resource id. create() yields the
 * AlertDialog, while show() returns nothing.
 */
package kr.co.dralero.valrazo.presentation.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

import listener.DialogClickListener;

public interface DialogBuilder {

    DialogBuilder setTitle(CharSequence title);

    DialogBuilder setTitle(int resId);

    DialogBuilder setMessage(CharSequence message);

    DialogBuilder setMessageRes(int resId);

    /**
     * The button setters take a DialogClickListener. The key and dismiss setters take the platform
     * DialogInterface listeners instead.
     */
    DialogBuilder setPositiveButton(CharSequence positiveButtonText, DialogClickListener listener);

    DialogBuilder setPositiveButtonRes(int resId, DialogClickListener listener);

    DialogBuilder setNegativeButton(CharSequence negativeButtonText, DialogClickListener listener);

    DialogBuilder setNegativeButtonRes(int resId, DialogClickListener listener);

    DialogBuilder setArgument(String argument, Object value);

    DialogBuilder setOnKeyListener2(DialogInterface.OnKeyListener keyListener);

    DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener dismissListener);

    boolean isCancelable();

    AlertDialog create();

    void show();
}
