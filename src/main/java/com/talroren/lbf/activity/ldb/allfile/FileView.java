/*
 * Callbacks a file list screen gets: loaded file rows with a message, or an error message.
 */
package com.talroren.lbf.activity.ldb.allfile;

import com.talroren.lbf.presenter.view.LoadingView;

import java.util.List;
import java.util.Map;

public interface FileView extends LoadingView {

    public void showFiles(List<Map<String,Object>> typeMapList,String msg);

    public void showError52(String msg);
}
