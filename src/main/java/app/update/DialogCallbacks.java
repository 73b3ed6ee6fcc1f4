/*
 * Groups the listener interfaces the dialogs call: a plain cancel, and positive and negative
 * button callbacks that each receive the dialog.
 */
package app.update;

import android.app.Dialog;

/**
 * What the update's dialogs report back.
 */
public class DialogCallbacks {
    public interface CancelListener {
        void onCancel();
    }

    public interface PermissionDialogListener {
        void onPositive(Dialog dialog);

        void onNegative(Dialog dialog);
    }

    public interface ConfirmDialogListener {
        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }
}
