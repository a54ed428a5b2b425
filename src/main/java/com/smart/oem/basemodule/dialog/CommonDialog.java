package com.smart.oem.basemodule.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import dialogs.DialogManager;

/**
 * Holds {@link BaseHomeDialog}, the base of the home screen pop-ups queued by
 * {@link DialogManager}.
 */
public class CommonDialog {

    private CommonDialog() {
    }

    /**
     * A home pop-up. It is pushed to {@link DialogManager}, which calls {@link #onDialogShow()}
     * when its turn comes; once it is dismissed the manager shows the next one.
     */
    public abstract static class BaseHomeDialog extends BaseDialogFragment {

        /** Shows this dialog. DialogManager calls it when the dialog's turn comes. */
        public abstract void onDialogShow();

        /** Closes this dialog. Called by {@link #dismissDialog()}. */
        public void onDialogDismiss() {
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
        }

        /** What this dialog shows: DialogManager queues a dialog once while one with an equal key is queued or showing. */
        public Object getKey() {
            return this;
        }

        /** Queue order in DialogManager: the smallest sort is shown first. */
        public int getSort() {
            return 0;
        }

        /** Closes this dialog and lets DialogManager show the next one. */
        public void dismissDialog() {
            onDialogDismiss();
            DialogManager.getInstance().onDialogDismiss(this);
        }

        /** Also reached when the user cancels the dialog with back or a tap outside. */
        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
            DialogManager.getInstance().onDialogDismiss(this);
        }
    }
}
