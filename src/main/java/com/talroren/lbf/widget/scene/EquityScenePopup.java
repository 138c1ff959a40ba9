/*
 * Shows a full-screen dialog that pages through equity scene cards, one page per
 * ShowSceneFrameBean, with a row of dot indicators when there is more than one card. initViews
 * finds the pager, the indicator group and the close button, and starts an empty scene list.
 * showScenes appends the given beans to that list, attaches a new EquityPagerAdapter that reads
 * the same list, and then rebuilds the dots. The page-change listener checks the dot for the
 * selected page, and the close button cancels the dialog. Each card's action button also cancels
 * it, after opening the equity page.
 */
package com.talroren.lbf.widget.scene;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.bean.home.ShowSceneFrameBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.DensityUtils;
import com.talroren.lbf.widget.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class EquityScenePopup extends BaseDialog {

    private ViewPager viewPager;

    private RadioGroup indicatorGroup;

    private ImageView closeView;

    private EquityPagerAdapter pagerAdapter;

    /**
     * The adapter shares this list: getCount and instantiateItem read it directly, so it must hold
     * the scenes before the adapter is attached.
     */
    private List<ShowSceneFrameBean> scenes = new ArrayList<>();

    public EquityScenePopup(@NonNull Context context) {
        super(context, R.style.FullEnableDialog);
    }

    /**
     * Rebuilds the dot row from scratch to match scenes, with one disabled 7dp RadioButton per
     * scene. Each dot's default button is hidden so only its dot background shows. With zero or
     * one scene the group stays empty, so a single card shows no indicator.
     */
    private void buildIndicators() {
        indicatorGroup.removeAllViews();

        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(DensityUtils.dpToPx(this.getContext(), 7), DensityUtils.dpToPx(this.getContext(), 7));
        // setMargins takes pixels, so this is 10px on each side rather than 10dp.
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
     * Creates and attaches a fresh adapter, then listens for page selection to move the checked
     * dot; each call adds one more listener.
     */
    private void setupPager() {
        pagerAdapter = new EquityPagerAdapter(this.getContext());
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page index is taken modulo the scene count, so with 3 scenes page 4 checks
                // dot 1. Single-scene lists have no dots and are skipped, and any exception is
                // printed rather than thrown.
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
        indicatorGroup = this.findViewById(R.id.indic_group);
        closeView = this.findViewById(R.id.btn_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EquityScenePopup.this.cancel();
            }
        });

        // Reset here so that showScenes appends to an empty list once the views exist.
        this.scenes = new ArrayList();
    }

    /**
     * Builds each card in instantiateItem without recycling views. The inflated view itself serves
     * as the page key, which is why isViewFromObject compares by identity and destroyItem removes
     * that same view.
     */
    public class EquityPagerAdapter extends PagerAdapter {

        private Context context;

        public EquityPagerAdapter(Context context){
            this.context = context;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return scenes.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final EquityHolder holder = new EquityHolder();
            final View view = LayoutInflater.from(context).inflate(R.layout.item_scene_equity, container, false);
            holder.amountView = view.findViewById(R.id.tv_amount);
            holder.titleView = view.findViewById(R.id.tv_title);
            holder.contentView = view.findViewById(R.id.tv_content);
            final TextView dateView = view.findViewById(R.id.tv_date);
            holder.imageView = view.findViewById(R.id.image);
            holder.actionButton = view.findViewById(R.id.btn_check);

            final ShowSceneFrameBean bean = scenes.get(position);

            holder.titleView.setText(bean.getSceneTitle());

            // Scene type "10" shows the amount as a percentage on the percent background, and any
            // other type uses the yuan suffix on the amount background. Only the last character,
            // the unit, is set to 18dp: if the trimmed amount is "5", the text is "5%" and the
            // span covers index 1 to 2.
            if(bean.getSceneType().equals("10")){
                holder.imageView.setImageResource(R.mipmap.scene_equity_percent_bg);
                String amt = CommonUtils.toTrimmedString(bean.getEquityAmt()) + "%";
                SpannableStringBuilder amountStyle = new SpannableStringBuilder(amt);
                amountStyle.setSpan(new AbsoluteSizeSpan(18, true), amt.length() - 1, amt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.amountView.setText(amountStyle);
            } else {
                holder.imageView.setImageResource(R.mipmap.scene_equity_amount_bg);
                String amt = CommonUtils.toTrimmedString(bean.getEquityAmt()) + "元";
                SpannableStringBuilder amountStyle = new SpannableStringBuilder(amt);
                amountStyle.setSpan(new AbsoluteSizeSpan(18, true), amt.length() - 1, amt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.amountView.setText(amountStyle);
            }

            holder.contentView.setText(CommonUtils.toTrimmedString(bean.getSceneContent()));

            // Opens the equity page by its route name, then closes the whole popup, not just this
            // card.
            holder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PageRouter.startPage(context, "equity.MyEquityActivity");
                    EquityScenePopup.this.cancel();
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
     * Null or empty input cancels the dialog instead of showing it. Otherwise the beans are
     * appended to the current list and the adapter is attached. The dots are built last so they
     * match the final count.
     */
    public void showScenes(List<ShowSceneFrameBean> scenes){
        if(scenes == null || scenes.size() < 1) {
            EquityScenePopup.this.cancel();
            return;
        }

        this.scenes.addAll(scenes);
        setupPager();
        buildIndicators();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_scene_equity;
    }

    /**
     * Holds per-page view references; a new holder is made for each instantiated page and is not
     * kept afterwards.
     */
    class EquityHolder{
        public TextView amountView;
        public TextView titleView;
        public TextView contentView;
        public ImageView imageView;
        public Button actionButton;
    }
}
