/*
 * Draws a vertical strip of letters, evenly spaced over the view's height, and turns touches on it
 * into letter selections. setWords supplies the letters and setOnWordsChangeListener supplies the
 * receiver. onTouchEvent maps the finger's y position to a cell and stores it in touchedIndex, and
 * onDraw paints that cell red and the rest dark grey. The listener fires only when the touched
 * cell changes, and lifting or cancelling the touch clears the highlight.
 */
package com.talroren.lbf.view.IndexBarListView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 右侧字母索引条：按下或滑到某个字母时回调该字母
 */
public class IndexBarWordsNavigation extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Never null, because setWords replaces null with an empty array; the length checks in onDraw
     * and onTouchEvent both rely on this.
     */
    private String[] words = new String[0];
    /**
     * Index of the highlighted letter, or -1 when no finger is down.
     */
    private int touchedIndex = -1;
    private OnWordsChangeListener listener;

    public IndexBarWordsNavigation(Context context) {
        this(context, null);
    }

    public IndexBarWordsNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 11 scaled pixels, so the letters follow the user's font-size setting.
        paint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setWords(String[] words) {
        this.words = words == null ? new String[0] : words;
        invalidate();
    }

    public void setOnWordsChangeListener(OnWordsChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (words.length == 0) {
            return;
        }
        // Each letter gets an equal slice of the height; for example, 26 letters in 520 px gives
        // 20 px cells.
        float cell = getHeight() / (float) words.length;
        for (int i = 0; i < words.length; i++) {
            paint.setColor(i == touchedIndex ? Color.RED : Color.DKGRAY);
            // Subtracting half of ascent plus descent centres each glyph on the cell's middle
            // instead of putting its baseline there.
            canvas.drawText(words[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (words.length == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // For example, y = 250 in a 520 px view with 26 letters gives 250 / 520 * 26 =
                // 12.5, which is truncated to 12.
                int index = (int) (event.getY() / getHeight() * words.length);
                // Touches dragged above or below the view are clamped to the first or last letter.
                index = Math.max(0, Math.min(words.length - 1, index));
                // Skips repeated callbacks while the finger moves within the same cell.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onWordsChanged(words[index]);
                    }
                }
                // Consuming DOWN is what makes the view receive the MOVE and UP events that
                // follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnWordsChangeListener {
        void onWordsChanged(String words);
    }
}
