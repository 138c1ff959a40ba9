/*
 * Builds a search bar from the query_view layout: a text field with a search icon and a clear
 * icon. Typing and focus changes toggle the clear icon. The search icon passes the text to
 * OnSearchListener, the keyboard's search action passes it to OnKeyborderListener, and the clear
 * icon empties the field before calling OnClearListener; each of these paths then hides the soft
 * keyboard. Every listener is optional, and a null one is skipped.
 */
package com.talroren.lbf.v2.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;

public class QueryView extends LinearLayout implements TextView.OnEditorActionListener, View.OnClickListener, View.OnFocusChangeListener {
    public QueryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated children to this view, so the findViewById calls below find them;
        // the listeners are wired only after these lookups.
        inflater.inflate(R.layout.query_view, this, true);
        search_text = (EditText) findViewById(R.id.search_text);
        search_but = (ImageView) findViewById(R.id.search_but);
        clear_but = (ImageView) findViewById(R.id.clear_but);
        search_text.setOnEditorActionListener(this);
        search_text.setOnFocusChangeListener(this);
        search_text.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon whenever the text becomes non-empty, even without focus;
                // emptying the text, including through the clear icon, hides it.
                if (null != s && !s.toString().equals("")) {
                    clear_but.setVisibility(View.VISIBLE);
                } else {
                    clear_but.setVisibility(View.GONE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_but.setOnClickListener(this);
        clear_but.setOnClickListener(this);
    }

    public QueryView(Context context) {
        // Delegates with null attributes, so both constructors build the same bar.
        this(context, null);
    }

    public interface OnSearchListener {
        public void onSearch(String value);
    }

    public interface OnKeyborderListener {
        public void onAction(String value);
    }

    public interface OnClearListener {
        public void onClear();
    }

    EditText search_text;
    ImageView search_but, clear_but;
    OnClearListener clearListener;
    OnSearchListener searchListener;
    OnKeyborderListener keyborderListener;

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_SEARCH is handled, yet true is returned for every action, so the
        // editor's default handling of other actions is skipped.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                System.out.println("null for default_content: " + v.getText());
                if (null != keyborderListener) {
                    keyborderListener.onAction(v.getText().toString());
                }
                hideKeyboard();
                break;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_but:
                if (null != searchListener) {
                    searchListener.onSearch(search_text.getText().toString());
                }

                break;
            case R.id.clear_but:
                // Setting empty text fires onTextChanged, which hides the clear icon; focus is
                // then requested so the user can type again.
                search_text.setText("");
                search_text.requestFocus(View.FOCUS_LEFT);
                if (null != clearListener) {
                    clearListener.onClear();
                }
                break;
            default:
                break;
        }
        // Runs after every click routed here, including ids not matched above.
        hideKeyboard();
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses this view's window token, so the keyboard is hidden whichever child holds focus.
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    public OnClearListener getClearListener() {
        return clearListener;
    }

    public void setClearListener(OnClearListener clearListener) {
        this.clearListener = clearListener;
    }

    public OnSearchListener getSearchListener() {
        return searchListener;
    }

    public void setSearchListener(OnSearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public OnKeyborderListener getKeyborderListener() {
        return keyborderListener;
    }

    public void setKeyborderListener(OnKeyborderListener keyborderListener) {
        this.keyborderListener = keyborderListener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // On gaining focus the icon appears only if text is present; losing focus always hides it,
        // even when text remains.
        if (hasFocus) {
            if (!"".equals(search_text.getText().toString()) && search_text.getText().toString() != null) {
                clear_but.setVisibility(View.VISIBLE);
            }
        } else {
            clear_but.setVisibility(View.GONE);
        }
        Log.i("aaaaaaaaaaaaaaaaaa", String.valueOf(hasFocus));
    }
}
