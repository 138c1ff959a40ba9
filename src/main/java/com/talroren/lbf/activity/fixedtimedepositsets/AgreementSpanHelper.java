/*
 * Renders a tappable "我已阅读并同意:" line of agreement file names into a TextView and tracks four
 * checkbox bits that decide whether the submit button is focusable. Each constructor fills
 * different state. The listener constructor serves showAgreementFiles. The binding constructor
 * serves setCheckState, which reads binding. With no listener, taps that would notify it do
 * nothing. Taps on file names open a PDF viewer or a web page through the given ViewActivity, or
 * go to the listener.
 */
package com.talroren.lbf.activity.fixedtimedepositsets;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.FixedTimeDeposit.RtnAgreementListFiles;
import com.talroren.lbf.bean.fund.FundProdFile;
import com.talroren.lbf.databinding.FixedDepositBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class AgreementSpanHelper implements SetsListener{
    public interface AgreementSpanListener {
        void onFileUnavailable();

        void onFileInfosClicked(List<FundProdFile.FileInfoBeans> fileInfoBeansList);
    }

    private AgreementSpanListener listener;

    public AgreementSpanHelper() {
    }

    public AgreementSpanHelper(AgreementSpanListener l) {
        listener = l;
    }

    /**
     * A leading FundProdFile is built to hold only the lead-in text. The TextView is cleared, and
     * one clickable span per entry is appended in list order.
     */
    public void showAgreementFiles(RtnAgreementListFiles file, TextView fundAgreementText, ViewActivity dataBinding) {
        if (file == null) {
            return;
        }

        // When the file list is null, the TextView keeps its old text.
        if (file.getFundProdFiles() != null) {
            List<FundProdFile> fundProdFileList = new ArrayList<>();
            fundProdFileList.clear();
            FundProdFile fundProdFile = new FundProdFile();
            fundProdFile.setFileName("我已阅读并同意:");
            fundProdFileList.add(fundProdFile);
            fundAgreementText.setText("");

            fundProdFileList.addAll(file.getFundProdFiles());

            // The size is at least 1 here because of the lead-in entry.
            if (fundProdFileList.size() > 0) {
                for (int i = 0; i < fundProdFileList.size(); i++) {
                    final FundProdFile fundFile = fundProdFileList.get(i);
                    String cusagemt;
                    if (i == 0) {
                        cusagemt = CommonUtils.toTrimmedString(fundFile.getFileName()) + " ";
                    } else if (i < fundProdFileList.size() - 1) {
                        cusagemt = "《" + CommonUtils.toTrimmedString(fundFile.getFileName()) + "》 、";
                    } else {
                        cusagemt = "《" + CommonUtils.toTrimmedString(fundFile.getFileName()) + "》\u3000";
                    }

                    SpannableString spanableInfo = new SpannableString(cusagemt);
                    // Copied into a final local so the anonymous span can read which entry it
                    // belongs to.
                    final int index = i;
                    spanableInfo.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Checks run in this order: a files flag that converts to true hands
                            // the file info list to the listener; otherwise a non-empty path opens
                            // a page; otherwise onFileUnavailable is called.
                            if (StringUtils.toBoolean(fundFile.getFiles(), false)) {
                                if (listener != null) {
                                    listener.onFileInfosClicked(fundFile.getFileInfoBeans());
                                }

                            } else if (!CommonUtils.isEmpty(fundFile.getFilePath())) {
                                Bundle infoBean = new Bundle();
                                infoBean.putString("FILE_PDF_NAME", CommonUtils.toTrimmedString(fundFile.getFileName()));
                                infoBean.putString("FILE_PDF_URL", CommonUtils.toTrimmedString(fundFile.getFilePath()));
                                infoBean.putString("url", fundFile.getFilePath());
                                // endsWith is case-sensitive, so a path ending in ".PDF" opens in
                                // the web view.
                                if (fundFile.getFilePath().endsWith(".pdf")) {
                                    dataBinding.jumpToPage("PdfViewReaderActivity", infoBean);
                                } else {
                                    dataBinding.jumpToPage("webview.WebviewCommonActivity", infoBean);
                                }

                            } else {
                                if (listener != null) {
                                    listener.onFileUnavailable();
                                }
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint dp) {
                            // The lead-in uses the contents color and file names use the highlight
                            // color, with no underline or shadow on either.
                            if (index == 0) {
                                dp.setColor(dataBinding.getResources().getColor(R.color.transparent_contents));
                                dp.setUnderlineText(false);      //去掉下划线
                                dp.clearShadowLayer();
                            } else {
                                dp.setColor(dataBinding.getResources().getColor(R.color.transparent_high_light));
                                dp.setUnderlineText(false);      //去掉下划线
                                dp.clearShadowLayer();
                            }
                        }

                    }, 0, cusagemt.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    // A transparent highlight keeps the text from showing a colored block when a
                    // span is tapped.
                    fundAgreementText.setHighlightColor(ResourceUtils.getColor2(R.color.transparent));

                    fundAgreementText.append(spanableInfo);
                    // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
                    fundAgreementText.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
    }


    /**
     * Bit set of checked items; the four bits 0x01, 0x02, 0x04 and 0x08 must all be set to enable
     * submitting.
     */
    private int checkedMask = 0;
    private FixedDepositBinding binding;

    public AgreementSpanHelper(FixedDepositBinding binding) {
        this.binding = binding;
    }

    /**
     * ORs the flag bits in or masks them out. For example, checking 0x01, 0x02 and 0x04 gives
     * 0x07, so the button is not focusable. Then checking 0x08 gives 0x0F, which makes it
     * focusable, and unchecking 0x02 gives 0x0D, which makes it not focusable again.
     */
    public void setCheckState(int flag, boolean isChecked) {
        if (isChecked) {
            checkedMask = checkedMask | flag;
        } else {
            checkedMask = checkedMask & (~flag);
        }

        // Any extra bit outside these four also makes the mask unequal, and the button is then not
        // focusable.
        if (checkedMask == (0x01 | 0x02 | 0x04 | 0x08)) {
            binding.submitButton.setFocusable(true);
        } else {
            binding.submitButton.setFocusable(false);
        }
    }
}
