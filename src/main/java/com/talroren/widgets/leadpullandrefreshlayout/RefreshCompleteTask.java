package com.talroren.widgets.leadpullandrefreshlayout;

/**
 * Parameterless callback; RefreshHeader runs it when its finish or net-error animation ends.
 */
public interface RefreshCompleteTask {
    void onAnimEnd();
}
