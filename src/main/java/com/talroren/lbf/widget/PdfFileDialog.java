/*
 * Shows a full-width dialog pinned to the bottom of the screen that lists fund product files,
 * built through the nested Builder, which collects the context, the hosting activity and the
 * files. The constructor sizes the window and sets the content view. Rows and click handlers are
 * wired only in onCreate, so the list is filled when the dialog is first shown. Tapping a row's
 * content area opens that file's PDF through the activity's page jump, passing the file name and
 * path in a bundle. Tapping the row itself hands the file to the listener field and closes the
 * dialog. The dialog, its adapter and the builder all hold the same file list object.
 */
package com.talroren.lbf.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.fund.FundProdFile.FileInfoBeans;
import com.talroren.lbf.util.CommonUtils;
import com.umeng.umcrash.R;

import java.util.ArrayList;
import java.util.List;

/** PDF文件选择对话框 */
public class PdfFileDialog extends Dialog {
    /**
     * Copied from the builder; initViews uses it to create the adapter's inflater.
     */
    Context context;
    /**
     * The initial empty list is replaced in the constructor, so this starting value is never
     * shown.
     */
    List<FileInfoBeans> fileInfos = new ArrayList<>();
    View contentView;
    private ListView listView;
    private FileListAdapter fileAdapter;
    /** 回调 */
    OnFileSelectedListener listener;
    /** 上级 activity */
    private ViewActivity activity;

    /**
     * The window is set to full width with a fixed height before content is set; the height is
     * DensityUtil.dp2px applied to 400 for this dialog's context.
     */
    public PdfFileDialog(Builder builder) {
        super(builder.context, R.style.photo);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height =
                com.talroren.lbf.widget.util.DensityUtil.dp2px(this.getContext(), 400.0F);
        window.setAttributes(lp);

        fileInfos.clear();
        this.context = builder.context;
        this.listener = builder.listener;
        // The builder's list is assigned by reference, so files the builder adds later also appear
        // here.
        this.fileInfos = builder.files;
        this.activity = builder.activity;

        initContentView();
    }

    private void initContentView() {
        // Inflated with a null parent, so the root layout's own size parameters are not used; the
        // window sizing in the constructor controls the dialog's size.
        contentView =
                LayoutInflater.from(this.getContext()).inflate(2131493216, null);
        // Setting the content here lets initViews find child views in contentView when onCreate
        // runs.
        super.setContentView(contentView);
    }

    /** 回调 */
    public interface OnFileSelectedListener {
        /**
         * Receives the FileInfoBeans at the tapped row position.
         */
        void onFileSelected(FileInfoBeans file);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog.onCreate runs on the first show, so the list and click handlers exist only from
        // then on.
        initViews();
    }

    private void initViews() {
        listView = contentView.findViewById(com.talroren.lbf.R.id.lv_list);
        LinearLayout topStatus = contentView.findViewById(com.talroren.lbf.R.id.ll_top_status);
        // A tap on the top status area closes the dialog, much like a tap outside it.
        topStatus.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PdfFileDialog.this.dismiss();
                    }
                });

        TextView btnClose = contentView.findViewById(com.talroren.lbf.R.id.btnCancel);
        btnClose.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PdfFileDialog.this.dismiss();
                    }
                });

        // 这里监听产品选中
        fileAdapter = new FileListAdapter(this.context, this.fileInfos);
        // The adapter reads the same list object as fileInfos, so a row position always indexes
        // the matching file.
        listView.setFocusable(false);
        listView.setAdapter(fileAdapter);
        listView.setCacheColorHint(0);
        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // If the listener call or the lookup throws, the exception is swallowed
                        // and dismiss is skipped, so the dialog stays open.
                        try {
                            // 这里事件回调取文件信息
                            PdfFileDialog.this.listener.onFileSelected(fileInfos.get(i));
                            PdfFileDialog.this.dismiss();
                        } catch (Exception ignore) { }
                    }
                });
        // 调整列表大小
        adjustListHeight(listView);
    }

    /** 设置ListView 长度 */
    private void adjustListHeight(ListView listView) {
        // The adapter must already be set, as it is in initViews, because getAdapter is used
        // without a check.
        if (listView == null) {
            return;
        }
        ListAdapter listAdapter = listView.getAdapter();
        int totalHeight = 0;

        // Each row view is built once and measured with measure(0, 0), which is UNSPECIFIED in
        // both dimensions, so each row reports its natural height.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // n rows have n - 1 dividers: three rows of 60 px with a 1 px divider give 180 + 2 = 182
        // px.
        params.height = totalHeight + (listView.getDividerHeight() * (listView.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /** 适配文件选择列表 */
    public class FileListAdapter extends BaseAdapter {
        /**
         * The same list object the dialog holds as fileInfos.
         */
        private List<FileInfoBeans> files;
        private LayoutInflater inflater;

        public FileListAdapter(Context context, List<FileInfoBeans> list) {
            inflater = LayoutInflater.from(context);
            files = list;
        }

        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public Object getItem(int position) {
            return files.get(position);
        }

        @Override
        public long getItemId(int position) {
            return files.size();
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FileViewHolder holder;
            // Recycled rows reuse the holder stored in the tag, so findViewById runs only once for
            // each inflated row.
            if (convertView == null) {
                holder = new FileViewHolder();
                convertView = inflater.inflate(2131493258, null);
                holder.productName = convertView.findViewById(com.talroren.lbf.R.id.tv_product_name);
                holder.fileName = convertView.findViewById(com.talroren.lbf.R.id.tv_file_name);
                holder.content = convertView.findViewById(R.id.content);
                convertView.setTag(holder);
            } else {
                holder = (FileViewHolder) convertView.getTag();
            }

            // Declared final so that the click listener captures this row's file; because every
            // bind sets a new listener, a recycled view never opens a stale file.
            final FileInfoBeans fileInfo = files.get(position);
            holder.productName.setText(fileInfo.getProductName());
            // The file name is wrapped in 《》 book-title marks.
            holder.fileName.setText(StringUtils.concat("《", fileInfo.getFileName(), "》"));
            holder.content.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Rows without a file path do nothing when tapped; the name and path are
					// trimmed, and the activity set in the builder must be non-null for the jump.
					if (fileInfo.getFilePath() != null) {
						Bundle bundle = new Bundle();
						bundle.putString("FILE_PDF_NAME", CommonUtils.toTrimmedString((Object) fileInfo.getFileName()));
						bundle.putString("FILE_PDF_URL", CommonUtils.toTrimmedString((Object) fileInfo.getFilePath()));
						activity.jumpToPage("PdfViewReaderActivity", bundle);
					}
				}
			});

            return convertView;
        }

        /**
         * Caches a row's child views so each one is looked up only once.
         */
        class FileViewHolder {
            private LinearLayout content;
            /** 产品名称 */
            private TextView productName;
            /** 文件名称 */
            private TextView fileName;
        }
    }

    /** 对话框创建构造器 */
    public static class Builder {
        /**
         * These fields are package-private and read directly by the PdfFileDialog constructor.
         */
        Context context;
        ViewActivity activity;
        /**
         * addFiles appends to this list, so repeated calls add up and null lists are skipped.
         */
        List<FileInfoBeans> files = new ArrayList<>();
        OnFileSelectedListener listener;

        public Builder() {}

        /**
         * This must be set before build, because the dialog constructor passes it to Dialog for
         * the window and theme.
         */
        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setActivity(ViewActivity activity) {
            this.activity = activity;
            return this;
        }

        public Builder addFiles(List<FileInfoBeans> list) {
            if (list != null) {
                files.addAll(list);
            }
            return this;
        }

        /**
         * Each call creates a new dialog that holds this builder's file list.
         */
        public PdfFileDialog build() {
            return new PdfFileDialog(this);
        }
    }
}
