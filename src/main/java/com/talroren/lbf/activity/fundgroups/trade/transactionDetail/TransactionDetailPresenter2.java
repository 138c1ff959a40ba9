/*
 * Drives the fund-group transaction detail screen. Each public request method builds a request
 * bean and sends it through the inherited requester. handleResponse later matches the reply's
 * response id and code and routes it to a TransactionDetailView callback. Most requests show the
 * loading indicator before sending, and handleResponse hides it, except that the revoke,
 * deal-token and set-finger-switch replies manage it in their own branches. Separately, bindData
 * styles a FundGroupTransactionDetailBinding from a GroupTranDetailVO: it hides every optional
 * section, then applyVisibility, applyStatusStyle and applyDecoration show and colour what the VO
 * calls for.
 */
package com.talroren.lbf.activity.fundgroups.trade.transactionDetail;

import android.databinding.ObservableField;
import android.graphics.Paint;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.vo.GroupTranDetailVO;
import com.talroren.lbf.bean.FundGroup.net.ReqPortflRevokeBean;
import com.talroren.lbf.bean.FundGroup.net.ReqPortflTradeDetail;
import com.talroren.lbf.bean.FundGroup.net.RespPortflTradeDetail;
import com.talroren.lbf.bean.RespFundNewTradeStaticJson;
import com.talroren.lbf.bean.ShareBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.fingerprint.ReqGetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.ReqSetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.RespFundRevoke;
import com.talroren.lbf.bean.net.RespShareFriends;
import com.talroren.lbf.databinding.FundGroupTransactionDetailBinding;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.decoration.DividerDecoration;

public class TransactionDetailPresenter2 extends BasePresenter implements TransactionDetailPresenter {
    /**
     * Created once in the constructor and reused on every bind, so applyDecoration can remove
     * exactly the instance it added earlier.
     */
    private DividerDecoration itemDecoration = null;
    /**
     * Same object as the inherited view field, held under the TransactionDetailView type so
     * screen-specific callbacks need no cast.
     */
    private TransactionDetailView view90 = null;


    public TransactionDetailPresenter2(TransactionDetailView view) {
        this.view90 = view;
        this.view = view;
        // The decoration is obtained from the view, so the view must already be able to build it
        // when the presenter is constructed.
        this.itemDecoration = view.createItemDecoration();
    }

    /**
     * Colours the step indicator from the VO's schedule. Steps before the current one get _ff6600
     * text and lines, and the current step's title and date get _cccccc. For example, schedule 2
     * colours step one and lineOne _ff6600 and step two's text _cccccc. Any schedule other than 1,
     * 2 or 3 leaves every view untouched.
     */
    private void applyStatusStyle(FundGroupTransactionDetailBinding binding, ObservableField<GroupTranDetailVO> vo) {
        switch (vo.get().getSchedule()) {
            case 1: {
                binding.stepOneIcon.setImageResource(2131230937);
                binding.lineOne.setImageResource(R.color._cccccc);
                binding.stepOneTitle.setTextColor(ResourceUtils.getColor2(R.color._cccccc));
                binding.stepOneDate.setTextColor(ResourceUtils.getColor2(R.color._cccccc));
                break;
            }
            case 2: {
                binding.stepOneTitle.setTextColor(ResourceUtils.getColor2(R.color._ff6600));
                binding.stepOneDate.setTextColor(ResourceUtils.getColor2(R.color._ff6600));
                binding.stepTwoTitle.setTextColor(ResourceUtils.getColor2(R.color._cccccc));
                binding.stepTwoDate.setTextColor(ResourceUtils.getColor2(R.color._cccccc));
                binding.stepOneIcon.setImageResource(2131230938);
                binding.lineOne.setImageResource(R.color._ff6600);
                // scheduleDesc3 decides whether a third step exists. When it is empty, lineTwo is
                // _cccccc; otherwise lineTwo turns _ff6600 and lineThree becomes _cccccc.
                // applyVisibility uses the same test to show the step-three views.
                if (CommonUtils.isEmpty((Object) vo.get().getScheduleDesc3())) {
                    binding.stepTwoIcon.setImageResource(2131230937);
                    binding.lineTwo.setImageResource(R.color._cccccc);
                } else {
                    binding.lineTwo.setImageResource(R.color._ff6600);
                    binding.stepTwoIcon.setImageResource(2131230937);
                    binding.lineThree.setImageResource(R.color._cccccc);
                }
                break;
            }
            case 3: {
                binding.stepOneTitle.setTextColor(ResourceUtils.getColor2(R.color._ff6600));
                binding.stepOneDate.setTextColor(ResourceUtils.getColor2(R.color._ff6600));
                binding.stepTwoTitle.setTextColor(ResourceUtils.getColor2(R.color._ff6600));
                binding.stepTwoDate.setTextColor(ResourceUtils.getColor2(R.color._ff6600));
                binding.stepThreeTitle.setTextColor(ResourceUtils.getColor2(R.color._cccccc));
                binding.stepThreeDate.setTextColor(ResourceUtils.getColor2(R.color._cccccc));
                binding.stepOneIcon.setImageResource(2131230938);
                binding.lineOne.setImageResource(R.color._ff6600);
                binding.lineTwo.setImageResource(R.color._ff6600);
                binding.stepTwoIcon.setImageResource(2131230938);
                binding.lineThree.setImageResource(R.color._ff6600);
                binding.stepThreeIcon.setImageResource(2131230937);
                // Schedule 3 also colours lineFour _ff6600, the segment after step three.
                binding.lineFour.setImageResource(R.color._ff6600);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void shareEvent(String scode) {
        ShareBean shareBean = new ShareBean(ResourceUtils.getString2(R.string.url_share_piaofan), ResourceUtils.getString2(R.string.url_share_piaofan));
        shareBean.setShareId(scode);
        requester.request(shareBean, RespShareFriends.class);
    }

    @Override
    public void onError2(Exception e) {
        view90.hideLoading();//隐藏 加载框
        super.onError2(e);
        view90.showMessage("");
    }


    /**
     * Routes every reply by its response id. A "000" code dispatches the typed response to its
     * view callback. A "999" revoke reply goes to showRevokeError, and any other failure shows the
     * response message; every failure branch hides loading. The shared hide at the top skips
     * revoke, set-finger-switch and get-deal-token. So a successful get-deal-token reply reaches
     * onDealTokenLoaded without this method hiding the indicator, while a successful
     * set-finger-switch reply calls hideLoading3.
     */
    @Override
    public void handleResponse(BaseResponse response) {
        //收到响应 隐藏加载框。
        if (!"/portflRevoke.app".equals(response.getRespId())  //这三个接口单独处理
                && !ResourceUtils.getString2(R.string.url_set_finger_switch).equals(response.getRespId())
                && !ResourceUtils.getString2(R.string.url_get_deal_token).equals(response.getRespId())) {
            view90.hideLoading();
        }
        if ("000".equals(response.getRespCode())) {
            if ("/portflTradeDetail.app".equals(response.getRespId())) {
                view90.showTradeDetail((RespPortflTradeDetail) response);
            } else if ("/portflRevoke.app".equals(response.getRespId())) {
                RespFundRevoke respFundRevoke = (RespFundRevoke) response;
                view90.onRevokeSuccess(respFundRevoke);
                view90.hideLoading();
            } else if (ResourceUtils.getString2(R.string.url_new_trade_static).equals(response.getRespId())) {
                view90.showEventBanner((RespFundNewTradeStaticJson) response);
            } else if (ResourceUtils.getString2(R.string.url_share_piaofan).equals(response.getRespId())) {
                view90.shareToFriends((RespShareFriends) response);
            } else if (ResourceUtils.getString2(R.string.url_get_finger_switch).equals(response.getRespId())) {//查询指纹开关状态
                view90.onFingerSwitchLoaded((RespGetFingerSwitch) response);
            } else if (ResourceUtils.getString2(R.string.url_get_deal_token).equals(response.getRespId())) {//获取tokenId
                view90.onDealTokenLoaded((RespGetDealToken) response);
            } else if (ResourceUtils.getString2(R.string.url_set_finger_switch).equals(response.getRespId())) {//指纹修改信息
                view90.hideLoading3();
            }
        } else if (response.getRespCode().equals("999") && "/portflRevoke.app".equals(response.getRespId())) {
            view90.showRevokeError(response);
            view90.hideLoading();
        } else {
            view90.showMessage(response.getRespMessage());
            view90.hideLoading();
        }
    }

    /**
     * 根据组合交易单Id 查询 交易详情
     *
     * @param portflTranId 组合交易单Id
     * @param sceneCode    场景代码
     */
    @Override
    public void loadTradeDetail(String portflTranId, String sceneCode, String equityNo) {
        // Shows loading, then sends the request. The reply arrives under "/portflTradeDetail.app"
        // and goes to showTradeDetail, or to showMessage on failure. equityNo is sent as given,
        // but sceneCode is set only when non-empty, so an empty or null scene code leaves that
        // field unset.
        view90.showLoading(null);
        ReqPortflTradeDetail detail = new ReqPortflTradeDetail("/portflTradeDetail.app", "/portflTradeDetail.app");
        detail.setOrderId(portflTranId);
        detail.setOrderType("LMG");
        detail.setEquityNo(equityNo);
        if (!CommonUtils.isEmpty((Object) sceneCode)) {
            detail.setSceneCode(sceneCode);
        }
        requester.request(detail, RespPortflTradeDetail.class);
    }

    @Override
    public void onPurchaseSuccess() {
        // Sends a request with no parameters and shows no loading itself; a successful reply is
        // passed to showEventBanner.
        RequestZeroParameters parameters = new RequestZeroParameters(
                ResourceUtils.getString2(R.string.url_new_trade_static),
                ResourceUtils.getString2(R.string.url_new_trade_static)
        );
        requester.request(parameters, RespFundNewTradeStaticJson.class);
    }

    /**
     * Chooses between the in-progress layout and the final status layout. Unified status 0 shows
     * the progress steps, the revoke button only when flag is 1, and the step-three views only
     * when scheduleDesc3 is non-empty, then colours the steps. Any other status underlines the
     * status link text and shows the status layout instead. It only makes views visible, so it
     * relies on bindData having hidden them first.
     */
    private void applyVisibility(FundGroupTransactionDetailBinding binding, ObservableField<GroupTranDetailVO> vo) {
        switch (vo.get().getUnifiedStatus()) {
            case 0: {
                binding.progressLayout.setVisibility(View.VISIBLE);
                if (vo.get().getFlag() == 1) {//显示撤单按钮
                    binding.redStrokeButton.setText("撤单");
                    binding.revokeLayout.setVisibility(View.VISIBLE);
                }

                if (!CommonUtils.isEmpty((Object) vo.get().getScheduleDesc3())) {
                    //显示第 3 步
                    binding.lineThree.setVisibility(View.VISIBLE);
                    binding.lineFour.setVisibility(View.VISIBLE);
                    binding.stepThreeIcon.setVisibility(View.VISIBLE);
                    binding.stepThreeTitle.setVisibility(View.VISIBLE);
                    binding.stepThreeDate.setVisibility(View.VISIBLE);
                }
                applyStatusStyle(binding, vo);
                break;
            }
            default: {
                binding.statusLinkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                binding.statusLinkText.getPaint().setAntiAlias(true);
                binding.statusLayout.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public void submitRevoke(ReqPortflRevokeBean requestBean) {
        // Passes "2" to showLoading rather than null; the indicator is cleared in the revoke
        // branches of handleResponse, not by the shared hide at the top.
        view90.showLoading("2");
        requester.request(requestBean, RespFundRevoke.class);
    }

    /**
     * 请求 指纹/手势密码的 开关设置
     *
     * @param imei 唯一识别码
     */
    @Override
    public void verifyPassword(String imei) {
        // Asks for the current switch state for this imei; a successful reply goes to
        // onFingerSwitchLoaded.
        view90.showLoading(null);
        ReqGetFingerSwitch reqGetFingerSwitch = new ReqGetFingerSwitch(ResourceUtils.getString2(R.string.url_get_finger_switch),
                ResourceUtils.getString2(R.string.url_get_finger_switch));
        reqGetFingerSwitch.setImei(imei);
        requester.request(reqGetFingerSwitch, RespGetFingerSwitch.class);
    }

    @Override
    public void submitFingerprint() {
        // Requests a deal token with no parameters; success reaches onDealTokenLoaded, and
        // handleResponse hides the indicator only if the reply fails.
        view90.showLoading("2");
        RequestZeroParameters parameters = new RequestZeroParameters(ResourceUtils.getString2(R.string.url_get_deal_token),
                ResourceUtils.getString2(R.string.url_get_deal_token));
        requester.request(parameters, RespGetDealToken.class);
    }

    @Override
    public void requestDealToken(String imei, String isOn, String secretKey) {
        // Sends isOn, the imei and secretKey (as the fingerprint message) to the set-finger-switch
        // endpoint. It shows no loading itself, and a successful reply calls hideLoading3.
        ReqSetFingerSwitch reqSetFingerSwitch = new ReqSetFingerSwitch(ResourceUtils.getString2(R.string.url_set_finger_switch),
                ResourceUtils.getString2(R.string.url_set_finger_switch));
        reqSetFingerSwitch.setIsOn(isOn);
        reqSetFingerSwitch.setImei(imei);
        reqSetFingerSwitch.setFingerprintMsg(secretKey);
        requester.request(reqSetFingerSwitch, ResponseZeroParameters.class);
    }

    /**
     * Resets every optional section to GONE before applying the VO, because applyVisibility and
     * applyDecoration only switch views to VISIBLE. Without the reset, a binding used earlier for
     * an in-progress VO would keep its step-three views or revoke button. Both helpers read
     * vo.get(), so the field must hold a VO.
     */
    @Override
    public void bindData(FundGroupTransactionDetailBinding binding, ObservableField<GroupTranDetailVO> vo) {
        binding.progressLayout.setVisibility(View.GONE);
        binding.progressLayout.setVisibility(View.GONE);
        binding.lineThree.setVisibility(View.GONE);
        binding.lineFour.setVisibility(View.GONE);
        binding.stepThreeIcon.setVisibility(View.GONE);
        binding.stepThreeTitle.setVisibility(View.GONE);
        binding.stepThreeDate.setVisibility(View.GONE);
        binding.revokeLayout.setVisibility(View.GONE);//撤单按钮
        binding.statusLayout.setVisibility(View.GONE);
        binding.tradeDetailsLayout.setVisibility(View.GONE);//交易详情批文 至是否显示

        applyVisibility(binding, vo);
        applyDecoration(binding, vo);

    }

    private void applyDecoration(FundGroupTransactionDetailBinding binding, ObservableField<GroupTranDetailVO> vo) {
        // Business type 2 drops the divider; every other type adds it. The same decoration
        // instance is removed before it is added, so each bind leaves at most one copy.
        if (vo.get().getBusinessType() == 2) {
            binding.recyclerView.removeItemDecoration(itemDecoration);
        } else {
            binding.recyclerView.removeItemDecoration(itemDecoration);
            binding.recyclerView.addItemDecoration(itemDecoration);
        }
        /*是否显示交易批文*/
        if (vo.get().hasTradeDetails()) {
            binding.tradeDetailsLayout.setVisibility(View.VISIBLE);
        }
    }
}
