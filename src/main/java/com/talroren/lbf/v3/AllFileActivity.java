/*
 * Lists the files attached to a product and downloads one when it is tapped. initObj creates the
 * shared list and adapter, initControllsView binds them and reads productId from the intent, and
 * then reqFsProductDetail queries the server. Each entry of "productFileList" is reduced to
 * fileName, fileUrl and a drawable id chosen from fileType, then appended to the shared list, and
 * the adapter is notified. A tap hands the URL and its last path segment to TTT with the
 * "/lbf/pdf/" folder.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqfsProductDetailBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.talroren.lbf.task.TTT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

public class AllFileActivity extends LBFActivity {

	private ListView listView;
	private List<HashMap<String, Object>> list;
	private AllFileAdapter adapter;
	private String productId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.allfile_layout_v3);
		setback();
		Util.setTitle(mthis, "相关文件", null);
		// The order matters: initObj must create the adapter before initControllsView binds it,
		// and productId must be read before reqFsProductDetail sends it.
		initObj();
		initControllsView();
		reqFsProductDetail();

	}

	/**
	 * 初始化控件
	 */
	private void initControllsView() {

		listView = (ListView) findViewById(R.id.listView);
		listView.setAdapter(adapter);

		productId = getIntent().getStringExtra("productId");

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {

				// Stored rows always hold fileUrl, possibly "". The name is the text after the
				// last '/'; for example "a/b/c.pdf" gives "c.pdf". A URL with no slash gives
				// lastIndexOf -1, so the whole string is used.
				String url = list.get(pos).get("fileUrl").toString();

				String fileName = url.substring(url.lastIndexOf('/') + 1);

				TTT ttt = new TTT(mthis, "/lbf/pdf/", url, fileName);
				ttt.call();
			}
		});
	}

	/**
	 * 初始化对象
	 */
	private void initObj() {
		list = new ArrayList<HashMap<String, Object>>();
		adapter = new AllFileAdapter(mthis, list);
	}

	private void reqFsProductDetail(){
		ReqfsProductDetailBean bean = new ReqfsProductDetailBean();
		bean.setProductId(productId);
		
		String url = UrlUtil.getServiceUrl(mthis, R.string.queryAssureFile)+ "?"+ Util.getObjectoJson(bean);
		
		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING,new OnGetBinListener() {
			@Override
			public void onGetFinish(String bt) {
				InfoBeanResult result = Util.fromJson(bt,new TypeReference<InfoBeanResult>() {});
				if(result!=null){
					// Codes other than "000" and "777" show the server message; "777" and a null
					// code are ignored silently.
					if(result.getRespCode() !=null && !"000".equals(result.getRespCode()) && !"777".equals(result.getRespCode())){
						Util.showTip(mthis, result.getRespMessage());
					}else if(result.getRespCode() !=null && "000".equals(result.getRespCode()) && result.getData()!=null){
						List<HashMap<String, Object>> ls = (List<HashMap<String, Object>>)result.getData().get("productFileList");
						if(ls!=null){
							for(int i=0;i<ls.size();i++){
								HashMap<String, Object> map1 = new HashMap<String, Object>();
								HashMap<String, Object> map = ls.get(i);
								map1.put("fileName",map.get("fileName")==null?"":map.get("fileName").toString());
								map1.put("fileUrl",map.get("fileUrl")==null?"":map.get("fileUrl").toString());
								String fileType = map.get("fileType")==null?"":map.get("fileType").toString();
								// Type matching is exact and case-sensitive, so "pdf", "PNG" or
								// "JPEG" all fall through to file_other.
								if("WORD".equals(fileType) || "DOC".equals(fileType) || "DOCX".equals(fileType)){
									map1.put("fileType",R.drawable.file_word);
								}else if("EXCEL".equals(fileType) || "XLSX".equals(fileType) || "XLS".equals(fileType)){
									map1.put("fileType",R.drawable.file_excel);
								}else if("PDF".equals(fileType)){
									map1.put("fileType",R.drawable.file_pdf);
								}else if("JPG".equals(fileType)){
									map1.put("fileType",R.drawable.file_jpg);
								}else if("PPT".equals(fileType) || "PPTX".equals(fileType) ){
									map1.put("fileType",R.drawable.file_ppt);
								}else{
									map1.put("fileType",R.drawable.file_other);
								}
								// Rows are appended, never replaced, so each successful call adds
								// to whatever the list already holds.
								list.add(map1);
							}
							adapter.notifyDataSetChanged();
						}
					}
				}
			}
			@Override
			public void onGetBinError(String msg) {}
			@Override
			public void onGet(int percent) {}
		});
	}
	
	class AllFileAdapter extends BaseAdapter {

		public AllFileAdapter(Context context, List<HashMap<String, Object>> ls) {
			mContext = context;
			this.ls = ls;
		}

		private Context mContext;
		private List<HashMap<String, Object>> ls;

		@Override
		public int getCount() {
			return ls.size();
		}

		@Override
		public Object getItem(int position) {
			return ls.get(position);
		}

		@Override
		public long getItemId(int position) {
			return ls.size();
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			HolderView holder =null;
			// A new row inflates the layout and caches its views in a HolderView tag; a recycled
			// row reuses that tag.
			if(convertView==null){
				holder = new HolderView();
				convertView = LayoutInflater.from(mContext).inflate(R.layout.allfiel_item_layout_v3, null);
				holder.img_file = (ImageView) convertView.findViewById(R.id.img_file);
				holder.tv_filename = (TextView) convertView.findViewById(R.id.tv_filename);
				 
				convertView.setTag(holder);
			}else{
				holder= (HolderView) convertView.getTag();
			}

			final HashMap<String, Object> map = ls.get(position);

			holder.tv_filename.setText(map.get("fileName")==null?"":map.get("fileName").toString());
			// fileType holds an Integer resource id, read back through toString and parseInt; a
			// missing value falls back to file_other.
			int i = (map.get("fileType")==null)?R.drawable.file_other:Integer.parseInt(map.get("fileType").toString());
			holder.img_file.setBackgroundResource(i);

			return convertView;
		}
		
		class HolderView { 
			public ImageView img_file;
			public TextView tv_filename;
		}
	}
	
}
