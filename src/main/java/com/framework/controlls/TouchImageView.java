/*
 * A package-private ImageView subclass whose only constructor passes the context on to ImageView.
 */
package com.framework.controlls;

import android.content.Context;
import android.widget.ImageView;

class TouchImageView extends ImageView {

	public TouchImageView(Context context) {
		super(context);
	}
}
