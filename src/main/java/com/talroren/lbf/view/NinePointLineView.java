/*
 * Draws a 3x3 grid of dot bitmaps and lets the user connect dots by dragging, as a gesture
 * pattern. onMeasure sizes the view and calls layoutDots, which rebuilds all nine Dot cells from
 * the measured size. Touch events add the dot under the finger to selectedDots, and onDraw joins
 * their centers and trails a line to the finger. When the finger lifts, commitPattern passes the
 * index string to PatternCompleteListener and clears the selection.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;

import java.util.ArrayList;
import java.util.List;

public class NinePointLineView extends View {


    public NinePointLineView(Context context) {
        super(context);
        initPaint();

    }

    public NinePointLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public NinePointLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    int viewWidth = 0, viewHeight = 0;
    int columns = 3;
    int rows = 3;
    /**
     * Last touch point; onDraw draws the loose end of the line to it.
     */
    float touchX=0,touchY=0;
    Paint linePaint = new Paint();
    Paint dotPaint = new Paint();
    /**
     * Holds center-point copies made in selectDotAt, not the grid dots themselves.
     */
    List<Dot> selectedDots = new ArrayList<>();
    /**
     * Filled by layoutDots in each measure pass; onDraw and selectDotAt use these entries.
     */
    Dot[] dots = new Dot[9];

    public void initPaint(){

        linePaint.setColor(ZApplication.getInstance2().getApplicationContext().getResources().getColor(R.color.first_color_222222));
        linePaint.setAntiAlias(true);
        // Alpha is set after the color because setColor replaces the alpha channel.
        linePaint.setAlpha(122);
    }

    /**
     * Example: a 300x300 view gives 100px cells, 55px dots and a 22px margin ((100 - 55) / 2) on
     * each side of a dot.
     */
    public void layoutDots() {
        viewWidth = this.getMeasuredWidth();
        viewHeight = this.getMeasuredHeight();

        int cellWidth = viewWidth / columns, cellHeight = viewHeight / rows;

        int dotWidth = (int) (cellWidth * 0.55f), dotHeight = (int) (cellHeight * 0.55f);

        linePaint.setStrokeWidth(4);
        int marginLeft = (cellWidth - dotWidth) / 2;
        int marginTop = (cellHeight - dotHeight) / 2;

        int offsetX = 0, offsetY = 0;


        //创建点的bitmap
        Bitmap normalBmp = BitmapFactory.decodeResource(NinePointLineView.this
                .getResources(), R.drawable.grasturepassword_choiceball_normal);
        Bitmap seletedBmp = BitmapFactory.decodeResource(NinePointLineView.this.getResources(), R.drawable.grasturepassword_choiceball_choiced);
        // Bitmaps are scaled to the dot box so drawing at a dot's top-left fills the same area
        // hitTest checks.
        normalBmp = scaleBitmap(normalBmp, dotWidth, dotHeight);
        seletedBmp = scaleBitmap(seletedBmp,dotWidth,dotHeight);

        for (int i = 0; i < dots.length; ++i) {
            dots[i]= new Dot(marginLeft + offsetX,marginTop + offsetY,dotWidth,dotHeight,normalBmp,seletedBmp);
            dots[i].index = i;
            // The index is advanced only to test whether the next dot starts a new row, then
            // restored; at i=2, 3 % 3 == 0 moves the offsets to the next row, giving rows 0 1 2 /
            // 3 4 5 / 6 7 8.
            ++i;
            if (i % columns == 0) {
                offsetX = 0;
                offsetY += cellHeight;
            }else{
                offsetX += cellWidth;
            }
            --i;
        }

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);



        // Each selected dot is joined to the next one, and the last to the touch point; the
        // increment only peeks at the next entry and is undone below.
        for (int i = 0; i < selectedDots.size(); i++) {

            Dot dot1 = selectedDots.get(i);
            i++;

            if (i < selectedDots.size()) {
                Dot dot2 = selectedDots.get(i);
                canvas.drawLine(dot1.left, dot1.top, dot2.left, dot2.top, linePaint);
            } else {
                canvas.drawLine(dot1.left, dot1.top, touchX, touchY, linePaint);
            }

            --i;

        }

        for (int i = 0; i < dots.length; i++) {
            Dot dot = dots[i];
            // For grid dots originX/originY and left/top hold the same values, so both branches
            // draw at the dot's top-left.
            if(dot.selected){
                canvas.drawBitmap(dot.selectedBitmap, dot.originX, dot.originY, dotPaint);
            }else{
                canvas.drawBitmap(dot.normalBitmap, dot.left, dot.top, dotPaint);
            }


        }

    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used for both dimensions, so the height follows the width; dots are
        // laid out again on every measure.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);

        layoutDots();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        touchX = event.getX();
        touchY = event.getY();

        switch(event.getAction()){

            case MotionEvent.ACTION_DOWN:
                selectDotAt(touchX,touchY);
            break;
            case MotionEvent.ACTION_MOVE:
                selectDotAt(touchX,touchY);
            break;
            case MotionEvent.ACTION_UP:
                commitPattern();
            break;
        }

        invalidate();
        // Returning true keeps MOVE and UP events coming to this view.
        return true;
    }

    public void commitPattern(){
        // Example: dragging across the top row and then to the center gives "0124". The listener
        // is called without a null check, so it must be set before the first ACTION_UP.
        StringBuffer sb = new StringBuffer();
        for(int i=0;i<selectedDots.size();++i){
            sb.append(selectedDots.get(i).index);
        }

        drawFinishListener.onPatternComplete(sb.toString());

        //reset the points
        selectedDots.clear();
        for (int i = 0; i < dots.length; ++i) {
           dots[i].selected = false;
        }
    }

    /**
     * Selects the first unselected dot whose box contains the point; skipping selected dots keeps
     * each index in the pattern at most once. Returns whether a dot was added.
     */
    public boolean selectDotAt(float x,float y){

        for(int i=0;i<dots.length;++i){
            Dot dot = dots[i];
            if(dot.hitTest(x, y) && !dot.selected){
                dot.selected=true;
                // The copy stores the dot's center in left/top; with a 55px dot at x 22, its x is
                // 22 + 27 = 49.
                Dot dot2 = new Dot(dot.originX+dot.cellSize/2,dot.originY+dot.height/2);
                dot2.index = dot.index;
                selectedDots.add(dot2);
                return true;
            }
        }

        return false;
    }

    PatternCompleteListener drawFinishListener;

    public PatternCompleteListener getOndrawFinish() {
        return drawFinishListener;
    }

    public void setOndrawFinish(PatternCompleteListener drawFinishListener) {
        this.drawFinishListener = drawFinishListener;
    }

    public static interface PatternCompleteListener{
        void onPatternComplete(String pattern);
    }

    /**
     * Scale factors are target size over source size, applied by a matrix over the whole source in
     * createBitmap.
     */
    public static Bitmap scaleBitmap(Bitmap origin,int newWidth,int newHeight){
        int height = origin.getHeight();
        int width = origin.getWidth();
        float scaleWidth = (float) newWidth/origin.getWidth();
        float scaleHeight = (float) newHeight/origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth,scaleHeight);
        if(width <=0 || height <=0){
            width = height = 280;
        }

        return Bitmap.createBitmap(origin,0,0,width,height,matrix,true);
    }


    /**
     * Grid dots use the six-argument constructor; center copies use the two-argument one, so they
     * have zero size and no bitmaps.
     */
    class Dot{

        int index = 0;
        float left = 0;
        float top = 0;
        float originX =0;
        float originY =0;
        int width = 0;
        int height = 0;
        int cellSize = 0;
        boolean selected;
        Bitmap normalBitmap = null;
        Bitmap selectedBitmap = null;

        public Dot(float left, float top) {
            this.left = left;
            this.top = top;
        }

        public boolean hitTest(float x,float y){
            // Strict comparisons mean a point exactly on a dot's edge does not hit it.
            return (left < x && top < y && (left+width) > x && (height+top > y));
        }

        public Dot(float left, float top,int width,int height ,Bitmap normaBitmap,Bitmap selectedBitmap){
            this.left = left;
            this.top = top;
            this.originX = left;
            this.originY = top;
            this.width = width;
            this.height = height;
            this.cellSize = width;
            this.normalBitmap = normaBitmap;
            this.selectedBitmap = selectedBitmap;
        }

    }


}
