package com.talroren.lbf.view.anim;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.talroren.lbf.R;
import com.talroren.lbf.util.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LoadingDialogUtil {
	/**
	 * anim_2 repeats, so the loop plays 1, 2, 3, 2, then 1 again, going back and forth.
	 */
	public static final int[] FRAME_IDS = { R.mipmap.anim_1, R.mipmap.anim_2,
			R.mipmap.anim_3, R.mipmap.anim_2 };

	/**
	 * Milliseconds per frame. Four frames give a 1 s cycle.
	 */
	public static final int DEFAULT_DURATION = 250;

	/** 加载中的提示文字 */
	public static final String LOADING = "加载中...";

	/** 加载动画的帧 */
	public static final int[] LOADING_ANIM = FRAME_IDS;
	
	/**
	 * 类型：常规类型
	 */
	public static final int TYPE_GENERAL = 0;
	/**
	 * 类型：全屏，充值提现时使用
	 */
	public static final int TYPE_PAY = 1;
	
	/**
	 * 类型：保持屏幕半透明，不能触动下层，直到对话框被关闭
	 */
	public static final int TYPE_ALWAYS_OPEN = 2;

	/**
	 * Tracks every created dialog until dismissAll(). dismissAll() nulls it, and create() rebuilds
	 * it.
	 */
	private static List<DialogFragment> dialogs = new ArrayList<DialogFragment>();

	/**
	 * 创建加载对话框
	 *
	 * @param context
	 *            上下文环境
	 * @param frameIds
	 * @param type
	 * @return
	 */
	public static DialogFragment create(Context context,
			int[] frameIds,int type) {
		// Returns null with no network. show() and dismiss() accept null.
		if (!CommonUtils.isNetworkConnected(context)) {
			return null;
		}
		DialogFragment dialog;

		if (dialogs == null) {
			dialogs = new ArrayList<DialogFragment>();
		}

		switch (type) {
		case TYPE_GENERAL:
			dialog = (DialogFragment) new GeneralAnimationDialog(context, frameIds,
                    DEFAULT_DURATION);
			break;
		case TYPE_PAY:
			dialog = (DialogFragment) new PayAnimationDialog(context, frameIds,
                    DEFAULT_DURATION);
			break;
		// A duration of 0 becomes 250 ms. keepOpen=false shows it as a plain window that takes
		// the touches.
		case TYPE_ALWAYS_OPEN:
			dialog = (DialogFragment) new GeneralAnimationDialog(context, frameIds,
                    0,false);
			break;
		// 如果需要其他dialog在此处扩展，并且增加相关的常量。
		default:
			dialog = (DialogFragment) new GeneralAnimationDialog(context, frameIds,
                    DEFAULT_DURATION);
		}

		dialogs.add(dialog);
		
		return dialog;
	}

	/**
	 * 显示对话框
	 *
	 * @param dialog
	 *            对话框实例
	 * @param manager
	 *            上下文环境
	 */
	public static void show(DialogFragment dialog, FragmentManager manager) {
		try {
			// Skips dialogs that are already added, visible or being removed, so a double show is
			// ignored.
			if (dialog != null && !dialog.isAdded() && !dialog.isVisible()
					&& !dialog.isRemoving()) {
				dialog.show(manager, "");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 关闭对话框
	 *
	 * @param dialog
	 *            对话框实例
	 */
	public static void dismiss(DialogFragment dialog) {
		if (dialog != null) {
			try {
				dialog.dismiss();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 关闭对话框，menue:activity finish
	 */
	public static void dismissAll() {
		try {
			// Each entry is dismissed and removed. With a null list this is a no-op.
			Iterator<DialogFragment> iterator = dialogs.iterator();
			while (iterator.hasNext()) {
				DialogFragment dialog = iterator.next();
				if (dialog != null) {
					dialog.dismiss();
					iterator.remove();
				}
			}
			dialogs = null;
		} catch (Exception e) {
		}

	}
}
