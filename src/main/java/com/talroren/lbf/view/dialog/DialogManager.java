package com.talroren.lbf.view.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;

import com.talroren.lbf.R;
import com.talroren.lbf.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every dialog it creates so dismissAll can close them together.
 */
public class DialogManager {

    private static List<DialogFragment> fragments = new ArrayList<DialogFragment>();

    /**
     * loading_2 appears twice so the loop runs 1, 2, 3, 2 and back to 1.
     */
    public final static int[] loadingFrames = new int[]{R.drawable.loading_1,
            R.drawable.loading_2, R.drawable.loading_3, R.drawable.loading_2,};

    /**
     * To create Dialog
     *
     * @param context
     * @param imageSource
     *            The source of the animation
     * @param type
     *            To define the dialog type
     * @return the dialog fragment
     */
    public static DialogFragment createDialog(Context context, int[] imageSource, int type) {
        // Returns null when offline. Callers must allow for that, and showDialog skips null.
        if (!CommonUtils.isNetworkConnected(context)) {
            return null;
        }
        // dismissAll sets the list to null, so it is rebuilt here.
        if (fragments == null)
            fragments = new ArrayList<DialogFragment>();
        DialogFragment dialog = null;
        switch (type) {
            case 0:
                dialog = new AnimationDialogFragment(context, imageSource, 250);
                break;
            case 1:
                dialog = new LoadingDialogFragment(context, imageSource, 250);
                break;
            case 2:
                // A duration of 0 falls back to 250 ms. dismissable false shows it as a plain
                // window that takes the touches.
                dialog = new AnimationDialogFragment(context, imageSource, 0, false);
                break;
            default:
                dialog = new AnimationDialogFragment(context, imageSource, 250);
        }
        fragments.add(dialog);
        return dialog;
    }

    /**
     * To show Dialog
     *
     * @param dialog
     * @param fragmentManager
     */
    public static void showDialog(DialogFragment dialog, FragmentManager fragmentManager) {
        try {
            // Skips dialogs that are already added, visible or being removed, so one instance is
            // never shown twice.
            if (dialog != null && !dialog.isAdded() && !dialog.isVisible() && !dialog.isRemoving())
                dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses all created dialogs and clears the list.
     */
    public static void dismissAll() {
        try {
            // Iterates over a copy because the loop removes from fragments.
            for (DialogFragment fragment : new ArrayList<DialogFragment>(fragments)) {
                if (fragment != null) {
                    fragment.dismiss();
                    fragments.remove(fragment);
                }
            }
            // The list stays null until the next createDialog.
            fragments = null;
        } catch (Exception e) {

        }
    }

}
