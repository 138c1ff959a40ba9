/*
 * Shows at most one of the registered dialogs at a time, the one whose type maps to the lowest
 * priority number. addDialog and removeDialog change the priority-keyed map and then call
 * showTopDialog. showTopDialog dismisses every other stored dialog but keeps it in the map, so it
 * reappears once the lower-numbered entries are removed.
 */
package com.talroren.lbf.manager;

import android.app.Dialog;

import com.talroren.library.util.log.Logger;
import com.talroren.lbf.widget.BaseDialog2;
import com.talroren.lbf.widget.ConfirmDialog;
import com.talroren.lbf.widget.InfoDialog;
import com.talroren.lbf.widget.SceneDialog;
import com.talroren.lbf.widget.guide.GuideDialog;
import com.talroren.lbf.widget.scene.EquityScenePopup;
import com.talroren.lbf.widget.scene.ScenePopup;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class DialogManager {
    private static DialogManager instance;

    /**
     * The public constructor also replaces the shared instance, so getInstance returns whichever
     * object was built last.
     */
    public DialogManager() {
        instance = this;
    }

    public static synchronized DialogManager getInstance() {
        if (instance == null) instance = new DialogManager();
        return instance;
    }

    /**
     * Keyed by priority, so a map holds one dialog per priority, and adding a second dialog of the
     * same type replaces the first entry.
     */
    Map<Integer, Dialog> dialogMap = new HashMap<Integer, Dialog>();

    // 数值越小优先级越高，同时只显示优先级最高的弹窗
    private int getDialogPriority(Dialog dialog) {
        // The first matching instanceof decides. InfoDialog is tested last but returns 0, the
        // highest priority, and any other type gets 999.
        if (dialog instanceof BaseDialog2)
            return 10;
        if (dialog instanceof GuideDialog) {
            return 21;
        }
        if (dialog instanceof ConfirmDialog) {
            return 30;
        }
        if (dialog instanceof ScenePopup) {
            return 40;
        }
        if (dialog instanceof EquityScenePopup) {
            return 50;
        }
        if (dialog instanceof SceneDialog) {
            return 60;
        }
        if (dialog instanceof InfoDialog) {
            return 0;
        }
        return 999;
    }

    /**
     * Removal is by the dialog's priority key, so it removes whatever dialog currently holds that
     * key.
     */
    public void removeDialog(Dialog paramDialog) {
        dialogMap.remove(getDialogPriority(paramDialog));
        showTopDialog();

    }

    public void showTopDialog() {
        try {
            if (dialogMap == null || dialogMap.size() < 1) return;
            Object[] arrayKey = dialogMap.keySet().toArray();
            // With keys {30, 0, 10}, sorting gives [0, 10, 30], so 0 (InfoDialog) is shown and the
            // dialogs at 10 and 30 are dismissed.
            Arrays.sort(arrayKey);
            int k = (Integer) arrayKey[0];
            for (int i : dialogMap.keySet()) {
                if (k != i)
                    dialogMap.get(i).dismiss();
            }
            if (!dialogMap.get(k).isShowing())
                dialogMap.get(k).show();
            Logger.log("------->", dialogMap.toString() + ("<>"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addDialog(Dialog paramDialog) {
        // Registering also runs showTopDialog, so a new dialog is shown at once only if it has the
        // lowest number.
        dialogMap.put(getDialogPriority(paramDialog), paramDialog);
        showTopDialog();
    }


}
