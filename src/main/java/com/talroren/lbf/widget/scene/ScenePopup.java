/*
 * Shows a full-screen dialog that pages through text scene messages, each with a title, scrollable
 * content and a send time, plus dot indicators when there are two or more. initViews sizes the
 * pager to the screen and wires the close button. showScenes appends the beans to the shared list,
 * attaches a fresh ScenePagerAdapter over it, builds the dots and notifies the adapter. Tapping a
 * card opens its jump URL and cancels the dialog, and the page-change listener keeps the checked
 * dot in step with the pager.
 */
package com.talroren.lbf.widget.scene;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.home.ShowSceneFrameBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.DensityUtils;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.widget.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class ScenePopup extends BaseDialog {

    private ViewPager viewPager;

    private RadioGroup indicatorGroup;

    private ImageView closeView;

    private ScenePagerAdapter pagerAdapter;

    /**
     * The adapter reads this list directly; showScenes only appends to it, so repeated calls
     * accumulate scenes.
     */
    private List<ShowSceneFrameBean> scenes = new ArrayList<>();

    public ScenePopup(@NonNull Context context) {
        super(context, R.style.FullEnableDialog);
    }

    /**
     * Clears the group and rebuilds one disabled 7dp dot per scene, checking the first; with a
     * single scene no dots are added.
     */
    private void buildIndicators() {
        indicatorGroup.removeAllViews();

        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(DensityUtils.dpToPx(this.getContext(), 7), DensityUtils.dpToPx(this.getContext(), 7));
        layoutParams.setMargins(10, 0, 10, 0);

        if (this.scenes.size() > 1) {
            for(ShowSceneFrameBean scene:this.scenes){
                RadioButton dot = new RadioButton(context);
                dot.setEnabled(false);
                dot.setButtonDrawable(android.R.color.transparent);
                dot.setLayoutParams(layoutParams);
                dot.setBackgroundResource(R.drawable.sc_white_dot);
                indicatorGroup.addView(dot);
            }
            ((RadioButton)indicatorGroup.getChildAt(0)).setChecked(true);
        }
    }

    /**
     * Each call creates and attaches a new adapter and adds one more page-change listener.
     */
    private void setupPager() {
        pagerAdapter = new ScenePagerAdapter(this.getContext());
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the page to its dot with a modulo, so with 2 scenes page 3 checks dot 1.
                // Lists of one scene have no dots and are skipped.
                try{
                    if(scenes != null && scenes.size() > 1){
                        ((RadioButton)indicatorGroup.getChildAt(position%scenes.size())).setChecked(true);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initViews() {
        viewPager = this.findViewById(R.id.vp_scenes);
        // Keeps the pager at a 654:590 shape across the screen width less 40dp. This must run
        // after findViewById, because sizeViewByRatio edits the view's existing layout params.
        sizeViewByRatio(viewPager, 654, 590);
        indicatorGroup = this.findViewById(R.id.indic_group);
        closeView = this.findViewById(R.id.btn_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScenePopup.this.cancel();
            }
        });
    }

    class ScenePagerAdapter extends PagerAdapter {

        private Context context;

        public ScenePagerAdapter(Context context){
            this.context = context;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            // Returns 0 for a null list, so the pager then shows no pages.
            return scenes == null ? 0 : scenes.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final SceneHolder holder = new SceneHolder();
            final View view = LayoutInflater.from(context).inflate(R.layout.item_scene, container, false);
            holder.titleView = view.findViewById(R.id.tv_title);
            holder.contentView = view.findViewById(R.id.tv_content);
            holder.timeView = view.findViewById(R.id.tv_date);
            holder.container = view.findViewById(R.id.container);

            // Lets long content scroll inside its own TextView instead of being cut off.
            holder.contentView.setMovementMethod(ScrollingMovementMethod.getInstance());

            final ShowSceneFrameBean bean = scenes.get(position);

            holder.titleView.setText(CommonUtils.toTrimmedString(bean.getSceneTitle()));
            holder.contentView.setText(CommonUtils.toTrimmedString(bean.getSceneContent()));
            holder.timeView.setText(CommonUtils.toTrimmedString(bean.getSendTime()));

            // The whole card container is the tap target. Each page captures its own bean, so
            // every card opens its own jump URL before the popup closes.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UrlOpener.open(context, bean.getJumpUrl());
                    ScenePopup.this.cancel();
                }
            });

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Null or empty input cancels the dialog, and nothing is attached. notifyDataSetChanged runs
     * last so the newly attached adapter reports the appended count.
     */
    public void showScenes(List<ShowSceneFrameBean> scenes){
        if(scenes == null || scenes.size() < 1) {
            ScenePopup.this.cancel();
            return;
        }
        this.scenes.addAll(scenes);
        setupPager();
        buildIndicators();
        pagerAdapter.notifyDataSetChanged();
    }

    // 宽度为屏幕宽度减去40dp，高度按比例计算
    public void sizeViewByRatio(View v, float ratioWidth, float ratioHeight){
        // Width is the full display width minus 40dp. Height is ratioHeight * x / ratioWidth; for
        // example, x = 1000 with 654 and 590 gives 902.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int x = wm.getDefaultDisplay().getWidth() - DensityUtils.dpToPx(this.getContext(), 40);
        // The view must already carry layout params, as views inflated inside a parent layout do.
        // The int cast truncates the computed height toward zero.
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.height = (int)(ratioHeight * x / ratioWidth);
        layoutParams.width = x;
        v.setLayoutParams(layoutParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_scene;
    }

    class SceneHolder{
        public TextView titleView;
        public TextView contentView;
        public TextView timeView;
        public LinearLayout container;
    }
}
