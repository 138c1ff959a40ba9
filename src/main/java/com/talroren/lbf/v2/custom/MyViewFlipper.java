/*
 * Cycles through its child views on a timer with slide animations, and lets the user swipe to
 * change the direction or tap to report the displayed child. A Handler loop posts LEFT_MSG or
 * RIGHT_MSG to itself every mFlipInterval milliseconds while mRunning is true; updateRunning
 * starts or stops that loop whenever window visibility, the started flag or the screen-off and
 * user-present broadcasts change. setDisplayedChild records the current index and notifies an
 * OnPageChangeListener, which regNava installs to drive a RadioGroup of page indicators and a
 * title label. regNava has to be called before children are added, because addView creates an
 * indicator for a child only when nav is already set.
 */
package com.talroren.lbf.v2.custom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.talroren.lbf.widget.util.DensityUtil;
import com.talroren.lbf.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class MyViewFlipper extends ViewAnimator {

    private static final String TAG = "ViewFlipper";
    private static final boolean LOGD = false;

    /**
     * Receives taps on the displayed child; stored by the setOnClickListener(OnItemClickListener)
     * overload and called only by the View click listener that the two-argument constructor
     * installs.
     */
    OnItemClickListener OnItemClickListener;
    /**
     * Read each time a flip is scheduled, so a new value applies to the next scheduled flip, not
     * to one already pending.
     */
    private int mFlipInterval = 5000;// 翻页间隔（毫秒）
    /**
     * Both constructors force this to true, so attaching to a window starts flipping unless
     * setAutoStart(false) is called first.
     */
    private boolean mAutoStart = false; //是否自动轮换
    /**
     * True while the handler loop is scheduled; changed only in updateRunning.
     */
    private boolean mRunning = false;
    private boolean mStarted = false;
    private boolean mVisible = false;
    /**
     * Cleared by a screen-off broadcast and set again by user-present; it starts true so flipping
     * can begin before any broadcast arrives.
     */
    private boolean mUserPresent = true;
    private Context mContext;

    /**
     * Null until regNava; its children are the page indicators, whose ids equal the child indexes.
     */
    RadioGroup nav;
    TextView desc;
    OnPageChangeListener changerListener;

    LayoutInflater inflater;

    /**
     * Construct a new {@code MyViewFlipper} with default styling.
     *
     * @param context The Context that this layout is running in, through which it can
     *                reach the current theme, resources, etc.
     */
    public MyViewFlipper(Context context) {
        // Unlike the two-argument constructor, this one installs no tap forwarding to
        // OnItemClickListener.
        super(context);
        mContext = context;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mAutoStart = true;
        // direction is still 0 here, so initAnimation(1) stores LEFT_MSG and loads slide_in_right
        // and slide_out_left.
        initAnimation(LEFT_MSG);
    }


    /**
     * Construct a new {@code MyViewFlipper} with default styling, overriding
     * specific style attributes as requested.
     *
     * @param context The Context that this layout is running in, through which it can
     *                reach the current theme, resources, etc.
     * @param attrs   Specification of attributes that should deviate from default
     *                styling.
     */
    public MyViewFlipper(Context context, AttributeSet attrs) {

        super(context, attrs);
        mContext = context;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mAutoStart = true;
        initAnimation(LEFT_MSG);
        // A tap passes the displayed child and its index to OnItemClickListener; onTouchEvent
        // makes the view non-clickable after a swipe so a swipe does not also count as a tap, and
        // the -1 check skips taps before any child is shown.
        this.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (MyViewFlipper.this.OnItemClickListener != null && currentWichId != -1) {
                    MyViewFlipper.this.OnItemClickListener.onClick(MyViewFlipper.this.getChildAt(currentWichId), currentWichId);
                }
            }
        });
    }

    /**
     * These two codes are both the handler's message types and the only direction values
     * initAnimation accepts.
     */
    private final int LEFT_MSG = 1;
    private final int RIGHT_MSG = 2;
    /**
     * Each message shows the next child (LEFT_MSG) or the previous one (RIGHT_MSG) and reposts the
     * same code after mFlipInterval; once mRunning is false an arriving message is dropped and the
     * loop ends.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == LEFT_MSG) {
                if (mRunning) {
                    showNext();
                    Message msg1 = obtainMessage(LEFT_MSG);
                    sendMessageDelayed(msg1, mFlipInterval);
                }
            } else if (msg.what == RIGHT_MSG) {
                if (mRunning) {
                    showPrevious();
                    Message msg1 = obtainMessage(RIGHT_MSG);
                    sendMessageDelayed(msg1, mFlipInterval);
                }
            }
        }
    };

    /**
     * Screen off pauses flipping through updateRunning(true); user-present resumes it with false,
     * so the current child is shown again without animation.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                mUserPresent = false;
                updateRunning();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                mUserPresent = true;
                updateRunning(false);
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Listen for broadcasts related to user-presence
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Passing mHandler makes onReceive run on that handler's thread; the receiver is removed
        // again in onDetachedFromWindow.
        getContext().registerReceiver(mReceiver, filter, null, mHandler);

        if (mAutoStart) {
            // Automatically start when requested
            startFlipping();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing mVisible before updateRunning makes the running state false, which removes any
        // pending flip messages.
        mVisible = false;

        getContext().unregisterReceiver(mReceiver);
        updateRunning();
    }

    /**
     * Since we are a window, we can be considered visible on screen as long as
     * we aren't explicitly being hidden.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only VISIBLE counts, so INVISIBLE and GONE both stop the loop; passing false means
        // resuming shows the current child again without animation.
        mVisible = visibility == VISIBLE;
        updateRunning(false);
    }

    /**
     * How long to wait before flipping to the next view
     *
     * @param milliseconds time in milliseconds
     */
    public void setFlipInterval(int milliseconds) {
        mFlipInterval = milliseconds;
    }

    /**
     * Start a timer to cycle through child views
     */
    public void startFlipping() {
        // Only records the request; actual flipping also needs the window visible and the user
        // present.
        mStarted = true;
        updateRunning();
    }

    /**
     * No more flips
     */
    public void stopFlipping() {
        mStarted = false;
        updateRunning();
    }

    private void updateRunning() {
        updateRunning(true);
    }

    /**
     * Acts only when the combined state changes. Example: started and user present, and the window
     * has just become visible, so running goes from false to true; the current child is shown
     * again through ViewAnimator's private showOnly, reached by reflection with flipNow as its
     * animate argument, and the first flip is scheduled after mFlipInterval. Going to false
     * removes pending messages of both codes.
     */
    private void updateRunning(boolean flipNow) {
        boolean running = mVisible && mStarted && mUserPresent;
        if (running != mRunning) {
            if (running) {
                // If the reflective lookup or call fails, the exception is only printed and the
                // flip below is still scheduled.
                try {
                    // Find the field.
                    Field f = ViewAnimator.class.getDeclaredField("mWhichChild");
                    f.setAccessible(true);
                    int mWhichChild = f.getInt(this);
                    // Find the method.
                    Method m = ViewAnimator.class.getDeclaredMethod("showOnly", int.class, boolean.class);
                    m.setAccessible(true);
                    m.invoke(this, mWhichChild, flipNow);

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }

                // Uses the last set direction, so the loop resumes the way it was going before it
                // stopped.
                Message msg = mHandler.obtainMessage(direction);
                mHandler.sendMessageDelayed(msg, mFlipInterval);
            } else {
                mHandler.removeMessages(LEFT_MSG);
                mHandler.removeMessages(RIGHT_MSG);
            }
            mRunning = running;
        }
    }

    /**
     * Returns true if the child views are flipping.
     */
    public boolean isFlipping() {
        // Reports the requested state rather than mRunning, so it can return true while nothing
        // moves, for example while the window is hidden.
        return mStarted;
    }

    /**
     * Set if this view automatically calls {@link #startFlipping()} when it
     * becomes attached to a window.
     */
    public void setAutoStart(boolean autoStart) {
        mAutoStart = autoStart;
    }

    /**
     * Returns true if this view automatically calls {@link #startFlipping()}
     * when it becomes attached to a window.
     */
    public boolean isAutoStart() {
        return mAutoStart;
    }

    /**
     * 滚动相关
     */
    //滚动方向
    volatile int direction = 0;

    /**
     * 设置滚动方向
     *
     * @param direction ViewFlipper.LEFT_MSG ,ViewFlipper.RIGHT_MSG
     * @return 始终返回false
     */
    public boolean setDirection(int direction) {
        // Cancels any pending flip and posts one immediately with the possibly new direction, so a
        // swipe flips at once and the loop then continues that way every mFlipInterval. If the
        // flipper is not running, the handler drops the message and nothing moves. An invalid
        // value leaves direction unchanged, so the old direction is posted.
        mHandler.removeMessages(LEFT_MSG);
        mHandler.removeMessages(RIGHT_MSG);
        initAnimation(direction);
        Message msg = mHandler.obtainMessage(this.direction);
        mHandler.sendMessage(msg);
        return false;
    }

    @Override
    public void setDisplayedChild(int whichChild) {
        // ViewAnimator's showNext and showPrevious go through this method, so every flip, timed or
        // swiped, updates currentWichId and the page listener; reading getDisplayedChild back
        // gives the wrapped index, e.g. 3 with three children becomes 0.
        super.setDisplayedChild(whichChild);
        currentWichId = getDisplayedChild();
        if (changerListener != null) {
            changerListener.changer(getChildAt(currentWichId), currentWichId);
        }

    }

    public interface OnPageChangeListener {
        void changer(View v, int index);
    }

    public interface OnItemClickListener {
        void onClick(View arg0, int position);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.changerListener = listener;
    }

    public void setOnClickListener(final OnItemClickListener OnItemClickListener) {
        // Overloads View.setOnClickListener and only stores the listener; the View-level click
        // listener stays the one set in the two-argument constructor.
        this.OnItemClickListener = OnItemClickListener;
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        // Each new child gets an indicator whose id is nav's child count before adding, i.e. the
        // child's index, sized 20dp by 3dp with a 6dp left margin; the indicators are not
        // clickable, so only the page listener checks them.
        if (nav != null) {
            RadioButton rb = new RadioButton(mContext);
            rb.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            rb.setBackgroundResource(R.drawable.nav_sel);
            rb.setFocusable(false);
            rb.setClickable(false);
            rb.setId(nav.getChildCount());
            RadioGroup.LayoutParams pa = new RadioGroup.LayoutParams(DensityUtil.dip2px(mContext, 20),
                    DensityUtil.dip2px(mContext, 3));
            pa.setMargins(DensityUtil.dip2px(mContext, 6), 0, 0, 0);
            nav.addView(rb, pa);
        }
        // Adding the first child displays it through setDisplayedChild, which moves currentWichId
        // from -1 to 0 and fires the page listener for it.
        if (getChildCount() == 1) {
            setDisplayedChild(0);
        }
    }


    /**
     * 初始化动画（根据左右来选择动画不同的运动形式）
     *
     * @param direction ViewFlipper.LEFT_MSG 或者 ViewFlipper.RIGHT_MSG
     * @return 初始化成功返回true，否则为false
     */
    public boolean initAnimation(int direction) {
        // Reloads animations only when the direction actually changes: LEFT_MSG pairs
        // slide_in_right with slide_out_left, RIGHT_MSG pairs slide_in_left with slide_out_right.
        // Any other value returns false and leaves direction and animations as they were.
        boolean temp = true;
        if (LEFT_MSG == direction) {
            if (this.direction != direction) {
                this.direction = direction;
                this.setInAnimation(AnimationUtils.loadAnimation(
                        this.getContext(), R.anim.slide_in_right));
                this.setOutAnimation(AnimationUtils.loadAnimation(
                        this.getContext(), R.anim.slide_out_left));
            }
        } else if (RIGHT_MSG == direction) {
            if (this.direction != direction) {
                this.direction = direction;
                this.setInAnimation(AnimationUtils.loadAnimation(
                        this.getContext(), R.anim.slide_in_left));
                this.setOutAnimation(AnimationUtils.loadAnimation(
                        this.getContext(), R.anim.slide_out_right));
            }
        } else {
            temp = false;
        }
        return temp;
    }

    float touchDownX;
    float touchUpX;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The down event makes the view clickable again so a following tap can register.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
            this.setClickable(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            touchUpX = event.getX();
            // A horizontal move of more than 100 px counts as a swipe: e.g. down at 300 and up at
            // 450 gives +150, which flips to the previous child via RIGHT_MSG; down at 450 and up
            // at 300 flips to the next child. Moves of 100 px or less are treated as taps.
            if (touchUpX - touchDownX > 100) {
                setDirection(RIGHT_MSG);
                //不触屏滑动时，触发ITEM_CLICK
                this.setClickable(false);
            } else if (touchDownX - touchUpX > 100) {
                setDirection(LEFT_MSG);
                this.setClickable(false);
            } else {
                this.setClickable(true);
            }
        }
        // Runs after clickability is set, so on a swipe the base class sees a non-clickable view
        // and does not perform the tap; returning true for every event keeps ACTION_UP arriving so
        // the swipe can be measured.
        super.onTouchEvent(event);
        return true;
    }

    /**
     * Index of the displayed child, -1 until setDisplayedChild first runs.
     */
    int currentWichId = -1;

    /**
     * Expects navag to contain a RadioGroup with id point and a TextView with id desc, and
     * replaces any listener set by setOnPageChangeListener.
     */
    public void regNava(View navag) {
        nav = (RadioGroup) navag.findViewById(R.id.point);
        desc = (TextView) navag.findViewById(R.id.desc);
        changerListener = new OnPageChangeListener() {

            @Override
            public void changer(View v, int index) {
                // Checks the indicator whose id equals the page index and shows the value under
                // TITLE in the child's tag, so once indicators exist every child needs a Map tag
                // holding TITLE.
                if (MyViewFlipper.this.nav != null && MyViewFlipper.this.nav.getChildCount() > 0) {
                    MyViewFlipper.this.nav.check(index);
                    @SuppressWarnings("unchecked")
                    Map<String, Object> properties = (Map<String, Object>) v
                            .getTag();
                    desc.setText(properties.get("TITLE").toString());
                }

            }
        };
    }
}
