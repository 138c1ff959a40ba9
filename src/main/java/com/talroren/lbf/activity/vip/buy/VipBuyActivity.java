/*
 * Shows the member purchase page by asking the presenter for the page data and the agreement
 * files, which come back through onPurchaseMemberPageLoaded and onAgreementFilesLoaded. The page
 * reply sets payState, and payState decides three things: whether the card selector or a bottom
 * prompt is shown, what the prompt says, and where a tap on it leads. The chosen card is kept in
 * selectedCard. It is first set by selectDefaultCard and later replaced by picks made in the card
 * dialog. Tapping pay hands the page data and the chosen card to the confirm screen as
 * serializable extras.
 */
package com.talroren.lbf.activity.vip.buy;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fixedtimedepositsets.AgreementSpanHelper;
import com.talroren.lbf.activity.kotlin.ocr.firstpage.OCRFirstPageActivity;
import com.talroren.lbf.activity.vip.buy.confirm.VipConfirmActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.FixedTimeDeposit.RtnAgreementListFiles;
import com.talroren.lbf.bean.net.UserBingCardResp;
import com.talroren.lbf.bean.vip.net.RespPurchaseMemberPage;
import com.talroren.lbf.databinding.ActivityVipBuyBinding;
import com.talroren.lbf.util.UiUtil;
import com.talroren.lbf.widget.BankCardDialog;

public class VipBuyActivity extends ViewActivity implements VipBuyView {
    /**
     * Built only for payState 2 or 3, and rebuilt on every page reply; it stays null for other
     * states, which is why each use checks it first.
     */
    private BankCardDialog cardDialog;
    private ActivityVipBuyBinding binding = null;
    private VipBuyPresenterImpl presenter = null;
    private AgreementSpanHelper agreementHelper;

    /**
     * The layout reads these observable fields through setActivity(this), so setting one refreshes
     * the views bound to it.
     */
    public final ObservableField<RespPurchaseMemberPage> pageData = new ObservableField();
    public final ObservableInt screenWidth = new ObservableInt();
    public final ObservableInt bannerHeight = new ObservableInt();
    public final ObservableField<UserBingCardResp> selectedCard = new ObservableField();

    // 0: no account opened, 1: no bank card bound, 2: no usable payment method, 3: ready to pay
    private int payState = -1;
    /**
     * Flipped by taps on the agreement row. It makes the pay button focusable only when payState
     * is also 3.
     */
    private boolean agreementChecked = false;
    /**
     * Stays empty unless the launching intent carries a non-empty VIP_RESULT_ORDER_ID. It is
     * handed to the page query.
     */
    private String orderId = "";
    /**
     * The card dialog gets this listener, so a card picked there replaces whatever
     * selectDefaultCard chose.
     */
    BankCardDialog.OnCardSelectListener cardSelectListener = new BankCardDialog.OnCardSelectListener() {
        @Override
        public void onCardSelected(UserBingCardResp vo) {
            VipBuyActivity.this.selectedCard.set(vo);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_buy;
    }

    @Override
    protected void initVariables() {
        // The content stays hidden until the page reply arrives and onPurchaseMemberPageLoaded
        // shows it.
        this.binding.layoutContent.setVisibility(View.GONE);
        setTitleText("购买会员");
        this.binding.btnVipPay.setText("确认购买");
        this.screenWidth.set(com.talroren.lbf.util.CommonUtils.getScreenSize(this)[0]);
        // Keeps a 375:198 width-to-height ratio with integer math. For example, a width of 1080
        // gives 1080 * 198 / 375 = 213840 / 375 = 570.
        this.bannerHeight.set(this.screenWidth.get() * 198 / 375);
        // payState is still -1 at this point, so the button starts out not focusable.
        updatePayButton();
    }

    @Override
    protected void initViews() {
        // binding must be assigned before anything touches views. setActivity exposes the
        // observable fields to the layout.
        this.binding = (ActivityVipBuyBinding) dataBinding;
        this.binding.setActivity(this);
        this.presenter = new VipBuyPresenterImpl(this);
        this.agreementHelper = new AgreementSpanHelper();
        Bundle bundle = getIntent().getExtras();
        // Only a non-empty value replaces the empty default.
        if (bundle != null && !com.talroren.lbf.util.CommonUtils.isEmpty(bundle.get("VIP_RESULT_ORDER_ID"))) {
            this.orderId = com.talroren.lbf.util.CommonUtils.toStr(bundle.get("VIP_RESULT_ORDER_ID"));
        }
        UiUtil.setStatusBar("0", this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Shows the loading indicator first; the presenter hides it when any reply or error
        // arrives.
        requestData();
    }

    @Override
    protected void initListeners() {
        this.binding.layoutAgreement.setOnClickListener(this);
        this.binding.btnVipPay.setOnClickListener(this);
        this.binding.layoutSelectCard.setOnClickListener(this);
        this.binding.layoutBottom.setOnClickListener(this);
        // Requested along with the listener setup. The result arrives in onAgreementFilesLoaded.
        presenter.queryAgreementFiles("vip_protocol");
    }

    public void requestData() {
        showLoading((String) null);
        this.presenter.queryPurchaseMemberPage(this.orderId);
    }

    @Override
    public void onPurchaseMemberPageLoaded(RespPurchaseMemberPage vo) {
        this.binding.layoutContent.setVisibility(View.VISIBLE);
        // Stores the bank scene code in the application-wide store under the key card_type.
        ZApplication.getInstance().putValue("card_type", vo.getBankSenceCode());
        pageData.set(vo);
        // The checks run in order: an unopened account outranks a missing card, which outranks
        // payment validity. For example, isOpenAccount "1", isBindCard "1" and validPayment "0"
        // give state 2.
        if ("0".equals(vo.getIsOpenAccount())) {
            this.payState = 0;
        } else if ("0".equals(vo.getIsBindCard())) {
            this.payState = 1;
        } else if ("1".equals(vo.getValidPayment())) {
            this.payState = 3;
            // States 3 and 2 build the dialog from the same lists; only state 3 preselects a card.
            BankCardDialog.Builder builder = new BankCardDialog.Builder();
            builder.setContext(this);
            builder.setValidCards(vo.getValidCardList());
            builder.setInvalidCards(vo.getInvalidCardList());
            builder.setListener(this.cardSelectListener);
            builder.setLhbCards(vo.getLhbCardList());
            builder.setBankId("");
            builder.setType(0);
            this.cardDialog = builder.build();
            selectDefaultCard(vo);
        } else {
            this.payState = 2;
            BankCardDialog.Builder builder = new BankCardDialog.Builder();
            builder.setContext(this);
            builder.setValidCards(vo.getValidCardList());
            builder.setInvalidCards(vo.getInvalidCardList());
            builder.setListener(this.cardSelectListener);
            builder.setLhbCards(vo.getLhbCardList());
            builder.setBankId("");
            builder.setType(0);
            this.cardDialog = builder.build();
        }
        // The pay button's focusable state is recomputed only when the agreement box is toggled,
        // not here.
        updateBottomTip();
    }

    /**
     * The first valid card is the fallback. A default card from the reply replaces it only when
     * buyType is "1" and that card has a non-empty bankId. If neither case applies, selectedCard
     * keeps its earlier value, which is null on the first load.
     */
    private void selectDefaultCard(RespPurchaseMemberPage vo) {
        if (vo.getValidCardList() != null && vo.getValidCardList().size() > 0) {
            this.selectedCard.set(vo.getValidCardList().get(0));
        }
        if ("1".equals(vo.getBuyType()) && vo.getDefaultInfo() != null && vo.getDefaultInfo().getDefaultCardInfo() != null && !com.talroren.lbf.util.CommonUtils.isEmpty((Object) vo.getDefaultInfo().getDefaultCardInfo().getBankId())) {
            this.selectedCard.set(vo.getDefaultInfo().getDefaultCardInfo());
        }
    }

    /**
     * Exactly one of the card selector and the bottom prompt is visible. In state 3 the prompt
     * texts are left as they are because the prompt is hidden.
     */
    private void updateBottomTip() {
        if (this.payState == 3) {
            this.binding.layoutSelectCard.setVisibility(View.VISIBLE);
            this.binding.layoutBottom.setVisibility(View.GONE);
        } else {
            this.binding.layoutSelectCard.setVisibility(View.GONE);
            this.binding.layoutBottom.setVisibility(View.VISIBLE);
        }
        int i = this.payState;
        if (i == 0) {
            this.binding.tvBottomTip.setText("您还没有开户，");
            this.binding.tvBottomAction.setText("请开户");
        } else if (i == 1) {
            this.binding.tvBottomTip.setText("您暂无银行卡，");
            this.binding.tvBottomAction.setText("请添加银行卡");
        } else if (i == 2) {
            this.binding.tvBottomTip.setText("没有满足条件的支付方式，");
            this.binding.tvBottomAction.setText("请绑新卡");
        }
    }

    /**
     * State 0 opens OCRFirstPageActivity. State 1 starts the activity named
     * bindbank.BindBankActivity. State 2 shows the card dialog with the current card's bankId, or
     * with an empty id when no card is chosen. States -1 and 3 do nothing.
     */
    private void onBottomClick() {
        int i = this.payState;
        if (i == 0) {
            startActivityByName(OCRFirstPageActivity.class.getName());
        } else if (i == 1) {
            startActivityByName("bindbank.BindBankActivity");
        } else if (i == 2 && this.cardDialog != null) {
            if (this.selectedCard.get() != null) {
                this.cardDialog.showCards(this.selectedCard.get().getBankId());
            } else {
                this.cardDialog.showCards("");
            }
        }
    }

    /**
     * Only focusability changes here; the click listener stays attached either way.
     */
    private void updatePayButton() {
        if (this.payState == 3 && this.agreementChecked) {
            this.binding.btnVipPay.setFocusable(true);
        } else {
            this.binding.btnVipPay.setFocusable(false);
        }
    }

    /**
     * Either extra may be null if the page never loaded or no card was chosen; VipConfirmActivity
     * reads each extra only when it is non-null.
     */
    @Override
    public void onNextStep() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("VIP_BUY_ORDER_OBJ", pageData.get());
        bundle.putSerializable("VIP_BUY_CARD_OBJ", this.selectedCard.get());
        startActivityWithBundle(VipConfirmActivity.class.getName(), bundle);
    }

    @Override
    public void onAgreementFilesLoaded(RtnAgreementListFiles files) {
        // Sets type 1 on the reply before handing it to the helper, which renders it into
        // tvProtocol.
        files.setType(1);
        this.agreementHelper.showAgreementFiles(files, this.binding.tvProtocol, this);
    }

    @Override
    public void onClickWidget(View v) {
        switch (v.getId()) {
            case R.id.btnVipPay:
                onNextStep();
                return;
            case R.id.llVipBottomClick:
                onBottomClick();
                return;
            case R.id.rbVipAgreenRead:
                // Each tap flips the flag and swaps the checkbox image, then recomputes the pay
                // button.
                if (this.agreementChecked) {
                    this.agreementChecked = false;
                    this.binding.imgAgreement.setBackgroundResource(R.drawable.img_checkbox_off);
                } else if (!this.agreementChecked) {
                    this.agreementChecked = true;
                    this.binding.imgAgreement.setBackgroundResource(R.drawable.gw_checkbox);
                }
                updatePayButton();
                return;
            // Opens the card dialog only when both the dialog and a chosen card exist.
            case 2131297340:
                if (this.cardDialog != null && this.selectedCard.get() != null) {
                    this.cardDialog.showCards(this.selectedCard.get().getBankId());
                    return;
                }
                return;
            default:
                return;
        }
    }
}
