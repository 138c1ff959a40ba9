/*
 * Adapter for the document-name list; all row building and data handling come from
 * KeyValueListAdapter.
 */
package com.talroren.lbf.view.InComeVoucher.InComeDetail;

import android.content.Context;

/**
 * 收益凭证详情的相关文件（文件名）列表（见KeyValueListAdapter）
 */
public class FileListAdapter extends KeyValueListAdapter {

    public FileListAdapter(Context context) {
        super(context);
    }
}
