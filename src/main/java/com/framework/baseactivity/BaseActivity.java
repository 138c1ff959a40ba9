/*
 * Base screen for the app's activities. In onCreate it runs Util's activity and network hooks and
 * builds a callback that keeps downloaded bitmaps while needclearbmp is set, so onDestroy can
 * recycle them. It draws the selected state of a five-button bottom tab bar, starts location
 * through a LocationHandler, and pairs JPush and MobclickAgent calls with resume and pause.
 * onStart and onStop count started screens across the process and save the time when the count
 * reaches zero. The next onResume may then open NineActivity if the app was away longer than a
 * stored number of minutes, unless the back key set the shared isBack flag.
 */
package com.framework.baseactivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.SearchRecentSuggestions;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.framework.interfaces.IdownloadAsyncCallBack;
import com.framework.location.LocationHandler;
import com.framework.util.Util;
import com.talroren.lbf.NineActivity;
import com.talroren.lbf.R;
import com.talroren.lbf.TabHostCommonActivity;
import com.talroren.lbf.v2.NewCenterActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Timer;

public class BaseActivity extends FragmentActivity {
    public final BaseActivity mthis = BaseActivity.this;
    public int hasMethod = 0;
    public boolean needLoactioninit = false;
    public LocationHandler handler = null;
    private boolean needsearch = false;
    private boolean needclearbmp = false;
    public boolean isLocationRefresh = false;
    public double cache_period = 4.32E07;
    public IdownloadAsyncCallBack bmpAsyncCallBack;
    public String pre_className;
    private SearchRecentSuggestions suggestions;

    public static RelativeLayout but_pick_num;
    public static TextView but_pick_num_txt;
    public static RelativeLayout pick_num;

    View buttom;
    Handler handle;
    HandlerThread localHandlerThread;
    Timer timer;

    protected void needsearch() {
        needsearch = true;
    }

    public boolean isNeedsearch() {
        return needsearch;
    }
    public static String flag1 = "12";
    String x = "";
    /**
     * Marks search as needed and stores the search type in stype, unlike needsearch(), which
     * leaves stype unchanged.
     */
    public void setNeedsearch(String stype) {
        needsearch = true;
        this.stype = stype;
    }

    String y = "";
    String z = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x = flag1;
        // collects downloaded bitmaps so they can be recycled in onDestroy
        bmpAsyncCallBack = new IdownloadAsyncCallBack() {
            @Override
            public void getCallBackImage(Bitmap bmp, ImageView picImg) {
                // The flag is read as each image arrives, so bitmaps delivered before
                // setNeedclearbmp(true) are never collected, and null bitmaps are skipped.
                if (needclearbmp) {
                    if (bmpDowns == null)
                        bmpDowns = new ArrayList<Bitmap>();
                    if (bmp != null)
                        bmpDowns.add(bmp);
                }
            }
        };

        Util.addActivity(this);
        Util.CheckNetwork(this);
    }

    /**
     * Expects the layout to contain btnone to btnfive; otherwise findViewById returns null and the
     * calls below throw. currenttab is stored so changestate can redraw the same button later.
     */
    public void changebut(int tab) {
        istabAct = true;
        isShowMine = true;
        currenttab = tab;

        butIndex = (ImageButton) findViewById(R.id.btnone);
        mylineBut = (ImageButton) findViewById(R.id.btntwo);
        passageBut = (ImageButton) findViewById(R.id.btnthr);
        messageBut = (ImageButton) findViewById(R.id.btnfour);
        meBut = (ImageButton) findViewById(R.id.btnfive);

        // Only the selected button gets its drawable; a tab outside 1 to 5 matches no case, so no
        // background changes.
        switch (tab) {
            case INDEX:
                butIndex.setBackgroundResource(R.drawable.shouye_nom);
                y = "INDEX";
                break;
            case MYLINE:
                mylineBut
                        .setBackgroundDrawable(getResources().getDrawable(R.drawable.dingshui_nom));
                break;
            case PASSAGE:
                passageBut
                        .setBackgroundDrawable(getResources().getDrawable(R.drawable.shopingcar_nom));
                break;
            case MESSAGE:
                messageBut.setBackgroundDrawable(getResources().getDrawable(R.drawable.myevian_nom));
                z = x + y;
                break;
            case ME:
                meBut.setBackgroundDrawable(getResources().getDrawable(R.drawable.more_nom));
                break;

        }
        // The literals 1 to 5 equal INDEX to ME, so each test skips the current tab; for example,
        // changebut(MESSAGE) sets listeners on the other four buttons but not on messageBut.
        if (tab != 1) {
            butIndex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        if (tab != 2) {
            mylineBut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        }

        if (tab != 3) {
            passageBut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
        if (tab != 4) {
            messageBut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        }
        if (tab != 5) {
            meBut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        }
    }

    /**
     * Redraws the button stored by changebut. Before any changebut call, currenttab is 0, no case
     * matches and the still-null buttons are not touched.
     */
    public void changestate() {

        switch (currenttab) {
            case INDEX:
                butIndex.setBackgroundResource(R.drawable.shouye_nom);
                break;
            case MYLINE:
                mylineBut
                        .setBackgroundDrawable(getResources().getDrawable(R.drawable.dingshui_nom));
                break;
            case PASSAGE:
                passageBut
                        .setBackgroundDrawable(getResources().getDrawable(R.drawable.shopingcar_nom));
                break;
            case MESSAGE:
                messageBut.setBackgroundDrawable(getResources().getDrawable(R.drawable.myevian_nom));
                break;
            case ME:
                meBut.setBackgroundDrawable(getResources().getDrawable(R.drawable.more_nom));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // isPause is static, so destroying any screen clears the pending background flag for
            // the whole process.
            isPause = false;
            if (Util.actset != null && Util.actset.contains(this)) {
                Util.actset.remove(this);
            }

            // needclearbmp is read again here, so collected bitmaps are recycled only if the flag
            // is still true at destroy. The list is nulled, so the callback starts a new one if it
            // is called again.
            if (needclearbmp) {
                if (bmpDowns != null && bmpDowns.size() > 0) {
                    for (Bitmap bmp : bmpDowns) {
                        if (bmp != null && !bmp.isRecycled()) {
                            bmp.recycle();
                        }
                    }
                    bmpDowns.clear();
                    bmpDowns = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final int INDEX = 1;
    public static final int MYLINE = 2;
    public static final int PASSAGE = 3;
    public static final int MESSAGE = 4;
    public static final int ME = 5;
    int currenttab;
    boolean isShowMine;
    private boolean istabAct;

    ImageButton butIndex;
    ImageButton mylineBut;
    ImageButton passageBut;
    ImageButton messageBut;
    ImageButton meBut;
    /**
     * Creates the handler and binds this activity only if none exists yet; if onPause already
     * created it, setActivity is not called here. A location request starts only when the handler
     * is not already locating.
     */
    protected void needLoactioninit() {
        needLoactioninit = true;
        if (handler == null) {
            handler = LocationHandler.instance(BaseActivity.this);
            handler.setActivity(mthis);
        }
        if(!handler.islocation){
            handler.doLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(mthis);
        MobclickAgent.onResume(mthis);
        // pausetime stays 0 until onStop records a move to the background, so screens resumed
        // before that skip every check.
        if (pausetime != 0) {
            // A return by the back key uses up isBack here and skips the lock check once.
            if(!isBack ){
                if(isPause){
                    // The check runs only when a "ninepass" value is stored and "neednine" is
                    // true; otherwise isPause stays set for a later resume.
                    if(!"".equals(Util.readPreferences(mthis, "ninepass")) && Util.readPreferencesBoolean(mthis, "neednine", false)){
                        String fd = Util.readPreferences(mthis, "token", "");
                        isPause = false;//判断是否加九宫格解锁
                        // The timeout is in minutes, default 3, and "ninetime" must hold a decimal
                        // integer or Integer.valueOf throws. Example: "5" gives 5 * 1000 * 60 =
                        // 300000 ms, so a return 301 seconds after the stop opens NineActivity and
                        // one after 299 seconds does not.
                        int mytime=3;
                        String ninetime = Util.readPreferences(mthis, "ninetime","");
                        if(!"".equals(ninetime)){
                            mytime=Integer.valueOf(ninetime);
                        }
                        long time = System.currentTimeMillis();
                        // isPause was already cleared above, so a short absence also uses up the
                        // flag; opening NineActivity also needs a non-empty "token".
                        if(time - pausetime > mytime * 1000 * 60 && !"".equals(fd)){
                            // When the lock screen itself resumes, it does not start another copy
                            // of itself.
                            if(mthis instanceof NineActivity){
                                return;
                            }
                            Intent i = new Intent(mthis,NineActivity.class);
                            i.putExtra("finish", true);
                            i.putExtra("login", true);
                            startActivity(i);
                        }
                    }
                }
            }else{
                isBack = false;
            }
        }
    }

    @Override
    protected void onPause() {
        // The handler is created here if this screen never asked for location, so
        // setKeepUpdateLocation always has a target.
        if (handler == null) {
            handler = LocationHandler.instance(BaseActivity.this);
        }
        handler.setKeepUpdateLocation(false);
        super.onPause();
        MobclickAgent.onPause(mthis);
        JPushInterface.onPause(mthis);
    }

    protected TextView txt_location;

    @Override
    protected void onStart() {
        super.onStart();
        // startedCount is static, so it counts started screens across all subclasses.
        startedCount++;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // pausetime, isPause and isBack are static, so they are shared by every activity of the
        // process. Only the stop that leaves no screen of the app started is recorded.
        if (--startedCount == 0) {
            isPause = true;
            isBack = false;
            pausetime = System.currentTimeMillis();
        }
    }

    /**
     * Holds System.currentTimeMillis from the last move to the background; 0 means none yet in
     * this process.
     */
    static long pausetime = 0;
    static boolean isPause = false;
    static boolean isBack = false;//判断是否是back键回来
    private static int startedCount = 0;


    public void reloadandInti() {
    }

    public double getCache_period() {
        return cache_period;
    }

    public void setCache_period(double cache_period) {
        this.cache_period = cache_period;
    }

    public ArrayList<Bitmap> bmpDowns;
    public String json;
    String stype;

    public boolean isNeedclearbmp() {
        return needclearbmp;
    }

    public void setNeedclearbmp(boolean needclearbmp) {
        this.needclearbmp = needclearbmp;
    }

    private View kind_list;

    public void setback() {
        Util.readPreferencesInt(mthis,"loginBackTab",5);
        // Needs R.id.toback in the layout; a click finishes this screen.
        toback = findViewById(R.id.toback);
        toback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
            	mthis.finish();
            }
        });
    }
    public void setbacklogin() {
       // The tab index is read once when this method runs, not on each click, and defaults to 5.
       final int tabIndex = Util.readPreferencesInt(mthis,"loginBackTab",5);
        toback = findViewById(R.id.toback_login);
        toback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
            	// Example: a stored 2 starts TabHostCommonActivity, broadcasts action
            	// "com.talroren.lbf.TableControl" with index 2 and finishes; 4, 5 or any larger
            	// value only finishes.
            	if(tabIndex<4){
            		Intent intent1 = new Intent(mthis, TabHostCommonActivity.class);
    				mthis.startActivity(intent1);
    				
    				Intent intent = new Intent("com.talroren.lbf.TableControl");
    	            intent.putExtra("index",tabIndex);
    	            sendBroadcast(intent);
    	            mthis.finish();
    			} else if(tabIndex == 4){
    			    mthis.finish();
    			}else{
    			    mthis.finish();
    			}
            }
        });
    }
    private View toback;

    public void setback(boolean flag) {
        toback = findViewById(R.id.toback);
        ImageView toback_login = (ImageView) findViewById(R.id.toback_login);
        // Both back views are hidden whatever flag holds; the listener still finishes the screen
        // if toback is shown again later.
        toback_login.setVisibility(View.GONE);
        toback.setVisibility(View.GONE);
        toback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
            	mthis.finish();
            }
        });
    }

    public void toSearch() {
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The hook runs before super, so a subclass sees the result before FragmentActivity passes
        // it on to fragments.
        onActivityResultDD(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Empty hook for subclasses to override.
     */
    protected void onActivityResultDD(int requestCode, int resultCode, Intent data) {
    }

    private static final int VOICE_RECOGNITION_REQUEST_CODE = 1234;

    protected void initView() {
        // Screens without an ivloading view are left alone; otherwise the loading animation
        // repeats without end.
        if (findViewById(R.id.ivloading) != null) {
            ImageView view = (ImageView) findViewById(R.id.ivloading);
            Animation animation = AnimationUtils.loadAnimation(mthis, R.anim.loading_anim);
            animation.setRepeatCount(Animation.INFINITE);
            view.startAnimation(animation);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean hasstopped = false;
        // Only the first event of a held back key counts; repeats go to the default handling
        // without setting isBack.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
        	isBack = true;//判断是否是back键回来
            // On NewCenterActivity, back exits the app through Util.exitApp and the event is
            // reported as handled instead of finishing just this screen.
            if (mthis instanceof NewCenterActivity) {
                Util.exitApp(mthis);
                hasstopped = true;
            } else {
            	hasstopped = super.onKeyDown(keyCode, event);

            }
        }else{
        	hasstopped = super.onKeyDown(keyCode, event);
        }

        return hasstopped;
    }

    public long refuse_time = 0;
}
