/*
 * Shows text cut to a set number of lines, with a fold bar that grows or shrinks the visible line
 * count one line at a time when tapped. After setText, the first layout pass records the full line
 * count and decides whether folding is needed at all. A tap starts a background thread that posts
 * one message per line every 20 ms to a handler on the view's thread. The handler sets the max
 * lines and swaps the bar label and background image, while a rotate animation flips the arrow
 * icon.
 */
package com.talroren.widgets.leadexpandabletextview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.widgets.R;

public class ExpandableTextView extends LinearLayout {
    RotateAnimation expandAnimation;
    RotateAnimation collapseAnimation;
    /**
     * Full line count measured on the first layout; the line-step loops run between collapsedLines
     * and this value.
     */
    int lineCount=0;
    int collapsedLines=2;
    int fullHeight;
    int collapsedHeight;
    Thread expandThread;
    Thread collapseThread;
    /**
     * Never set back to true, so only the first layout after the first setText measures the text.
     */
    boolean firstLayout=true;
    /**
     * Flipped as soon as a tap starts its thread, not when the line steps finish.
     */
    boolean expanded=false;

    View foldView;
    ViewHolder holder;

    /**
     * Created without a Looper argument, so it runs on the thread that builds the view, and the
     * worker threads change views only through it. A what of 1 marks an expand step and 2 a
     * collapse step; obj carries the new max line count.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // obj holds a boxed Integer, which this cast unboxes.
            int height= (int) msg.obj;
            switch (msg.what){
                case 1:
                    holder.contentView.setMaxLines(height);
                    holder.backgroundImage.setVisibility(View.INVISIBLE);
                    holder.notifyText.setText("收起");
                    break;
                case 2:
                    holder.contentView.setMaxLines(height);
                    holder.notifyText.setText("展开");
                    holder.backgroundImage.setVisibility(View.VISIBLE);
                    break;
            }

        }
    };

    /**
     * Shared by the text and the fold bar, which are wired to it only when the text is longer than
     * collapsedLines.
     */
    OnClickListener clickListener=new OnClickListener() {
        @Override
        public void onClick(View view) {
            if(expanded){
                //收起
                Runnable collapse=new Runnable() {
                    @Override
                    public void run() {
                        // With lineCount 6 and collapsedLines 2, this posts 5, 4, 3 and 2,
                        // stopping at the collapsed size.
                        for(int i=lineCount;i>collapsedLines;i--){
                            //逐行减少显示的行数
                            Message msg=Message.obtain();
                            msg.what=2;
                            msg.obj=i-1;
                            handler.sendMessage(msg);

                            try {
                                Thread.sleep(20);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                };

                collapseThread=new Thread(collapse);
                collapseThread.start();
                holder.foldIcon.setAnimation(collapseAnimation);
                collapseAnimation.startNow();
                expanded=false;
            }else{
                //展开
                //为了实现文字逐行显示需要开启runnable逐行增加行数
                Runnable expand=new Runnable() {
                    @Override
                    public void run() {
                        // With lineCount 6 and collapsedLines 2, this posts 3, 4, 5 and 6, about
                        // 80 ms in all.
                        for(int i=collapsedLines;i<lineCount;i++){
                            Message msg=Message.obtain();
                            msg.what=1;
                            msg.obj=i+1;
                            handler.sendMessage(msg);

                            try {
                                Thread.sleep(20);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                };

                expandThread=new Thread(expand);
                expandThread.start();
                holder.foldIcon.setAnimation(expandAnimation);
                expandAnimation.startNow();
                expanded=true;
            }
        }
    };

    public ExpandableTextView(Context context) {
        super(context);
        initView();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @TargetApi(11)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater= (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout.LayoutParams params=new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        // Inflated without a parent, so the params given to addView supply full width and wrapped
        // height.
        foldView=inflater.inflate(R.layout.view_widget_foldtextview,null);
        this.addView(foldView,params);
        // Both rotations pivot on the icon's centre and keep their end angle, so the arrow stays
        // flipped until the other one runs.
        expandAnimation=new RotateAnimation(0,180, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        expandAnimation.setDuration(300);
        expandAnimation.setFillAfter(true);

        collapseAnimation=new RotateAnimation(180,0, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        collapseAnimation.setDuration(300);
        collapseAnimation.setFillAfter(true);
        // Built after addView so the id lookups find the inflated children.
        holder=new ViewHolder(this);
    }

    public void setText(String content) {
        holder.contentView.setText(content);
        // The line count is known only after layout, so measuring waits for a global layout
        // callback.
        holder.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(!firstLayout)
                    return;
                lineCount=holder.contentView.getLineCount();
                fullHeight=holder.contentView.getMeasuredHeight();

                if(lineCount>collapsedLines){
                    holder.contentView.setMaxLines(collapsedLines);
                    // A spec of 0 is UNSPECIFIED, so this measures the height of the clipped lines
                    // with no size limit.
                    holder.contentView.measure(0,0);
                    collapsedHeight=holder.contentView.getMeasuredHeight();
                    holder.foldIcon.setVisibility(View.VISIBLE);
                    holder.contentView.setOnClickListener(clickListener);
                    holder.moreLayout.setOnClickListener(clickListener);
                    holder.backgroundImage.setVisibility(View.VISIBLE);
                    expanded=false;
                }else{
                    // Short text needs no fold bar and counts as already expanded.
                    holder.moreLayout.setVisibility(View.GONE);
                    holder.backgroundImage.setVisibility(View.INVISIBLE);
                    expanded=true;
                }

                firstLayout=false;
            }
        });
    }

    public void reset(){

    }

    /**
     * 页面销毁时调用：丢弃尚未处理的逐行展开/收起消息
     */
    public void stop() {
        // A null token matches everything, so every line step still queued is dropped.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Looks up the child views once by id so the handler and the listener can reach them directly.
     */
    static class ViewHolder {
        TextView contentView;
        TextView notifyText;
        ImageView foldIcon;
        ImageView backgroundImage;
        LinearLayout moreLayout;

        public ViewHolder(View view) {
            contentView = (TextView) view.findViewById(R.id.tvFold);
            notifyText = (TextView) view.findViewById(R.id.text_notify);
            foldIcon = (ImageView) view.findViewById(R.id.ivFold);
            backgroundImage = (ImageView) view.findViewById(R.id.background_img);
            moreLayout = (LinearLayout) view.findViewById(R.id.more_lly);
        }
    }
}
