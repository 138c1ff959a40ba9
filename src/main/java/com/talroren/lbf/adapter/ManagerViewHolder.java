/*
 * Caches the four views of a fund manager row so FundManagerAdapter looks them up once per
 * inflated row.
 */
package com.talroren.lbf.adapter;

import android.widget.TextView;

import com.talroren.lbf.view.CircleImageView;
import com.talroren.lbf.view.CorlTextView;

class ManagerViewHolder {
    TextView name;
    TextView date;
    CorlTextView rose;
    CircleImageView headImage;

}
