/*
 * Draws a horizontal step indicator: roundCount circles joined by line segments, with a nine-patch
 * bubble holding flagText above either one circle (round-up mode) or one segment (line-up mode).
 * onMeasure fixes viewWidth, flagWidth and the height. onDraw and getFlagXs both derive the same
 * spacing from those values, so they give meaningful positions only after measurement. Circles and
 * segments before the flagged index take one colour and later ones another. Round mode gives the
 * flagged circle a third colour, and line mode splits the flagged segment around an extra circle
 * under the bubble.
 */
package com.talroren.lbf.activity.incomevouchers;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.talroren.lbf.R;

import java.util.ArrayList;
import java.util.List;

public class InComeProgressLineView extends View {
    /**
     * Set by setRoundViewSize or the round_count attribute; drawing is skipped when it is 1 or
     * less.
     */
    private int roundCount=0;
    private int lineUpIndex=0;
    private int roundUpIndex=0;
    private String flagText="";
    /**
     * Stays null until a flag setter runs, and in that case onDraw takes the round-up branch with
     * roundUpIndex 0.
     */
    private String flagMode;
    private int viewWidth;
    /**
     * Bubble width computed in onMeasure; half of it is kept free at each end of the row.
     */
    private  int flagWidth;
    /**
     * These sizes come from dimension resources in field initialisers, which run after the View
     * super constructor, so getResources is already usable.
     */
    private int lineStrokeWidth = getResources().getDimensionPixelOffset(2131165482);
    private int textSize = getResources().getDimensionPixelOffset(2131165586);
    private int textPadding= getResources().getDimensionPixelOffset(2131165589);
    private int bubblePadding= getResources().getDimensionPixelOffset(2131165588);
    private int textBottomGap= getResources().getDimensionPixelOffset(2131165587);
    private int textMargin= getResources().getDimensionPixelOffset(2131165585);
    private int circleRadius=getResources().getDimensionPixelOffset(2131165547);
    private int spacing=getResources().getDimensionPixelOffset(2131165549);
    private Paint circlePaint;
    private Paint linePaint;
    private Bitmap flagBitmap;
    private List<Integer>  flagXsList;
    public InComeProgressLineView(Context context) {
        super(context);
        initResources(context);
    }
    /**
     * Switches to line-up mode, and a null text keeps the previous flag text. The extra circle
     * under the bubble is drawn only for indexes 0 to roundCount - 2.
     */
    public void setLineUpFlag(int lineUpIndex,String flagText){
        this. flagMode="flag_line_up";
        this.lineUpIndex=lineUpIndex;
        if(null!=flagText){
            this. flagText=flagText;
        }
        invalidate();
    }
    public void setRoundUpFlag(int roundUpIndex,String flagText){
        this. flagMode="flag_round_up";
        this.roundUpIndex=roundUpIndex;
        if(null!=flagText){
            this. flagText=flagText;
        }
        invalidate();
    }
    /**
     * Returns circle centres without the flagWidth/2 offset that onDraw adds, and depends on
     * onMeasure having set viewWidth and flagWidth. With the onDraw example the centres are 10,
     * 227, 444, 661 and 878.
     */
    public List<Integer> getFlagXs(){
        int lineWidth=viewWidth-flagWidth;
        int occupyWidth=circleRadius+spacing;
        int totalWidth=occupyWidth*2*roundCount;
        int gap=(lineWidth-totalWidth)/(roundCount-1);
        if(null==flagXsList){
            flagXsList=new ArrayList<>();
        }
        for (int i = 0; i < roundCount; i++) {
            int viewX= circleRadius +(2*occupyWidth+gap)*i;
            flagXsList.add(viewX);
        }
        return flagXsList;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With one circle roundCount - 1 is zero, and with none it is negative, so nothing is
        // drawn.
        if (roundCount <= 1) {
            return;
        }
        int lineWidth = viewWidth-flagWidth;
        int occupyWidth = circleRadius + spacing;
        int totalWidth = occupyWidth * 2 * roundCount;
        // Each circle reserves 2 × (radius + spacing), and the width left after flagWidth is split
        // evenly into roundCount - 1 gaps. Example: width 1000, flagWidth 100, radius 10, spacing
        // 5 and 5 circles give 900 - 150 = 750 and a gap of 187, so circles step by 217.
        int gap = (lineWidth - totalWidth) / (roundCount - 1);
        //绘制气泡
        int startX=(circleRadius+spacing)*2+gap/2;
        int flagX=0;
        // Line mode places the bubble a little right of the middle of segment lineUpIndex, while
        // round mode places it over circle roundUpIndex. In the example, line index 0 gives 30 +
        // 93 + 50 = 173 and round index 1 gives 10 + 217 + 50 = 277.
        if(flagMode=="flag_line_up"){
           int flagIndex= lineUpIndex;
           flagX=startX+flagIndex*(2*occupyWidth+gap);
           flagX=flagX+flagWidth/2;
        }else {
            int flagIndex= roundUpIndex;
            flagX=circleRadius+flagIndex*(2*occupyWidth+gap);
            flagX=flagX+flagWidth/2;
        }
        Paint paint = new Paint();
        // 设置字体的大小
        paint.setTextSize(textSize);
        // 文本的水平对其方式,Align.LEFT-左对齐；Align.CENTER-居中对齐；Align.RIGHT-右对齐
        paint.setTextAlign(Paint.Align.LEFT);
        // Paint.Cap.BUTT——无线帽（不画线帽）；Cap.ROUND——圆形线帽；
        // Cap.SQUARE——方形线帽；该方法可以设置画笔笔触形状
        paint.setStrokeCap(Paint.Cap.ROUND);
        //设置文字的抗锯齿
        paint.setAntiAlias(true);
        //定义文字长度
        if(flagText==null){
            flagText="";
        }
        Rect textRect=new Rect();
        paint.getTextBounds(flagText,0,flagText.length(),textRect);
        // The bubble rectangle grows from the flag text bounds by textPadding, textMargin and
        // textBottomGap, then is centred on flagX with bubblePadding on each side. top becomes the
        // y where the circle row starts, below the bubble.
        int strHeight=textRect.top+textSize-textPadding+textMargin;
        textRect.top=strHeight;
        textRect.bottom=textRect.bottom+textSize+textBottomGap+textMargin;
        int strWidth=textRect.right-textRect.left;
        int top=textRect.bottom-textRect.top+textMargin;
        textRect.left= textRect.left-bubblePadding+flagX-strWidth/2;
        textRect.right= textRect.right+bubblePadding+flagX-strWidth/2;
        drawNinePatch(canvas, flagBitmap,textRect);
        // 设置画笔的颜色
        paint.setColor(Color.WHITE);
        //文字框显示文本
        canvas.drawText(flagText,flagX-strWidth/2,textSize+textMargin,paint);
        //绘制挡位
        for (int i = 0; i < roundCount; i++) {
          // Circle centres step by 2 × occupyWidth + gap and carry the flagWidth/2 offset; in the
          // example they are 60, 277, 494, 711 and 928.
          int x= circleRadius+(occupyWidth*2+gap)*i+flagWidth/2;
          // Line mode colours circles up to and including lineUpIndex with color38A1FF and later
          // ones colorD4D6E4. Round mode gives the flagged circle colorAEC7FF, earlier ones
          // color38A1FF and later ones colorD4D6E4.
          if(flagMode=="flag_line_up"){
              if(i>lineUpIndex){
                  circlePaint.setColor(getResources().getColor(R.color.colorD4D6E4));
              }else {
                  circlePaint.setColor(getResources().getColor(R.color.color38A1FF));
              }
          }else{
              if(i>roundUpIndex ){
                  circlePaint.setColor(getResources().getColor(R.color.colorD4D6E4));
              }else if(i==roundUpIndex){
                  circlePaint.setColor(getResources().getColor(R.color.colorAEC7FF));
              }else {
                  circlePaint.setColor(getResources().getColor(R.color.color38A1FF));
              }
          }
          canvas.drawCircle(x,top+circleRadius,circleRadius,circlePaint);
        }
        //绘制线
        int startX1=(circleRadius +spacing)*2+flagWidth/2;
        for (int i = 0; i < roundCount-1; i++) {
            float startLineX=startX1+(occupyWidth*2+gap)*i;
            float endLineX=startX1+(occupyWidth*2+gap)*i+(gap-spacing*2);
            if(flagMode=="flag_line_up"){
                // The flagged segment is drawn in two parts with a hole for the extra circle drawn
                // after the loop. For index 0 in the example that gives 80 to 154 in color1878FF
                // and 193 to 257 in colorD4D6E4, around a circle centred at 173.
                if(i==lineUpIndex){
                    int cgap=gap/2;
                    linePaint.setColor(getResources().getColor(R.color.color1878FF));
                    canvas.drawLine(startLineX,top+circleRadius, endLineX-cgap-circleRadius ,top+circleRadius ,linePaint);
                    float startLineX2=startLineX+cgap+spacing*2+circleRadius;
                    linePaint.setColor(getResources().getColor(R.color.colorD4D6E4));
                    canvas.drawLine(startLineX2,top+circleRadius, endLineX ,top+circleRadius ,linePaint);
                }else {
                    if(i<lineUpIndex){
                        linePaint.setColor(getResources().getColor(R.color.color1878FF));
                    }else {
                        linePaint.setColor(getResources().getColor(R.color.colorD4D6E4));
                    }
                    canvas.drawLine(startLineX,top+circleRadius, endLineX,top+circleRadius ,linePaint);
                }
            }else {
                if(i<roundUpIndex){
                    linePaint.setColor(getResources().getColor(R.color.color1878FF));
                }else {
                    linePaint.setColor(getResources().getColor(R.color.colorD4D6E4));
                }
                canvas.drawLine(startLineX,top+circleRadius, endLineX,top+circleRadius ,linePaint);
            }
        }
        // The extra circle sits at the bubble's x on the circle row; it is skipped when
        // lineUpIndex is negative or is roundCount - 1 or more.
        if(flagMode=="flag_line_up"){
            if(lineUpIndex<roundCount-1&&lineUpIndex>=0){
                circlePaint.setColor(getResources().getColor(R.color.colorAEC7FF));
                canvas.drawCircle(flagX,top+circleRadius,circleRadius,circlePaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Paint paint = new Paint();
        // 设置字体的大小
        paint.setTextSize(textSize);
        // 文本的水平对其方式,Align.LEFT-左对齐；Align.CENTER-居中对齐；Align.RIGHT-右对齐
        paint.setTextAlign(Paint.Align.LEFT);
        // Paint.Cap.BUTT——无线帽（不画线帽）；Cap.ROUND——圆形线帽；
        // Cap.SQUARE——方形线帽；该方法可以设置画笔笔触形状
        paint.setStrokeCap(Paint.Cap.ROUND);
        //设置文字的抗锯齿
        paint.setAntiAlias(true);
        // Width is taken straight from the spec size, while height is computed below rather than
        // taken from the spec.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode=  MeasureSpec.getMode(widthMeasureSpec);
        int heightMode=MeasureSpec.getMode(heightMeasureSpec);

        //定义文字长度
        Rect textRect=new Rect();
        // A fixed four-character sample sizes the bubble, so flagWidth does not depend on the
        // actual flag text; it equals the sample width plus textPadding on each side.
        paint.getTextBounds("任意字体",0,4,textRect);
        int strHeight=textRect.top+textSize-textPadding;
        textRect.top=strHeight;
        textRect.bottom=textRect.bottom+textSize+textBottomGap;
        textRect.left= textRect.left-textPadding;
        textRect.right= textRect.right+textPadding;
        flagWidth= textRect.right-textRect.left;
        int top=textRect.bottom-textRect.top+textMargin;
        // Height is the bubble block plus textMargin, one circle diameter and spacing.
        int viewHeight2=top+circleRadius*2+spacing;
       setMeasuredDimension(viewWidth,viewHeight2);
    }
    /**
     * Only stores the count, without requesting a redraw or new layout; the new count takes effect
     * on the next onDraw or getFlagXs call.
     */
    public void setRoundViewSize(int size){
        this.roundCount=size;
    }

    /**
     * 取属性,
     * @param context  上下文
     * @param attribute 属性配置
     */
    private void readAttributes(Context context, AttributeSet attribute) {
        // Only the two- and three-argument constructors read these attributes; lineup_index and
        // round_count stay 0 when absent.
        TypedArray typedArray = context.obtainStyledAttributes(attribute, R.styleable.InComeProgressLineView);
        if (null != typedArray) {
            int attrCount = typedArray.getIndexCount();
            for (int i = 0; i < attrCount; i++) {
                int attr = typedArray.getIndex(i);
                switch (attr) {
                    case R.styleable.InComeProgressLineView_lineup_index:{
                        lineUpIndex = typedArray.getInteger(attr, 0);
                        break;
                    }
                    case R.styleable.InComeProgressLineView_round_count:{
                        roundCount = typedArray.getInteger(attr, 0);
                        break;
                    }
                }
            }
        }
    }
    private void initResources(Context context) {
        // The bubble is decoded once per view, and drawNinePatch stretches it using the nine-patch
        // chunk the decoded bitmap carries.
        flagBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_promote_bubble);
        //初始化画笔
        initPaints();
    }

    public InComeProgressLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
        initResources(context);
    }
    /**
     * Both paints are reused across draws and recoloured per circle or segment in onDraw, so these
     * colours are only starting values.
     */
    private void initPaints(){
        // 创建画笔
        circlePaint = new Paint();
        // 该方法可以设置画笔笔触形状
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint.setStyle(Paint.Style.FILL);
        //设置圆的颜色
        circlePaint.setColor(getResources().getColor(R.color.color38A1FF));
        //设置圆的抗锯齿
        circlePaint.setAntiAlias(true);
        //设置圆的空心宽度
        circlePaint.setStrokeWidth(2.0f);

        // 创建画笔
        linePaint = new Paint();
        // 设置画笔的颜色
        linePaint.setColor(getResources().getColor(R.color.color1878FF));
        // 设置抗锯齿
        linePaint.setAntiAlias(true);
        // 设置画线或编制的样式
        linePaint.setStyle(Paint.Style.FILL);
        // 该方法可以设置画笔笔触形状
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // 设置画笔的线宽
        linePaint.setStrokeWidth(lineStrokeWidth);
    }

    public InComeProgressLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context,attrs);
        initResources(context);
    }
    //绘制气泡
    public void drawNinePatch(Canvas canvas,Bitmap bitmap, Rect bounds) {
        // Builds a new NinePatch from the bitmap's own chunk on each call and stretches it to fill
        // bounds.
        NinePatch ninePatch = new NinePatch(bitmap, bitmap.getNinePatchChunk(), null);
        ninePatch.draw(canvas, bounds);
    }


}
