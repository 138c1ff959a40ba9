/*
 * Loads images into ImageViews from a shared memory cache, a local folder, or the network. The
 * constructor resolves the folder, creating it or indexing its existing file names into
 * mFileNameSet, and that set decides which images count as on disk. downloadAsync uses a cached
 * bitmap at once; otherwise it may read the disk synchronously, then falls back to a
 * BitmapDownloaderTask whose getBitmap tries the disk, then downloads, saves and caches the
 * result. Each task is bound to its view through a DownloadedDrawable placeholder, so a new
 * request for a view cancels an older task for a different url, and only the view's current task
 * sets the image.
 */
package com.framework.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.ImageView;

import com.framework.interfaces.IdownloadAsyncCallBack;
import com.framework.util.Tools;

import java.io.File;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageSDDownloader {

	private ImageCache imageCache;
	private String path;
	private Context mthis;
	/**
	 * Points at the image folder after construction, and later at the last file read or saved.
	 */
	public File mfile;
	/**
	 * Names of files known to be in the folder; only names in this set are read from disk, and
	 * downloads add theirs.
	 */
	public Set<String> mFileNameSet = Collections.synchronizedSet(new HashSet<String>());
	/**
	 * When true, bitmaps read from disk or downloaded are also put into the shared ImageCache.
	 */
	public boolean readCache = true;
	/**
	 * Selects the downloadAsync branch: true starts a background task on every cache miss, false
	 * first tries a synchronous disk read.
	 */
	public boolean isRelease = true;
	/**
	 * Shared pool of 8 threads, used only by the disk-first branch.
	 */
	private static final ExecutorService sLocalExecutor = Executors.newFixedThreadPool(8);
	
    public ImageSDDownloader(Context mthis,String dir) {
    	imageCache = ImageCache.getInstance();
    	// A dir without "mnt/sdcard" is treated as relative and prefixed with the system directory
    	// from Tools.
    	if(dir.indexOf("mnt/sdcard") < 0){
    		this.path = Tools.getSysDir(mthis) + dir;
    	}else{
    		this.path = dir;
    	}
		this.mthis = mthis;
		mfile = new File(path);
		try {
			if (!mfile.exists()) {
				mfile.mkdirs();
			}else{
				String[] fileNameList = mfile.list();
				for (String fileName : fileNameList) {
					mFileNameSet.add(fileName);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void cancelTask(){
	}

	
	public void downloadAsync(String url, ImageView imageView) {
		downloadAsync(url, imageView, null);
	}
	
	public void downloadAsync(final String url, ImageView imageView,
			IdownloadAsyncCallBack idownloadAsyncCallBack) {
		Bitmap bitmap = imageCache.getBitmapFromCache(url);
		if (bitmap != null) {
			if (idownloadAsyncCallBack != null) {
				idownloadAsyncCallBack.getCallBackImage(bitmap, imageView);
			} else {
				imageView.setImageBitmap(bitmap);
			}
		}else if(isRelease){
			if (cancelPotentialDownload(url, imageView)) {
				BitmapDownloaderTask task = new BitmapDownloaderTask(imageView, idownloadAsyncCallBack);
				task.url = url;
				DownloadedDrawable downloadedDrawable = new DownloadedDrawable(task);
				imageView.setImageDrawable(downloadedDrawable);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					// This branch gives each task its own new cached thread pool, while the
					// disk-first branch uses the shared pool.
					task.executeOnExecutor(Executors.newCachedThreadPool(), url);
				} else {
					task.execute(url);
				}
			}
		} else {
			bitmap = getLocalBitMap(url);
			// The disk bitmap is set on the view, and the callback is also invoked, only when a
			// view was passed.
			SoftReference<Bitmap> softBmp = new SoftReference<Bitmap>(bitmap);
			if(softBmp.get() != null) {
				if (imageView != null) {
					imageView.setImageBitmap(softBmp.get());
					if (idownloadAsyncCallBack != null && mthis != null) {
						idownloadAsyncCallBack.getCallBackImage(softBmp.get(), imageView);
					}
				}
			} else {
				if (cancelPotentialDownload(url, imageView)) {
					BitmapDownloaderTask task = new BitmapDownloaderTask(imageView, idownloadAsyncCallBack);
					task.url = url;
					DownloadedDrawable downloadedDrawable = new DownloadedDrawable(task);
					imageView.setImageDrawable(downloadedDrawable);
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						task.executeOnExecutor(sLocalExecutor, url);
					} else {
						task.execute(url);
					}
				}
			}
		}
	}

	/**
	 * Returns false when the view already has a task for the same url, so no duplicate starts; a
	 * task for a different url is cancelled, and true is returned.
	 */
	private static boolean cancelPotentialDownload(String url, ImageView imageView) {
		BitmapDownloaderTask bitmapDownloaderTask = getBitmapDownloaderTask(imageView);
		if (bitmapDownloaderTask != null) {
			String bitmapUrl = bitmapDownloaderTask.url;
			if ((bitmapUrl == null) || (!bitmapUrl.equals(url))) {
				bitmapDownloaderTask.cancel(true);
			} else {
				return false;
			}
		}
		return true;
	}

	/**
	 * A view that is null or shows no DownloadedDrawable placeholder has no pending task.
	 */
	private static BitmapDownloaderTask getBitmapDownloaderTask(ImageView imageView) {
		if (imageView != null) {
			Drawable drawable = imageView.getDrawable();
			if (drawable instanceof DownloadedDrawable) {
				DownloadedDrawable downloadedDrawable = (DownloadedDrawable) drawable;
				return downloadedDrawable.getBitmapDownloaderTask();
			}
		}
		return null;
	}

	/**
	 * Tries the disk first; a network result is saved to the folder, cached if readCache is set,
	 * and its name added to mFileNameSet so later calls find it locally.
	 */
	private Bitmap getBitmap(String url) {
		Bitmap bitmap = null;
		String imgName = Tools.getImageName(url);
		
		bitmap = getLocalBitMap(url);
		
		if (bitmap == null) {
			bitmap = Tools.downloadBitmap(url, path, imgName);
			// 从网络取
			if (bitmap != null) {
				mfile = Tools.saveBitmap(mthis, path, imgName, bitmap);
				if (readCache) {
					imageCache.addBitmapToCache(url, bitmap);
				}
				mFileNameSet.add(imgName);
			}
		}
		return bitmap;
	}
	
	private Bitmap getLocalBitMap(String url) {
		Bitmap bitmap = null;
		String imgName = Tools.getImageName(url);
		// 从SD卡读取
		if (bitmap == null && mFileNameSet.contains(imgName)) {
			mfile = new File(path, imgName);
			bitmap = Tools.localBitmap(mfile.getAbsolutePath());
			if(readCache){
				imageCache.addBitmapToCache(url, bitmap);
			}
		}
		return bitmap;
	}

	class BitmapDownloaderTask extends AsyncTask<String, Void, Bitmap> {
		
		private String url;
		private final WeakReference<ImageView> imageViewReference;
		IdownloadAsyncCallBack idownloadAsyncCallBack;
		
		public BitmapDownloaderTask(ImageView imageView,
				IdownloadAsyncCallBack idownloadAsyncCallBack) {
			imageViewReference = new WeakReference<ImageView>(imageView);
			this.idownloadAsyncCallBack = idownloadAsyncCallBack;
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			Bitmap bmp = null;
			try {
				bmp = getBitmap(params[0]);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bmp;
		}

		@Override
		protected void onPostExecute(final Bitmap bitmap) {
			if (imageViewReference != null) {
				final ImageView wImageView = imageViewReference.get();
				if (wImageView != null) {
					BitmapDownloaderTask bitmapDownloaderTask = getBitmapDownloaderTask(wImageView);
					// The image is applied only if the view is still alive and this task is still
					// its current one, so a recycled view never shows a stale image; mthis is cast
					// to Activity to post the work to the UI thread.
					if ((this == bitmapDownloaderTask) && mthis != null) {
						if (mthis != null) {
							((Activity) mthis).runOnUiThread(new Runnable() {

								@Override
								public void run() {
									// On failure the view keeps its placeholder, and only the
									// callback runs, receiving null.
									if (bitmap == null) {
										if (idownloadAsyncCallBack != null) {
											idownloadAsyncCallBack
													.getCallBackImage(bitmap,
															wImageView);
										}
									} else {
										wImageView.setImageBitmap(bitmap);
										if (idownloadAsyncCallBack != null) {
											idownloadAsyncCallBack
													.getCallBackImage(bitmap,
															wImageView);
										}
									}
								}
							});
						}
					}
				}
			}
		}
	}

	/**
	 * Placeholder drawable set on the view while a task runs; it holds the task only weakly, so
	 * the drawable does not keep the task reachable.
	 */
	static class DownloadedDrawable extends ColorDrawable {
		private final WeakReference<BitmapDownloaderTask> bitmapDownloaderTaskReference;
		public DownloadedDrawable(BitmapDownloaderTask bitmapDownloaderTask) {
			bitmapDownloaderTaskReference = new WeakReference<BitmapDownloaderTask>(bitmapDownloaderTask);
		}

		public BitmapDownloaderTask getBitmapDownloaderTask() {
			return bitmapDownloaderTaskReference.get();
		}
	}
	
	public void readBitMapFromLocal(boolean weakReferenceBmp) {
	}

}
