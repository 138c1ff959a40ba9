/*
 * Process-wide registry of dialogs keyed by priority. When a dialog is removed, the manager keeps
 * the entry with the smallest key visible and dismisses the others.
 */
package com.syreno.libs.base.dialog;

import android.app.Dialog;

import com.talroren.library.util.log.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * DialogManager class supply every BaseDialog manager .
 *
 */
public class DialogManager {

    private static DialogManager instance = null;

    /**
     * Lazily creates the single instance; synchronized so that concurrent first calls cannot
     * create two.
     */
    public static synchronized DialogManager getInstance() {
        if (instance == null)
            instance = new DialogManager();
        return instance;
    }

    /**
     * Keyed by priority, so two dialogs with the same priority share one slot.
     */
    private Map<Integer, Dialog> dialogs = new HashMap<>();

    public void removeDialog(BaseDialog dialog) {
        dialogs.remove(priorityOf(dialog));
        showTopDialog();
    }


    /**
     * Sorts the keys ascending and treats the first as the top. For keys {5, 0, 2} it dismisses 2
     * and 5 and shows 0 if it is not already showing. Any exception is printed and swallowed.
     */
    private void showTopDialog() {
        try {
            if (dialogs == null || dialogs.size() < 1)
                return;
            Object arrs[] = dialogs.keySet().toArray();
            Arrays.sort(arrs);
            Integer count = (Integer) arrs[0];
            for (int key : dialogs.keySet()) {
                if (count != key)
                    dialogs.get(key).dismiss();
            }

            if (!dialogs.get(count).isShowing())
                dialogs.get(count).show();
            Logger.debug("------->", dialogs.toString()+"<>");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int priorityOf(BaseDialog d2) {
        return d2.getPriority();
    }
}
