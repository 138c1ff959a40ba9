package com.talroren.widgets.leadpullandrefreshlayout;

/**
 * Parameterless callback; RefreshHeader takes it for both refresh completion and release.
 */
public interface RefreshCompleteTask {
    void execute();
}
