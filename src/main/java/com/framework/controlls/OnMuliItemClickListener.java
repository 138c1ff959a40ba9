/*
 * Callback for MuliItemList row clicks, giving the tapped row and its zero-based index.
 */
package com.framework.controlls;

import android.widget.RelativeLayout;

public interface OnMuliItemClickListener {

	public void onMuliItemClick(RelativeLayout layout, int position);
}
