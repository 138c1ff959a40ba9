/*
 * Builds a dialog that lays out a list of apps in a three-column grid, with cancel and close
 * buttons that both dismiss it. The constructor sizes the window and inflates the layout. It then
 * wires the views, so the dialog is fully built before the caller shows it. The adapter is built
 * on the items list held in the field.
 */
package com.talroren.lbf.activity.tabpage.oldmy;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.manager.DialogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：分享链接弹出对话框
 *
 */
public class ShareDialog extends Dialog {
    private RecyclerView recyclerView;
    private AppListAdapter adapter;
    /**
     * The adapter holds this same list, so any change to its contents must be followed by an
     * adapter notification to show up.
     */
    private List<MyMainFragment.AppInfo> items = new ArrayList<>();
    private View rootView;
    private TextView cancelButton;
    private TextView closeButton;

    public ShareDialog(@NonNull Context context) {
        super(context);
        // The window is set up in the constructor, so the views and listeners exist as soon as the
        // dialog is created.
        setupWindow(context);
    }

    private void setupWindow(Context context) {
        DialogManager.getInstance();
        Window window = getWindow();
        // Zero decor padding lets the inflated layout reach the window edges instead of sitting
        // inside the default inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Both dimensions wrap content, so the dialog is only as big as the inflated layout.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_dialog_share, null);
        // setupViews must run after this call, because its findViewById lookups search the content
        // set here.
        super.setContentView(rootView);
        setupViews();
    }

    public void setupViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // The grid places three apps per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new AppListAdapter(items, getContext());
        recyclerView.setAdapter(adapter);
        cancelButton = (TextView) findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel and close behave the same: each only dismisses the dialog.
                dismiss();
            }
        });
        closeButton = (TextView) findViewById(R.id.close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Callback contract that receives the package name of a chosen app.
     */
    public interface ItemSelectListener{
        void onItemSelected(String packageName );
    }
}
