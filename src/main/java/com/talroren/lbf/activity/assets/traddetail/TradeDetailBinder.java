/*
 * Fills the views of one trade's detail screen from a RespFundNewTradeDetail: a header with
 * amount, time and message, a step chart, and a footer that holds a dated schedule, a processing
 * note or a failure note. The three TradDetailCallbacks overrides do the work. showLoading picks a
 * step-chart row from the unified status, the product type and the transaction type code.
 * hideLoading shows or hides the footer and its section, calling bindSchedule for status "00".
 * showError fills the header, and all of them read the detail and purchaseType fixed in the
 * constructor.
 */
package com.talroren.lbf.activity.assets.traddetail;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.net.RespFundNewTradeDetail;
import com.talroren.lbf.databinding.TradDetailBinding;
import com.talroren.lbf.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TradeDetailBinder implements TradDetailCallbacks{
    private TradDetailBinding binding;
    private RespFundNewTradeDetail detail;
    private Context context;
    /**
     * Compared only with "FIRST" and "NOT_FIRST"; any other value, null included, matches neither,
     * so showRowOne hides firstPurchaseView yet keeps buyStepText visible for BROKER, LDB and
     * SYPZ.
     */
    private String purchaseType;

    public TradeDetailBinder(Context context, TradDetailBinding binding, TradDetailPresenter presenter, RespFundNewTradeDetail detail, String transAcctNo, String purchaseType){
        this.context=context;
        this.binding=binding;
        this.detail=detail;
        this.purchaseType=purchaseType;
    }

    /**
     * Transaction type codes that make showLoading draw row one, both for in-progress statuses and
     * in the LMF fallback; a new list is built on each call and callers only test membership.
     */
    private List<String> holdingTypeCodes(){
        List<String> list=new ArrayList<>();
        list.add("020");
        list.add("022");
        list.add("152");
        list.add("020_1");
        return list;
    }

    /**
     * Codes that give row two; showLoading tests them after holdingTypeCodes, so a code added to
     * both lists would get row one.
     */
    private List<String> partialTypeCodes(){
        List<String> list=new ArrayList<>();
        list.add("2");
        list.add("024");
        list.add("098");
        list.add("025");
        list.add("154");
        return list;
    }

    /**
     * Codes that, for a product in supportedProductTypes, make hideLoading hide the whole footer.
     */
    private List<String> cancelTypeCodes(){
        List<String> list=new ArrayList<>();
        list.add("Z999");
        list.add("142");
        list.add("144");
        list.add("145");
        return list;
    }

    private List<String> supportedProductTypes(){
        List<String> list=new ArrayList<>();
        list.add("LMF");
        list.add("LHB");
        list.add("BROKER");
        return list;
    }

    /**
     * Row one always shows the step layout and its line; only the LHB label text, the
     * first-purchase marker and the buy-step label's visibility vary.
     */
    private void showRowOne(){
        if("LHB".equals(detail.getProductType())){
            binding.chartInfo.buyStepText.setText(2131755787);
        }
        binding.chartInfo.stepLayout.setVisibility(View.VISIBLE);
        binding.chartInfo.stepLineView.setVisibility(View.VISIBLE);
        if("FIRST".equals(purchaseType)) {
            binding.chartInfo.firstPurchaseView.setVisibility(View.VISIBLE);
        }else{
            binding.chartInfo.firstPurchaseView.setVisibility(View.GONE);
        }
        // The label is hidden in four cases: BROKER with NOT_FIRST and brokerIncomeType "0" hides
        // it, while the same trade with brokerIncomeType "1" shows it, and LMF with code "039"
        // hides it whatever purchaseType is.
        if(("BROKER".equals(detail.getProductType()) && "NOT_FIRST".equals(purchaseType) && "0".equals(detail.getBrokerIncomeType()))
                || ("LDB".equals(detail.getProductType()) && "NOT_FIRST".equals(purchaseType))
                || ("SYPZ".equals(detail.getProductType()) && "NOT_FIRST".equals(purchaseType))
                ||("LMF".equals(detail.getProductType())&& "039".equals(detail.getTransTypeCode()))){
            binding.chartInfo.buyStepText.setVisibility(View.GONE);
        }else{
            binding.chartInfo.buyStepText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With FIRST, row two shows the line, the redeem label and the first-purchase marker;
     * otherwise the step layout is hidden again right after being made visible, so no step chart
     * appears.
     */
    private void showRowTwo(){
        if("LHB".equals(detail.getProductType())){
            binding.chartInfo.redeemStepText.setText(2131755788);
        }
        binding.chartInfo.stepLayout.setVisibility(View.VISIBLE);
        if("FIRST".equals(purchaseType)) {
            binding.chartInfo.stepLineView.setVisibility(View.VISIBLE);
            binding.chartInfo.redeemStepText.setVisibility(View.VISIBLE);
            binding.chartInfo.firstPurchaseView.setVisibility(View.VISIBLE);
        }else{
            binding.chartInfo.stepLineView.setVisibility(View.GONE);
            binding.chartInfo.stepLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Row three: with FIRST, the line and the fail label show; otherwise only stepContainer is
     * hidden, while stepLayout stays visible.
     */
    private void showRowThree(){
        binding.chartInfo.stepLayout.setVisibility(View.VISIBLE);
        if("FIRST".equals(purchaseType)) {
            binding.chartInfo.stepLineView.setVisibility(View.VISIBLE);
            binding.chartInfo.failStepText.setVisibility(View.VISIBLE);
        }else{
            binding.chartInfo.stepContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Draws at most one row. For status "01" or "02" the tests run in order: an LDB or SYPZ
     * product, then code "1", then holding codes give row one, partial codes give row two, and any
     * other code draws nothing. For example status "02", LMF, code "024" gets row two, but the
     * same trade as LDB gets row one.
     */
    @Override
    public void showLoading(){
        if("01".equals(detail.getUnifiedStatus()) || "02".equals(detail.getUnifiedStatus())){
            if("LDB".equals(detail.getProductType())||"SYPZ".equals(detail.getProductType())){
                showRowOne();
            }else if("1".equals(detail.getTransTypeCode())) {
                showRowOne();
            }else if(holdingTypeCodes().contains(detail.getTransTypeCode())) {
                showRowOne();
            }else if(partialTypeCodes().contains(detail.getTransTypeCode())) {
                showRowTwo();
            }
        }else if("03".equals(detail.getUnifiedStatus())){
            showRowThree();
        }else if("LMF".equals(detail.getProductType()) && "0".equals(detail.getTransStatus()) && holdingTypeCodes().contains(detail.getTransTypeCode())){
            showRowOne();
        }
    }

    @Override
    public void hideLoading(){
        // && binds tighter than ||, so this reads (supported type and cancel code) or (LHB and
        // "154"). LMF with "142" hides the footer, and so does LHB with "154" although "154" is no
        // cancel code; the early return also skips the link underlining.
        if(supportedProductTypes().contains(detail.getProductType()) && cancelTypeCodes().contains(detail.getTransTypeCode()) || ("LHB".equals(detail.getProductType()) && "154".equals(detail.getTransTypeCode()))){
            binding.footerInfo.footerLayout.setVisibility(View.GONE);
            return;
        }else{
            binding.footerInfo.footerLayout.setVisibility(View.VISIBLE);
        }
        // Sections are only switched on here, never off, and a status outside "00" to "03" leaves
        // the footer visible with none of them turned on by this call.
        if("00".equals(detail.getUnifiedStatus())){
            binding.footerInfo.scheduleLayout.setVisibility(View.VISIBLE);
            bindSchedule();
        }else if("02".equals(detail.getUnifiedStatus()) || "01".equals(detail.getUnifiedStatus())){
            binding.footerInfo.processingLayout.setVisibility(View.VISIBLE);
            binding.footerInfo.processingStatusText.setText(detail.getTransStatusDes());
            binding.footerInfo.processingDescText.setText(detail.getRetDes());
        }else if("03".equals(detail.getUnifiedStatus())){
            binding.footerInfo.failedLayout.setVisibility(View.VISIBLE);
            binding.footerInfo.failedStatusText.setText(detail.getTransStatusDes());
        }

        // Paint.setFlags replaces every flag with the underline alone, clearing anti-aliasing, so
        // setAntiAlias(true) has to follow it; both links get this whichever section is shown.
        binding.footerInfo.processingLinkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.footerInfo.processingLinkText.getPaint().setAntiAlias(true);
        binding.footerInfo.failedLinkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.footerInfo.failedLinkText.getPaint().setAntiAlias(true);
    }

    /**
     * Amount, time and message are always set. The amount is then hidden for four transaction
     * codes, but this method never makes it visible again, and the equity link shows only when
     * equityFlag is "1".
     */
    @Override
    public void showError(){
        binding.headerInfo.amountText.setText(detail.getTransAmt());
        binding.headerInfo.timeText.setText(detail.getTransTime());
        binding.headerInfo.messageText.setText(detail.getRetMessage());
        if("1431".equals(detail.getTransTypeCode()) || "029".equals(detail.getTransTypeCode())||"1432".equals(detail.getTransTypeCode())||"143".equals(detail.getTransTypeCode())){
            binding.headerInfo.amountText.setVisibility(View.GONE);
        }
        binding.headerInfo.equityText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        if("1".equals(detail.getEquityFlag())){
            binding.headerInfo.equityText.setVisibility(View.VISIBLE);
        }else{
            binding.headerInfo.equityText.setVisibility(View.GONE);
        }
    }

    /**
     * With an empty scheduleDes3, thirdStepLayout is hidden and the two steps are step one
     * (scheduleDes1, acceptance date) and the last step (scheduleDes2, confirm date). Otherwise a
     * middle step takes scheduleDes2 with the confirm date and the last step takes scheduleDes3
     * with the profit date. In every branch below, the same icon resource goes on whichever step
     * gets the FFA041 text color.
     */
    public void bindSchedule(){
        if(StringUtils.isEmpty((CharSequence) detail.getScheduleDes3())) {
            binding.footerInfo.thirdStepLayout.setVisibility(View.GONE);
            binding.footerInfo.stepOneTitle.setText(detail.getScheduleDes1());
            binding.footerInfo.stepOneDate.setText(detail.getAcceptanceDate());
            binding.footerInfo.lastStepTitle.setText(detail.getScheduleDes2());
            binding.footerInfo.lastStepDate.setText(detail.getConfirmDate());
        } else {
            binding.footerInfo.stepOneTitle.setText(detail.getScheduleDes1());
            binding.footerInfo.stepOneDate.setText(detail.getAcceptanceDate());
            binding.footerInfo.stepTwoTitle.setText(detail.getScheduleDes2());
            binding.footerInfo.stepTwoDate.setText(detail.getConfirmDate());
            binding.footerInfo.lastStepTitle.setText(detail.getScheduleDes3());
            binding.footerInfo.lastStepDate.setText(detail.getProfitDate());
        }

        // "1": only firstLineStart and step one are highlighted; the other three line segments and
        // all later steps are grey.
        if("1".equals(detail.getSchedule())){
            binding.footerInfo.firstLineStart.setBackgroundResource(R.color.color_assit_FFA041);
            binding.footerInfo.firstLineEnd.setBackgroundResource(R.color.color_assit_F4F4F4);
            binding.footerInfo.secondLineStart.setBackgroundResource(R.color.color_assit_F4F4F4);
            binding.footerInfo.secondLineEnd.setBackgroundResource(R.color.color_assit_F4F4F4);
            binding.footerInfo.stepOneIcon.setBackgroundResource(2131230937);
            binding.footerInfo.stepTwoIcon.setBackgroundResource(2131230936);
            binding.footerInfo.lastStepIcon.setBackgroundResource(2131230936);
            binding.footerInfo.stepOneTitle.setTextColor(context.getResources().getColor(R.color.color_text_FFA041));
            binding.footerInfo.stepOneDate.setTextColor(context.getResources().getColor(R.color.color_text_FFA041));
            binding.footerInfo.stepTwoTitle.setTextColor(context.getResources().getColor(R.color.color_text_96969B));
            binding.footerInfo.stepTwoDate.setTextColor(context.getResources().getColor(R.color.color_text_96969B));
            binding.footerInfo.lastStepTitle.setTextColor(context.getResources().getColor(R.color.color_text_96969B));
            binding.footerInfo.lastStepDate.setTextColor(context.getResources().getColor(R.color.color_text_96969B));
            binding.footerInfo.lastStepNote.setTextColor(context.getResources().getColor(R.color.color_text_96969B));
        }else if("2".equals(detail.getSchedule())){
            if(StringUtils.isEmpty((CharSequence) detail.getScheduleDes3())) {
                binding.footerInfo.secondLineEnd.setBackgroundResource(R.color.color_assit_FFA041_P50);
                binding.footerInfo.firstLineStart.setBackgroundResource(R.color.color_assit_FFA041_P50);
                binding.footerInfo.stepOneIcon.setBackgroundResource(2131230933);
                binding.footerInfo.lastStepIcon.setBackgroundResource(2131230937);
                binding.footerInfo.lastStepTitle.setTextColor(context.getResources().getColor(R.color.color_text_FFA041));
                binding.footerInfo.lastStepDate.setTextColor(context.getResources().getColor(R.color.color_text_FFA041));
                binding.footerInfo.lastStepNote.setTextColor(context.getResources().getColor(R.color.color_text_FFA041));
            } else {
                binding.footerInfo.secondLineStart.setBackgroundResource(R.color.color_assit_FFA041);
                binding.footerInfo.firstLineStart.setBackgroundResource(R.color.color_assit_FFA041_P50);
                binding.footerInfo.firstLineEnd.setBackgroundResource(R.color.color_assit_FFA041_P50);
                binding.footerInfo.secondLineEnd.setBackgroundResource(R.color.color_assit_F4F4F4);
                binding.footerInfo.stepOneIcon.setBackgroundResource(2131230933);
                binding.footerInfo.stepTwoIcon.setBackgroundResource(2131230937);
                binding.footerInfo.lastStepIcon.setBackgroundResource(2131230936);
                binding.footerInfo.lastStepTitle.setTextColor(context.getResources().getColor(R.color.color_text_96969B));
                binding.footerInfo.lastStepDate.setTextColor(context.getResources().getColor(R.color.color_text_96969B));
                binding.footerInfo.lastStepNote.setTextColor(context.getResources().getColor(R.color.color_text_96969B));
            }
            binding.footerInfo.stepTwoTitle.setTextColor(context.getResources().getColor(R.color.color_text_FFA041));
            binding.footerInfo.stepTwoDate.setTextColor(context.getResources().getColor(R.color.color_text_FFA041));
            binding.footerInfo.stepOneTitle.setTextColor(context.getResources().getColor(R.color.color_assit_FFA041_P50));
            binding.footerInfo.stepOneDate.setTextColor(context.getResources().getColor(R.color.color_assit_FFA041_P50));
        } else {
            binding.footerInfo.secondLineEnd.setBackgroundResource(R.color.color_assit_FFA041_P50);
            binding.footerInfo.secondLineStart.setBackgroundResource(R.color.color_assit_FFA041_P50);
            binding.footerInfo.firstLineStart.setBackgroundResource(R.color.color_assit_FFA041_P50);
            binding.footerInfo.firstLineEnd.setBackgroundResource(R.color.color_assit_FFA041_P50);
            binding.footerInfo.stepOneIcon.setBackgroundResource(2131230933);
            binding.footerInfo.stepTwoIcon.setBackgroundResource(2131230933);
            binding.footerInfo.lastStepIcon.setBackgroundResource(2131230937);
            binding.footerInfo.lastStepTitle.setTextColor(context.getResources().getColor(R.color.color_text_FFA041));
            binding.footerInfo.lastStepDate.setTextColor(context.getResources().getColor(R.color.color_text_FFA041));
            binding.footerInfo.lastStepNote.setTextColor(context.getResources().getColor(R.color.color_text_FFA041));
            binding.footerInfo.stepTwoTitle.setTextColor(context.getResources().getColor(R.color.color_assit_FFA041_P50));
            binding.footerInfo.stepTwoDate.setTextColor(context.getResources().getColor(R.color.color_assit_FFA041_P50));
            binding.footerInfo.stepOneTitle.setTextColor(context.getResources().getColor(R.color.color_assit_FFA041_P50));
            binding.footerInfo.stepOneDate.setTextColor(context.getResources().getColor(R.color.color_assit_FFA041_P50));
        }
        // The note under the last step appears only for LDB and SYPZ.
        if("LDB".equals(detail.getProductType())||"SYPZ".equals(detail.getProductType()))
            binding.footerInfo.lastStepNote.setVisibility(View.VISIBLE);
        else
            binding.footerInfo.lastStepNote.setVisibility(View.GONE);

    }
}
