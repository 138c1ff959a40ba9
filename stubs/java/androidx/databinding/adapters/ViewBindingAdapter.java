// Stands in for androidx.databinding.adapters.ViewBindingAdapter (databinding-adapters, not served by any registry).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    /**
     * Calls setBackground on every API level. The library falls back to setBackgroundDrawable
     * below API 16.
     */
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
