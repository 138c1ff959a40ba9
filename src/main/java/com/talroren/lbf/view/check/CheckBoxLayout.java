/*
 * Acts as a two-state check box built from a LinearLayout: it inflates a child layout, keeps a
 * checked flag and shows one of two drawables as the background of its image view. The
 * three-argument constructor reads both drawables and the starting state from XML attributes,
 * stores the context and then inflates. updateBackground runs after inflation and after every
 * setCheck, so the image follows the flag.
 */
package com.talroren.lbf.view.check;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.talroren.lbf.R;

public class CheckBoxLayout extends LinearLayout {
    private Context context;
    private boolean checked = false;
    private RelativeLayout checkContainer;
    private ImageView checkImage;
    private int checkedDrawable = 2131231087;
    private int uncheckedDrawable = 2131231381;

    /**
     * Chains through the two-argument constructor into the three-argument one, so every path ends
     * in the attribute read and initView.
     */
    public CheckBoxLayout(Context context) {
        this(context, null);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(2131559161, this, true);
        checkContainer = view.findViewById(R.id.checkContainer);
        checkImage = view.findViewById(R.id.checkImage);
        updateBackground();
    }

    private void updateBackground() {
        if (checked) {
            checkImage.setBackground(ContextCompat.getDrawable(context, checkedDrawable));
        } else {
            checkImage.setBackground(ContextCompat.getDrawable(context, uncheckedDrawable));
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setCheck(boolean check) {
        checked = check;
        updateBackground();
    }

    public CheckBoxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckBoxLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Must be stored before initView, because updateBackground loads its drawable through this
        // context.
        this.context = context;
        // Without attributes both drawable ids keep their field defaults, so the getDrawable
        // calls in updateBackground still get valid resource ids.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.leadCheck, defStyle, 0);

            // Indexes 1, 2 and 0 pick entries by position in the leadCheck styleable; a missing
            // attribute falls back to the same ids as the field defaults.
            checkedDrawable = typedArray.getResourceId(1, 2131231087);
            uncheckedDrawable = typedArray.getResourceId(2, 2131231381);
            checked = typedArray.getBoolean(0, false);
            typedArray.recycle();
        }
        initView(context);
    }
}
