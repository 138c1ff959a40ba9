/*
 * Abstract base activity that gets a photo from the camera or the gallery, optionally crops it,
 * saves it as a JPEG and uploads it. cameraGet or albumGet start an external activity, and its
 * result returns to onActivityResultDD under TAKE_PICTURE, ALBUM_PICTURE or CUT_PICTURE. That
 * method decodes a downsampled bitmap into b, may launch a crop whose result comes back to it
 * again, then writes the image to a new timestamped imgpath and calls onActivityResultCamera and
 * selPicCallback. A subclass then calls doSubmit, whose UploadPic task posts the file at imgpath
 * with the values map and passes the returned url to submitFinishCallback.
 */
package com.framework.image;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.net.NetUtil;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.codehaus.jackson.type.TypeReference;

public abstract class CameraActivity extends LBFActivity {

	public static final int TAKE_PICTURE = 6; //拍照上传
	public static final int ALBUM_PICTURE = 7; //相册上传

	public static final int CUT_PICTURE = 8; //裁剪照片

	ProgressDialog progressDialog;
	/**
	 * Raw response text of the last upload, or null after a failed one; getResult exposes it.
	 */
	protected String result = "";
	/**
	 * Form fields sent with every upload; each UploadPic constructor adds the "token" entry to
	 * this shared map.
	 */
	protected Map<String, String> values = new HashMap<String, String>();

	String BOUNDARY = UUID.randomUUID().toString();
	String PREFIX = "--";
	String LINEND = "\r\n";

	String MULTIPART_FROM_DATA = "multipart/form-data";
	String CHARSET = "UTF-8";

	/**
	 * Working image file, shared by the capture, save and upload steps; each saved image replaces
	 * it with a new timestamped path.
	 */
	protected String imgpath = Util.SIGNUPFILEPATH_CAMERA + "upload.jpg";

	/**
	 * Bitmap decoded or cropped by the last activity result; getB exposes it to subclasses.
	 */
	public Bitmap b;

	String uploadUrl;

	/**
	 * When true, a successful camera capture opens a crop screen instead of being saved directly.
	 */
	protected boolean isNeedCut = false;

	private String imageUrl;
	/**
	 * Number of files to upload; above 1, UploadPic sends numbered files from imgpath's folder
	 * instead of imgpath itself.
	 */
	private int picnum = 1;

	public int getPicnum() {
		return picnum;
	}

	public void setPicnum(int mPicnum) {
		picnum = mPicnum;
	}

	public boolean isNeedCut() {
		return isNeedCut;
	}

	public void setNeedCut(boolean mIsNeedCut) {
		isNeedCut = mIsNeedCut;
	}

	/**
	 * Compresses the bitmap to JPEG at quality 50 and writes it to fileName.
	 */
	public String SaveStream(Bitmap b, String fileName) {
		return SaveStream(toStream(b, true), fileName);
	}

	/**
	 * A null array writes nothing, and write errors are printed and swallowed; the return value is
	 * the current imgpath field, not fileName.
	 */
	public String SaveStream(byte[] by, String fileName) {
		try {
			if (by != null) {
				FileOutputStream fout = new FileOutputStream(fileName);
				fout.write(by);
				fout.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return imgpath;
	}

	/**
	 * Both branches produce JPEG at quality 50, because Bitmap2Bytes uses the same settings as the
	 * compressed branch.
	 */
	public byte[] toStream(Bitmap b, boolean isCompress) {

		byte[] bs = null;

		if (isCompress) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			b.compress(Bitmap.CompressFormat.JPEG, 50, baos);
			bs = baos.toByteArray();
		} else {
			bs = Bitmap2Bytes(b);
		}

		return bs;
	}

	@SuppressLint("NewApi")
	@Override
	protected void onActivityResultDD(int requestCode, int responseCode, Intent data) {
		boolean hasimgcallback = false;
		switch (requestCode) {
		case CameraActivity.TAKE_PICTURE: {
			BitmapFactory.Options opts = new BitmapFactory.Options();//获取缩略图显示到屏幕上
			// The first decode with inJustDecodeBounds only fills in the image size, so a sample
			// size can be chosen before any pixels are allocated; -1 and 228*228 = 51984 are
			// passed to Util for that choice.
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(imgpath, opts);
			opts.inSampleSize = Util.computeSampleSize(opts, -1, 228 * 228);
			// 这里一定要将其设置回false，因为之前我们将其设置成了true
			opts.inJustDecodeBounds = false;

			try {
				b = BitmapFactory.decodeFile(imgpath, opts);
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			}
			// When the camera left nothing decodable at imgpath, the most recently modified file
			// in a fixed camera folder is copied into place, and imgpath is measured and decoded
			// again.
			if(b == null){
				try {
					File dir = new File("/sdcard/DCIM/100ANDRO/");
					File[] files = dir.listFiles();
					File latestFile = files[0];

					for(File file: files) {
						if(file.lastModified() > latestFile.lastModified())
							latestFile = file;
					}
					Util.copyFile(latestFile.getAbsolutePath(), Util.SIGNUPFILEPATH, "upload.jpg");

					opts.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(imgpath, opts);
					opts.inSampleSize = Util.computeSampleSize(opts, -1, 228 * 228);
					// 这里一定要将其设置回false，因为之前我们将其设置成了true
					opts.inJustDecodeBounds = false;
					try {
						b = BitmapFactory.decodeFile(imgpath, opts);
					} catch (OutOfMemoryError e) {
						e.printStackTrace();
					}
					b = BitmapFactory.decodeFile(imgpath, opts);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (b != null) {
				// The crop activities are tried one after another, each launch moving on to the
				// next when it throws; if the first launch throws, hasimgcallback is set, so the
				// uncropped image is also saved and reported right away.
				if (isNeedCut) {
					try {
						File mFile = new File(imgpath);
						Intent intent = new Intent("com.android.camera.action.CROP");
						try {
							toCut(intent, mFile, "com.cooliris.media", "com.cooliris.media.CropImage");
						} catch (Exception anfcm) {
							hasimgcallback = true;
							try {
								toCut(intent, mFile, "com.android.gallery", "com.android.gallery.ui.CropImage");
							} catch (Exception anfagu) {
								try {
									toCut(intent, mFile, "com.google.android.gallery3d", "com.cooliris.media.CropImage");
								} catch (Exception anfgcm3d) {
									try {
										toCut(intent, mFile, "com.htc.album", "com.htc.album.TabPluginDevice.CropImage");
									} catch (Exception anfhta) {
									}
								}
							}
						}
					} catch (Exception e) {
						hasimgcallback = true;
						e.printStackTrace();
					}
				} else {
					// Without cropping, the captured image goes straight to the save step.
					hasimgcallback = true;
				}
			}
			break;
		}
		case CameraActivity.ALBUM_PICTURE:
			if (data != null) {
				getContentResolver();
				Uri originalUri = data.getData(); // 得到uri，后面就是将uri转化成file的过程。

				String[] proj = {MediaStore.Images.Media.DATA};
				// The returned Uri is resolved to a file path through the MediaStore DATA column
				// so it can be decoded with BitmapFactory.
				Cursor cursor = this.getContentResolver().query(originalUri, proj, null, null, null);
				int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				cursor.moveToFirst();
				String path = cursor.getString(column_index);

				BitmapFactory.Options opts = new BitmapFactory.Options();
				// A missing or empty path returns before the save step, so no callback fires.
				if (path == null || path.equals("")) {
					return;
				}
				opts.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(path, opts);
				opts.inSampleSize = Util.computeSampleSize(opts, -1, 228 * 228);
				// 这里一定要将其设置回false，因为之前我们将其设置成了true
				opts.inJustDecodeBounds = false;

				b = null;
				try {
					b = BitmapFactory.decodeFile(path, opts);
				} catch (OutOfMemoryError e) {
					e.printStackTrace();
				}
				// A decode that fails or runs out of memory leaves b null, so nothing is saved.
				hasimgcallback = b != null;
			}
			break;
		case CameraActivity.CUT_PICTURE:
			if (data != null) {
				Bundle extras = data.getExtras();
				// The cropped image arrives as a Bitmap in the "data" extra, because toCut asks
				// for return-data.
				if (extras != null && extras.get("data") != null) {
					b = (Bitmap) data.getExtras().get("data");
					hasimgcallback = true;
				}
			}
			break;
		}
		// The image is saved under a fresh timestamped name, for example SIGNUPFILEPATH +
		// 1700000000000 + "upload.jpg", so a new selection never overwrites the previous file; the
		// hooks run only after that file exists.
		if (hasimgcallback) {
			byte[] by = toStream(b, true);
			imgpath = Util.SIGNUPFILEPATH + System.currentTimeMillis() + "upload.jpg";
			SaveStream(by, imgpath);
			onActivityResultCamera(requestCode, responseCode, data);
			selPicCallback();
		}
	}

	/**
	 * Requests a square 1:1 crop scaled to 350x350 with face detection off and the result returned
	 * as data; startActivityForResult throws when the named activity is missing, which drives the
	 * fallback chain in the caller.
	 */
	private void toCut(Intent intent, File mFile, String packageName, String className) {
		intent.setClassName(packageName, className);
		intent.setData(Uri.fromFile(mFile));
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 350);
		intent.putExtra("outputY", 350);
		intent.putExtra("scale", true);
		intent.putExtra("noFaceDetection", true);// 无人脸识别
		intent.putExtra("return-data", true);
		startActivityForResult(intent, CameraActivity.CUT_PICTURE);
	}


	/**
	 * imgpath is reset to the camera path and any old file is deleted; EXTRA_OUTPUT makes the
	 * camera write the full image there, which the TAKE_PICTURE case then decodes.
	 */
	public void cameraGet() {
		imgpath = Util.SIGNUPFILEPATH_CAMERA + "upload.jpg";
		Util.deleteFile(imgpath);
		File vFile = new File(imgpath);
		if(!vFile.exists()) {
			File vDirPath = vFile.getParentFile();
			vDirPath.mkdirs();
		}

		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(vFile));
		startActivityForResult(intent, CameraActivity.TAKE_PICTURE);
	}

	public void albumGet() {
		// Deletes whatever imgpath currently points to, usually the previously saved image, before
		// the gallery picker opens.
		Util.deleteFile(imgpath);

		Intent mIntent = new Intent(Intent.ACTION_GET_CONTENT);
		mIntent.addCategory(Intent.CATEGORY_OPENABLE);
		mIntent.setType("image/*");
		startActivityForResult(mIntent, CameraActivity.ALBUM_PICTURE);
	}

	public void setImageUrl(String mImageUrl) { 
		imageUrl = mImageUrl;
	}

	public class UploadPic extends AsyncTask<Void, Void, String> {

		int requestCode;
		String type;
		Bitmap mBitmap;
		Camera mCamera;

		/**
		 * Reads the upload address and stores it in the shared uploadUrl field, then adds the
		 * saved token to values.
		 */
		public UploadPic(int requestCode, String type) {
			super();
			this.requestCode = requestCode;
			this.type = type;
			uploadUrl = UrlUtil.getServiceUrl(mthis, R.string.up_loadAvatar);
			values.put("token", Util.readPreferences(mthis, "token"));
		}
		
		public void takePicture() {
		}

		@Override
		protected String doInBackground(Void... params) {
			// When uploadUrl is null nothing is sent, and the previous result is returned
			// unchanged.
			if (uploadUrl != null) {
				try {
					Map<String, File> files = null;
					// With picnum 3 and imgpath ".../dir/x.jpg", this checks ".../dir/upload1.jpg"
					// to ".../dir/upload3.jpg" and keeps only the files that exist; LinkedHashMap
					// keeps them in that order.
					if(picnum > 1) {
						String path = imgpath.substring(0, imgpath.lastIndexOf("/") + 1);

						files = new LinkedHashMap<String, File>();
						for(int i = 0; i < picnum; i++) {
							File fl = new File(path + "upload" + (i + 1) + ".jpg");
							if(fl.exists()) {
								files.put("upload" + (i + 1) + ".jpg", fl);
							}
						}
					} else {
						File fl = new File(imgpath);
						// If the single file is missing, files stays null.
						if (fl.exists()) {
							files = new HashMap<String, File>();
							files.put(imgpath.substring(imgpath.lastIndexOf("/") + 1), fl);
						}
					}
					// On failure result is set to null, so onPostExecute reports the upload as
					// failed instead of parsing an earlier response.
					result = NetUtil.postMultiParams(mthis,uploadUrl, values,files,"picture");
				} catch (Exception e) {
					result = null;
					e.printStackTrace();
					Log.e("Eorry", e.toString());
				}
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			if (progressDialog != null)
				progressDialog.dismiss();
			if (result != null) {
				System.out.println(result);
				if (null != result) {
					// Only respCode "000" counts as success; the "url" entry of its data is then
					// handed to submitFinishCallback, and any other code ends silently.
					InfoBeanResult mtr = Util.fromJson(result, new TypeReference<InfoBeanResult>() {
					});
					if (null != mtr) {
						String mark = mtr.getRespCode();
						mtr.getRespMessage();
						if ("000".equals(mark)) {
							String uuu = mtr.getData().get("url").toString();
							submitFinishCallback(requestCode, uuu);
						}
					}
				}
			} else {
				Toast.makeText(CameraActivity.this, "上传失败，请检查网络是否通畅", 2).show();
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * The three null parameters are ignored by doInBackground, which works only from the
	 * activity's fields.
	 */
	protected void doSubmit(int requestCode, String type) {
		UploadPic task = new UploadPic(requestCode, type);

		Void[] ps = new Void[3];
		ps[0] = null;
		ps[1] = null;
		ps[2] = null;
		task.execute(ps);
	}

	protected byte[] Bitmap2Bytes(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.JPEG, 50, baos);
		return baos.toByteArray();
	}

	public abstract void submitFinishCallback(int requestCode, String URL);

	public abstract void selPicCallback();


	/**
	 * 对外提供当前的Bitmap
	 */
	public Bitmap getB() {
		return b;
	}

	/**
	 * Empty hook, called after the image is saved and before selPicCallback.
	 */
	protected void onActivityResultCamera(int requestCode, int resultCode, Intent data) {
	}

	public String getResult() {
		return result;
	}

}
