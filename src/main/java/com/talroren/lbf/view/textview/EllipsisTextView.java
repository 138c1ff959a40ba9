/*
 * After layout, rewrites the view's text so it fits in lineNum lines, ending with an ellipsis and
 * a colored "全文" label, optionally followed by a vertically centered arrow icon. onLayout picks
 * the mode from type, runs setEllipsisText or setEllipsisWithIcon, then sets type to -1 so the
 * rewrite runs once per setType call. fitsLastLine decides whether truncation is needed,
 * getTextUpToLine supplies the full lines before the last one, and getOverflowText trims the last
 * line to leave room for the suffix. Available width is computed from the screen width, not from
 * the view's own width.
 */
package com.talroren.lbf.view.textview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.talroren.lbf.R;

public class EllipsisTextView extends TextView {
    /**
     * 0 truncates plain text, 1 truncates and appends the icon, and any negative value skips
     * processing; onLayout resets it to -1 after one pass.
     */
    private int type = 0; //0 单独汉字 1 汉字加小图标  -1 不处理
    /**
     * The helpers read layout lines lineNum-2 and lineNum-1 (0-based), so this must be at least 2.
     */
    private int lineNum = 3;
    private String separator = "  ";//间隔符
    private String ellipsis = "...";//省略号
    private String expandText = "全文";
    private String allColor = "#9BBAFF";
    private boolean bold = false;

    public EllipsisTextView(Context context) {
        super(context);
    }

    public EllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (type < 0) {    //不处理
            return;
        }
        // The icon is 16 scaled pixels square, so it follows the user's font scale.
        float density = getContext().getResources().getDisplayMetrics().scaledDensity;
        Drawable drawable = getResources().getDrawable(R.drawable.down_arrow_xh); //设置图标
        drawable.setBounds(0, 0, (int) (16 * density), (int) (16 * density));

        String strContent = getText().toString();
        if (type == 0) {
            setEllipsisText(strContent);
        } else if (type == 1) {
            setEllipsisWithIcon(drawable, strContent);
        }

        // Without this reset, the relayout that setText can trigger would truncate the already
        // shortened text again.
        type = -1;
    }

    private void setEllipsisWithIcon(Drawable drawable, String strContent) {
        //如果未超过最大行,只在末尾加图标
        if (fitsLastLine()) {
            // The icon span replaces the second of the two separator spaces, leaving one space
            // between the text and the icon.
            strContent = strContent + separator;
            int lastIndex = strContent.length();
            SpannableString spannableString = new SpannableString(strContent);
            CenteredImageSpan imgSpan = new CenteredImageSpan(drawable);
            spannableString.setSpan(imgSpan, lastIndex - 1, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);                   //图标
            setText(spannableString);

        } else {
            // Texts of 6 characters or fewer are left unchanged even when they overflow.
            if (strContent.length() <= 6) {
                return;
            }
            String overflowStr = getOverflowText(5);
            strContent = getTextUpToLine(lineNum - 1 - 1) + overflowStr + ellipsis + expandText + separator;
            int lastIndex = strContent.length();
            SpannableString spannableString = new SpannableString(strContent);
            ForegroundColorSpan foregroundColor = new ForegroundColorSpan(Color.parseColor(allColor));//加颜色
            // Counting from the end, the last four characters are the two label characters and the
            // two separator spaces. So lastIndex-4..lastIndex-2 colors the label, and lastIndex-1
            // carries the icon.
            spannableString.setSpan(foregroundColor, lastIndex - 4, lastIndex - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            CenteredImageSpan imgSpan = new CenteredImageSpan(drawable);
            spannableString.setSpan(imgSpan, lastIndex - 1, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                // Bold covers everything before the label, including the ellipsis.
                spannableString.setSpan(styleSpan, 0, lastIndex - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            setText(spannableString);
        }
    }

    private void setEllipsisText(String strContent) {
        //如果未超过Line最大行,不执行下面操作
        if (fitsLastLine()) {
            setText(strContent);
        } else {
            // Texts of 3 characters or fewer are left unchanged.
            if (strContent.length() <= 3) {
                return;
            }
            String overflowStr = getOverflowText(4);
            strContent = getTextUpToLine(lineNum - 1 - 1) + overflowStr + ellipsis + expandText;
            int lastIndex = strContent.length();
            SpannableString spannableString = new SpannableString(strContent);
            ForegroundColorSpan foregroundColor = new ForegroundColorSpan(Color.parseColor(allColor));//加颜色
            // The label is the final two characters of the new string.
            spannableString.setSpan(foregroundColor, lastIndex - 2, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                ForegroundColorSpan foregroundDefaultColor = new ForegroundColorSpan(Color.parseColor(allColor));//加颜色
                spannableString.setSpan(foregroundDefaultColor, lastIndex - 2, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                // Bold stops just before the two-character label.
                spannableString.setSpan(styleSpan, 0, lastIndex - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            setText(spannableString);
        }
    }

    /**
     * 是否超出Line范围行
     */
    private boolean fitsLastLine() {
        // Returns true when the layout has fewer than lineNum lines. Otherwise it measures line
        // lineNum-1 (0-based) and returns false when that line is wider than the screen width
        // minus 110 dp, or when it contains a newline after its first character.
        int lineCount = getLayout().getLineCount();
        if (lineCount > lineNum - 1) {
            float density = getResources().getDisplayMetrics().density; //获取系统各种参数
            float dip = getResources().getDisplayMetrics().widthPixels;
            float availableWidth = dip - 110 * density;//计算全文所需要的宽度110
            int startIndex = getLayout().getLineEnd(lineNum - 1 - 1);
            int endIndex = getLayout().getLineEnd(lineNum - 1);
            //计算最后一行的字符串宽度
            String lastLineString = getText().toString().substring(startIndex, endIndex);
            float lastLineWith = getPaint().measureText(lastLineString);
            if (lastLineWith > availableWidth || lastLineString.indexOf("\n") > 0) {
                return false;
            }
            return true;
        }
        return true;
    }

    /***
     * 获取最后一行中能放下的字符
     * @return 该行字符串
     */
    public String getOverflowText(int preNumber) {
        String result = "";
        int lineCount = getLayout().getLineCount();
        if (lineCount > lineNum - 1) {//判断数据标准
            float scaledDensity = getResources().getDisplayMetrics().scaledDensity;//获取系统各种参数
            float density = getResources().getDisplayMetrics().density;
            String strContent = getText().toString();
            //判断 字母 数字等
            if (strContent.matches("^[a-z0-9A-Z]+$")) {
                preNumber = 2 * preNumber;
            }
            // Example: widthPixels 1080, density and scaledDensity both 3, preNumber 4 gives 1080
            // - 330 - 144 = 606 px.
            float availableWidth = getResources().getDisplayMetrics().widthPixels - 110 * density - 12 * scaledDensity * preNumber;  //Line最后一行的长度
            int startIndex = getLayout().getLineEnd(lineNum - 1 - 1);
            int endIndex = getLayout().getLineEnd(lineNum - 1);
            result = getText().toString().substring(startIndex, endIndex);//获取最后一行全部文字
            TextPaint paint = getPaint();
            // Each iteration drops a character before measuring, so at least one character is
            // removed even if the line already fits, and the result becomes empty if nothing fits.
            for (int i = result.length() - 1; i >= 0; i--) { //逐字去掉直到宽度足够
                result = result.substring(0, result.length() - 1);

                if (paint.measureText(result) < availableWidth) {
                    break;
                }
            }
        }


        // Line breaks inside the kept part are removed before the suffix is appended.
        result = result.replace("\n", "");
        return result;
    }

    /*
      * @param: indexerOfLines 截止到第几行（包含该行）
      * 返回从第一行到该行的全部文本
      */
    public String getTextUpToLine(int indexerOfLines) {
        String result = "";
        int dataStart = 0;  //每行开始和结束下标
        int dataEnd = 0;
        for (int i = 0; i < getLineCount() && i <= indexerOfLines; i++) {
            dataEnd = getLayout().getLineEnd(i);//得到这一行的最后一个字符的下标
            result += getText().toString().substring(dataStart, dataEnd);//得到这一行本身以及之前的所有文本

            if (indexerOfLines == i) {//展示停止的位置，包含indexerOfLines行
                break;
            }
            dataStart = dataEnd;
        }
        return result;
    }


    public int getType() {
        return type;
    }

    /**
     * 默认无图标显示类型   0     图标显示类型 1
     */
    public void setType(int type) {
        // Truncation waits for the next onLayout; invalidate alone only redraws and does not force
        // a layout.
        this.type = type;
        this.invalidate();
    }

    public void setLineNum(int lineNum) {
        // Used on the next truncation pass; it does not change the view's maxLines.
        this.lineNum = lineNum;
    }


    /**
     * Parsed with Color.parseColor when truncation runs, so it must be a color string such as
     * "#RRGGBB".
     */
    public void setLableAllColor(String allColor) {
        this.allColor = allColor;
    }

    public void setTextBold(boolean isBold) {
        this.bold = isBold;
    }
}
