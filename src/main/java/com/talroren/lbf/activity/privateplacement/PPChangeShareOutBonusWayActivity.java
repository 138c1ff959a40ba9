/*
 * Lets the user choose between two dividend methods for a product and submit the change after
 * entering a payment password. loadData asks the presenter for the current method.
 * showDividendMethod stores that response and reflects its code in the two option icons, and the
 * option rows set dividendWay to "1" or "0". Submit opens a PasswordDialog only once a response
 * with a trade account has arrived; the dialog's password callback sends the trade account,
 * password, chosen way and product code. The submit response is passed to the dialog, and nextPage
 * shows a success toast and finishes the activity.
 */
package com.talroren.lbf.activity.privateplacement;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.buy.FingerPrintBean;
import com.talroren.lbf.bean.pp.response.RespDividendMethod;
import com.talroren.lbf.databinding.ActivityPpChangeShareOutWayBinding;
import com.talroren.lbf.mvp.product.DividendWayPresenter;
import com.talroren.lbf.mvp.product.DividendWayView;
import com.talroren.lbf.mvp.product.impl.DividendWayPresenterImpl;
import com.talroren.lbf.module.pay.dialog.PasswordDialog;
import com.talroren.lbf.module.pay.dialog.PasswordInputListener;
import com.talroren.lbf.util.ClickUtils;

/**
 * 修改分红方式
 */

public class PPChangeShareOutBonusWayActivity extends ViewActivity implements DividendWayView {

	/**
	 * Dividend method code: "1" or "0" from the option rows, or whatever code the server returns;
	 * it is "1" before the fetch.
	 */
	private String dividendWay = "1";
	private String productCode = "";
	DividendWayPresenter presenter;
	RespDividendMethod dividendMethod;
	PasswordDialog verifyHelper;

	/**
	 * Read from the ASSET_TYPE extra, falling back to "1" when the key is absent.
	 */
	private String assetType = "1";

	ActivityPpChangeShareOutWayBinding binding;

	@Override
	protected void initViews() {
		setTitleText("修改分红方式");
		binding = (ActivityPpChangeShareOutWayBinding) dataBinding;
		presenter = new DividendWayPresenterImpl(this);
		if (getIntent().getExtras() != null) {
			Bundle extras = getIntent().getExtras();
			productCode = extras.getString("PRODUCT_CODE", productCode);
			assetType = extras.getString("ASSET_TYPE", "1");
			// Only "11" gets the private-placement title style and primary button backgrounds; any
			// other value uses the red ones.
			if(assetType.equals("11")) {
				setTitleStyle("3");
				applyTitleStyle();
				binding.submitButton.setUncheckBg(R.drawable.pp_bt_primary_bg);
				binding.submitButton.setCheckBg(R.drawable.pp_bt_primary_bg);
			} else {
				binding.submitButton.setUncheckBg(R.drawable.bg_red_bt);
				binding.submitButton.setCheckBg(R.drawable.btn_red_noraml);
			}
		}
		binding.submitButton.setFocusable(true);
	}

	@Override
	protected void loadData() {
		super.loadData();
		presenter.requestDividendMethod(productCode);
	}

	@Override
	protected void initListeners() {
		binding.firstWayLayout.setOnClickListener(this);
		binding.secondWayLayout.setOnClickListener(this);
		binding.submitButton.setOnClickListener(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_pp_change_share_out_way;
	}

	@Override
	public void onSubmitResult(BaseResponse baseResponse) {
		// verifyHelper is set by now, because submission only starts from its password callback.
		verifyHelper.handleSubmitResponse(baseResponse);
	}

	@Override
	public void nextPage() {
		showToast("修改成功");
		finish();
	}

	@Override
	public void onClickWidget(View v) {
		if (ClickUtils.isFastClick()) {
			return;
		}
		switch (v.getId()) {
			case R.id.submit_button:
				// A missing response or trade account means there is nothing to submit against, so
				// a toast is shown instead of the dialog.
				if (dividendMethod != null && dividendMethod.getTradeAccount() != null) {
					showVerifyDialog();
				} else {
					showToast("暂不支持修改分红方式");
				}
				break;
			case R.id.first_way_layout:
				dividendWay = "1";
				updateWayButtons();
				break;
			case R.id.second_way_layout:
				dividendWay = "0";
				updateWayButtons();
				break;
		}
	}

	@Override
	public void showDividendMethod(RespDividendMethod respDividendMethod) {
		dividendMethod = respDividendMethod;
		// A new method response closes any password dialog that is still open.
		if (verifyHelper != null) {
			verifyHelper.close();
		}
		// An empty server value keeps the current dividendWay, so the default "1" is shown.
		if (ClickUtils.isEmpty(respDividendMethod.getDividendMethod())) {
			updateWayButtons();
		} else {
			dividendWay = respDividendMethod.getDividendMethod();
			updateWayButtons();
		}
	}

	/**
	 * The dialog is built once and can't be cancelled; every call sets a new listener and shows
	 * the dialog.
	 */
	private void showVerifyDialog() {
		if (verifyHelper == null) {
			verifyHelper = new PasswordDialog(this, this);
			verifyHelper.setCancelEnabled(false);
		}
		verifyHelper.setOnPasswordInputListener(new PasswordInputListener() {
			@Override
			public void onPasswordEntered(String payPwd) {
				// Fields are read when the password arrives, not when the listener is built.
				presenter.submitDividendMethod(dividendMethod.getTradeAccount(), payPwd, dividendWay, productCode);
			}

			@Override
			public void onFingerprintResult(FingerPrintBean fingerPrintBean) {
			}
		});
		verifyHelper.showDialog();
	}

	private void updateWayButtons() {
		// Code "1" marks thirdWayIcon selected and "0" marks secondWayIcon selected; any other
		// code marks both selected.
		if (dividendWay.equals("1")) {
			binding.thirdWayIcon.setBackground(ContextCompat.getDrawable(context,
					R.drawable.ic_pp_selected_dividend_way_svg));
			binding.secondWayIcon.setBackground(ContextCompat.getDrawable(context,
					R.drawable.ic_pp_deselected_dividend_way_svg));
		} else if (dividendWay.equals("0")) {
			binding.thirdWayIcon.setBackground(ContextCompat.getDrawable(context,
					R.drawable.ic_pp_deselected_dividend_way_svg));
			binding.secondWayIcon.setBackground(ContextCompat.getDrawable(context,
					R.drawable.ic_pp_selected_dividend_way_svg));
		} else {
			binding.secondWayIcon.setBackground(ContextCompat.getDrawable(context,
					R.drawable.ic_pp_selected_dividend_way_svg));
			binding.thirdWayIcon.setBackground(ContextCompat.getDrawable(context,
					R.drawable.ic_pp_selected_dividend_way_svg));
		}
	}

}
