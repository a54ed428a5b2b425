package dialogs;

import com.smart.oem.basemodule.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Queue of the home screen's pop-up dialogs. Dialogs are shown one at a time and only while the
 * manager is active (MainActivity makes it active while the cloud tab is resumed). The queued
 * dialog with the smallest {@link CommonDialog.BaseHomeDialog#getSort()} goes first; equal sorts
 * keep their push order. When the dialog on screen is dismissed, the next one is shown.
 */
public class DialogManager {

    private static DialogManager instance;

    private final List<CommonDialog.BaseHomeDialog> dialogs = new ArrayList<>();

    /** The dialog on screen, or null when none is showing. */
    private CommonDialog.BaseHomeDialog current;

    private boolean active;

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /**
     * Queues a dialog and shows it at once if nothing else is showing and the manager is active.
     * A dialog whose key equals that of one queued or showing is left out.
     */
    public void pushDialog(CommonDialog.BaseHomeDialog dialog) {
        if (dialog == null || isHeld(dialog.getKey())) {
            return;
        }
        dialogs.add(dialog);
        popDialog();
    }

    private boolean isHeld(Object key) {
        if (current != null && key.equals(current.getKey())) {
            return true;
        }
        for (CommonDialog.BaseHomeDialog queued : dialogs) {
            if (key.equals(queued.getKey())) {
                return true;
            }
        }
        return false;
    }

    /** Shows the next queued dialog, unless the manager is inactive or a dialog is already showing. */
    public void popDialog() {
        if (!active || current != null || dialogs.isEmpty()) {
            return;
        }
        CommonDialog.BaseHomeDialog next = dialogs.get(0);
        for (CommonDialog.BaseHomeDialog dialog : dialogs) {
            if (dialog.getSort() < next.getSort()) {
                next = dialog;
            }
        }
        dialogs.remove(next);
        current = next;
        try {
            next.onDialogShow();
        } catch (IllegalStateException hostGone) {
            // Queued by a home screen that has since been destroyed (e.g. before a new login).
            current = null;
            popDialog();
        }
    }

    /** While inactive no new dialog is shown; a dialog already on screen stays. */
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Called by a home dialog when it has been dismissed. If it was the one on screen, the next
     * queued dialog is shown.
     */
    public void onDialogDismiss(CommonDialog.BaseHomeDialog dialog) {
        if (dialog != current) {
            return;
        }
        current = null;
        popDialog();
    }
}
