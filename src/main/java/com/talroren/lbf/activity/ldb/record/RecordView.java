/*
 * Callbacks the record presenter uses to hand a page of records, or an error message, to the
 * screen.
 */
package com.talroren.lbf.activity.ldb.record;

import java.util.List;
import java.util.Map;

import com.talroren.lbf.presenter.view.LoadingView;

public interface RecordView extends LoadingView {
    void showRecords(List<Map<String, Object>> list, String respId);

    void showError(String msg);
}
