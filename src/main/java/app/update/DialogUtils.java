/*
 * Builds and shows the two update dialogs and routes each button to the matching method of the
 * listener passed in. Both dialogs are non-cancelable, so the back key and taps outside do not
 * close them. The only way out is a button, and the listener hears which one was pressed.
 */
package app.update;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogUtils {

    /** Asks again for the storage permission the download needs. */
    public static void showPermissionDialog(Context context, DialogCallbacks.PermissionDialogListener listener) {
        new AlertDialog.Builder(context)
                .setTitle("Permission needed")
                .setMessage("Storage permission is needed to download the update.")
                .setCancelable(false)
                .setPositiveButton("Allow", (dialog, which) -> listener.onPositive((Dialog) dialog))
                .setNegativeButton("Cancel", (dialog, which) -> listener.onNegative((Dialog) dialog))
                .show();
    }

    /** Asks whether to install the downloaded update. */
    public static void showConfirmDialog(Context context, DialogCallbacks.ConfirmDialogListener listener) {
        new AlertDialog.Builder(context)
                .setTitle("Update downloaded")
                .setMessage("Install the update now?")
                .setCancelable(false)
                .setPositiveButton("Install", (dialog, which) -> listener.onConfirm((Dialog) dialog))
                .setNegativeButton("Later", (dialog, which) -> listener.onCancel((Dialog) dialog))
                .show();
    }
}
