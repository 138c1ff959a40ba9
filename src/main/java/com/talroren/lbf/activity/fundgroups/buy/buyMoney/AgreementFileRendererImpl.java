/*
 * Renders an agreement line into a TextView: a fixed lead-in followed by each file name from an
 * agreement response, where every piece is a clickable span. Clicking a file either hands its
 * nested entries to the FileInfoListener given at construction, or opens its path in a PDF or web
 * page through the calling ViewActivity. The listener is the only state kept between calls, and
 * each showFiles call rebuilds the text from scratch.
 */
package com.talroren.lbf.activity.fundgroups.buy.buyMoney;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件相关
 */
public class AgreementFileRendererImpl implements BuyMoneyMarker {

    /**
     * Receives a file's nested entries when that file is flagged as a group; it may be null, in
     * which case such clicks do nothing.
     */
    private FileInfoListener listener;

    // 构造方法
    public AgreementFileRendererImpl(FileInfoListener listener) {
        this.listener = listener;
    }

    // 供外部调用的方法
    public void showFiles(RtnAgreementListFiles respData, TextView fileTV, final ViewActivity activity) {
        // A null response or a null file list returns before the TextView is touched, so any
        // earlier text stays in place.
        if (respData == null) { return;}
        if (respData.getFundProdFiles() == null) { return;}
        final List<FundProdFile> files = new ArrayList<>();
        files.clear();
        // Synthetic first entry that holds only the lead-in text; it goes through the same
        // colouring and click handler as the real files.
        FundProdFile fundProdFile = new FundProdFile();
        fundProdFile.setFileName("我已阅读并同意:");
        files.add(fundProdFile);
        // Clearing first makes a repeated call replace the line instead of appending a second
        // copy.
        fileTV.setText("");
        files.addAll(respData.getFundProdFiles());
        if (files.size() > 0) {
            String fileName;
            for (int i = 0; i < files.size(); i++) {
                // Final copies of the index and entry, so the anonymous span can still use them
                // after the loop moves on.
                final int position = i;
                final FundProdFile file = files.get(i);
                // Index 0 is always the lead-in, middle entries end with " 、" and the last entry
                // ends with an ideographic space; with files A and B the text becomes "我已阅读并同意:
                // 《A》 、《B》" plus U+3000, and with an empty file list only the lead-in is shown.
                if (i == 0) { fileName = CommonUtils.toTrimmedString(file.getFileName()) + " ";}
                else if (i < files.size() - 1) { fileName = "《" + CommonUtils.toTrimmedString(file.getFileName()) + "》" + " " + "、";}
                else { fileName = "《" + CommonUtils.toTrimmedString(file.getFileName()) + "》" + "\u3000";}
                final SpannableString spannableString = new SpannableString(fileName);
                // The span covers the whole segment, separators included, so tapping the brackets
                // or the trailing "、" also triggers that file.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        // The lead-in uses text_info and file names use text_low3; neither is
                        // underlined.
                        if (position == 0) {
                            textPaint.setColor(activity.getResources().getColor(R.color.text_info));
                            textPaint.setUnderlineText(false);      // 是否显示下划线
                            textPaint.clearShadowLayer();
                        } else {
                            textPaint.setColor(activity.getResources().getColor(R.color.text_low3));
                            textPaint.setUnderlineText(false);      // 是否显示下划线
                            textPaint.clearShadowLayer();
                        }
                    }

                    @Override
                    public void onClick(View v) {
                        // A true files flag takes precedence over a path: the nested entries go to
                        // the listener and no page opens. Otherwise a non-empty path opens a
                        // viewer, and an entry with neither does nothing.
                        if (StringUtils.toBoolean(file.getFiles(), false)) {
                            if (listener != null) { listener.onFileInfoBeansSelected(file.getFileInfoBeans());}
                        } else if (!CommonUtils.isEmpty(file.getFilePath())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("FILE_PDF_NAME", CommonUtils.toTrimmedString(file.getFileName()));
                            bundle.putString("FILE_PDF_URL", CommonUtils.toTrimmedString(file.getFilePath()));
                            bundle.putString("url", file.getFilePath());
                            // The suffix check is case-sensitive, so a path ending in ".PDF" goes
                            // to the web view.
                            if (file.getFilePath().endsWith(".pdf")) {
                                activity.jumpToPage("PdfViewReaderActivity", bundle);
                            } else {
                                activity.jumpToPage("webview.WebviewCommonActivity", bundle);
                            }
                        }
                    }
                }, 0, fileName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // 设置点击高亮色
                fileTV.setHighlightColor(ResourceUtils.getColor2(R.color.app_bg2));
                fileTV.append(spannableString);
                // LinkMovementMethod is what makes the TextView pass taps on to the
                // ClickableSpans; without it onClick is not called.
                fileTV.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    // 接口
    public interface FileInfoListener {
        void onFileInfoBeansSelected(List<FundProdFile.FileInfoBeans> infoBeans);
    }
}
