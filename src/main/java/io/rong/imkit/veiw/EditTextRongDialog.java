/*
 * A dialog with a title, one text field and two buttons, built from the "rc_edit_dialog" layout in
 * the "RcDialog" style, both looked up by name through Res. Both constructors run initView, which
 * inflates the layout, may change the window width, and caches the title, edit and two button
 * views by their platform ids. Callers then set the title, starting text and button labels or
 * listeners, call show, and read the typed input back with getText.
 */
package io.rong.imkit.veiw;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import io.rong.imkit.Res;

public class EditTextRongDialog extends Dialog {
    private Button mButton1;
    private Button mButton2;
    private EditText mEditText;
    private TextView mTtileView;
    protected Context mContext;

    public EditTextRongDialog(Context context) {
        super(context, Res.getInstance(context).style("RcDialog"));
        mContext = context;
        initView(context, 0);
    }

    public EditTextRongDialog(Context context, int windownwidth) {
        super(context, Res.getInstance(context).style("RcDialog"));
        mContext = context;
        initView(context, windownwidth);
    }

    private final void initView(Context context, int windownwidth) {
        this.setContentView(Res.getInstance(context).layout("rc_edit_dialog"));

        View comfirm_dialogwindow = findViewById(Res.getInstance(context).id("rc_dialog"));

        // A width of 0, which the one-argument constructor passes, keeps the layout's own width;
        // any other value is written into the dialog view's layout params.
        if (windownwidth != 0) {
            ViewGroup.LayoutParams p = comfirm_dialogwindow.getLayoutParams();
            p.width = windownwidth;
        }
        mTtileView = (TextView) getViewById(android.R.id.title);
        mButton1 = (Button) getViewById(android.R.id.button1);
        mButton2 = (Button) getViewById(android.R.id.button2);

        mEditText = (EditText) getViewById(android.R.id.edit);
    }

    public void setTitle(CharSequence charSequence) {
        mTtileView.setText(charSequence);

    }

    /**
     * Returns the field's current content, or null when no edit view was found in the layout.
     */
    public String getText() {
        if (mEditText != null)
            return mEditText.getText().toString();

        return null;
    }


    public void setEditText(String text) {
        // Null or empty text leaves the field unchanged. Otherwise the cursor moves past the last
        // character, so "abc" puts it at position 3.
        if (mEditText != null && !TextUtils.isEmpty(text)) {
            mEditText.setText(text);
            mEditText.setSelection(text.length());
        }
    }

    /**
     * An empty label keeps the layout's label, and a null listener keeps any listener already set,
     * so either part can be changed alone.
     */
    public void setButton1(String text, View.OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            mButton1.setText(text);
        }
        if (listener != null) {
            mButton1.setOnClickListener(listener);
        }
    }

    public void setButton2(String text, View.OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            mButton2.setText(text);
        }
        if (listener != null) {
            mButton2.setOnClickListener(listener);
        }
    }


    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * The name becomes an id through Res for mContext. The cast is unchecked, so a wrong type
     * fails only where the caller assigns the result.
     */
    protected <T extends View> T getViewById(String name) {
        return (T) findViewById(Res.getInstance(mContext).id(name));
    }

    protected <T extends View> T getViewById(int id) {
        return (T) findViewById(id);
    }


    protected <T extends View> T getViewById(View parentView, String name) {
        return (T) parentView.findViewById(Res.getInstance(mContext).id(name));
    }

    protected <T extends View> T getViewById(View parentView, int id) {
        return (T) parentView.findViewById(id);
    }
}
