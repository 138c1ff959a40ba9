/*
 * View that splits itself into a 3×3 grid, fills the cell at each column and row pair with a red
 * block labeled with its rate and a percent sign, then draws grid lines over them.
 */
package com.talroren.widgets.leadninebuttonview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 投资风格九宫格：列为价值/平衡/成长（x为1~3），行为大/中/小盘（y为0~2）；
 * 有持仓的格子着色并显示其占比
 */
public class NineButtonView extends View {
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Start empty, so the grid alone is drawn before setData is called.
     */
    private List<Integer> xList = new ArrayList<>();
    private List<Integer> yList = new ArrayList<>();
    private List<String> rateList = new ArrayList<>();

    public NineButtonView(Context context) {
        this(context, null);
    }

    public NineButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.LTGRAY);
        cellPaint.setColor(Color.rgb(0xF7, 0x4C, 0x4C));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * @param xList        各持仓的列（1~3）
     * @param yList        各持仓的行（0~2）
     * @param positionList 各持仓的数量
     * @param rateList     各持仓的占比
     */
    public void setData(List<Integer> xList, List<Integer> yList, List<String> positionList, List<String> rateList) {
        this.xList = xList;
        this.yList = yList;
        this.rateList = rateList;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 3f;
        float cellH = getHeight() / 3f;
        // Only as many cells are drawn as the shortest of the three lists holds; extra entries are
        // ignored.
        int count = Math.min(Math.min(xList.size(), yList.size()), rateList.size());
        for (int i = 0; i < count; i++) {
            // Columns are 1-based and rows 0-based: x=2, y=0 in a 300×300 view fills the cell from
            // (100,0) to (200,100).
            float left = (xList.get(i) - 1) * cellW;
            float top = yList.get(i) * cellH;
            canvas.drawRect(left, top, left + cellW, top + cellH, cellPaint);
            // Subtracting half of ascent plus descent centers the text vertically around the
            // middle of the cell.
            canvas.drawText(rateList.get(i) + "%", left + cellW / 2, top + cellH / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
        // Four lines each way, including the outer edges, drawn after the cells so they sit on
        // top.
        for (int i = 0; i <= 3; i++) {
            canvas.drawLine(i * cellW, 0, i * cellW, getHeight(), gridPaint);
            canvas.drawLine(0, i * cellH, getWidth(), i * cellH, gridPaint);
        }
    }
}
