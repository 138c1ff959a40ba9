/*
 * Shows a dialog with a swipeable pager of scene cards, a row of dot indicators and a close
 * button. initViews finds the views and wires closing. setScenes must run after it, because it
 * fills the scene list, attaches a new ManyPictureAdapter with a page listener, and rebuilds the
 * dots. The adapter reads the dialog's shared scenes list for both its page count and each card's
 * content. Each page's action button opens a named activity and then closes the dialog.
 */
package com.talroren.lbf.widget;

import android.content.Context;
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

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.bean.home.ShowSceneFrameBean;
import com.talroren.lbf.widget.util.DensityUtil;
import com.talroren.lbf.util.ResourceUtil;
import com.talroren.lbf.util.StringUtil;
import com.talroren.lbf.widget.BaseDialog;
import com.umeng.umlink.R;

import java.util.ArrayList;
import java.util.List;

public class EquitiesSceneDialog extends BaseDialog{

    private ViewPager pager;
    private ImageView closeButton;
    private RadioGroup indicatorGroup;
    private ManyPictureAdapter adapter;

    /**
     * Shared between the dialog and its adapter. getCount and instantiateItem read this list
     * directly, so changing it without a new adapter leaves the pager out of step.
     */
    private List<ShowSceneFrameBean> scenes;
    public EquitiesSceneDialog(Context context) {
        super(context, 2131952465);
        scenes = new ArrayList<ShowSceneFrameBean>();

    }

    /**
     * Rebuilds the dots from scratch each time. Each dot is a square of 7 dp converted to pixels,
     * with 10 px margins on the left and right.
     */
    private void updateIndicators(){
        indicatorGroup.removeAllViews();
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(DensityUtil.dip2px(getContext(), 7.0F),DensityUtil.dip2px(getContext(), 7.0F));
        params.setMargins(10,0,10,0);
        // Dots are only added when there is more than one scene. For example, 3 scenes produce 3
        // dots with the first checked, while 1 scene leaves the group empty.
        if (scenes.size()>1){

            for (ShowSceneFrameBean scene : scenes) {
                RadioButton radioButton = new RadioButton(context);
                // The dots are disabled and their button drawable is made transparent, so they
                // show only the background resource and ignore taps. Page changes drive their
                // checked state.
                radioButton.setEnabled(false);
                radioButton.setButtonDrawable(android.R.color.transparent);
                radioButton.setLayoutParams(params);
                radioButton.setBackgroundResource(2131231087);
                indicatorGroup.addView(radioButton);
            }

            ((RadioButton)indicatorGroup.getChildAt(0)).setChecked(true);
        }
    }

    /**
     * Each call creates a fresh adapter, so the pager always reflects the list contents at that
     * moment.
     */
    private void setupPager(){
        adapter = new ManyPictureAdapter(getContext());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Exceptions from looking up or casting a dot are caught and printed, so a page
                // change does not crash the dialog. When dots exist, the checked dot is position
                // mod the scene count. For example, page 4 with 3 scenes checks dot 1.
                try{
                    if (scenes !=null && scenes.size()>1) {
                        ((RadioButton)indicatorGroup.getChildAt(position % scenes.size())).setChecked(true);
                    }
                    ((RadioButton)indicatorGroup.getChildAt(position % 5)).setChecked(true);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Must run after initViews, since it uses pager and indicatorGroup.
     */
    public void setScenes(List<ShowSceneFrameBean> scenes){
        // A null or empty list closes the dialog instead of showing an empty pager.
        if (scenes ==null || scenes.size()<1 ) {
            cancel();
            return;
        }
        // Appends to the list rather than replacing it, so a second call adds more pages on top of
        // the earlier ones.
        this.scenes.addAll(scenes);
        // The pager is set up before the dots so that both read the same updated list.
        setupPager();
        updateIndicators();
    }

    @Override
    protected int getLayoutId() {
        return 2131558728;
    }

    /**
     * Finds the views and wires the close button.
     */
    @Override
    protected void initViews() {
        pager = findViewById(2131365543);
        indicatorGroup = findViewById(2131362456);
        closeButton = findViewById(2131361975);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        // Replaces the list with a new empty one, so scenes added before this point are dropped.
        // This is why setScenes has to come later.
        scenes = new ArrayList<ShowSceneFrameBean>();
    }

    /**
     * A plain holder filled once per page in instantiateItem. It is not reused across pages.
     */
    class SceneViewHolder{
        public TextView amountView;
        public TextView titleView;
        public TextView contentView;
        public TextView detailView;
        public ImageView imageView;
        public Button actionButton;
    }

    /**
     * Builds one card view per scene and uses the view itself as the page key.
     */
    public class ManyPictureAdapter extends PagerAdapter {

        private Context context;

        public ManyPictureAdapter(Context context) {
            this.context = context;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view object that instantiateItem returned as the key.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // The page count is read live from the shared list.
            return scenes.size();
        }

        @Override
        public Object instantiateItem(final ViewGroup container, int position) {

            SceneViewHolder holder = new SceneViewHolder();

            // The card is inflated without attaching it, because it is added to the container
            // explicitly just before being returned.
            View layout = LayoutInflater.from(context).inflate(2131558749,container, false);
            holder.amountView = layout.findViewById(2131364541);
            holder.titleView = layout.findViewById(2131364498);
            holder.contentView = layout.findViewById(2131364531);
            holder.detailView = layout.findViewById(2131364532);
            holder.imageView = layout.findViewById(R.id.image);
            holder.actionButton = layout.findViewById(2131362058);

            ShowSceneFrameBean scene = scenes.get(position);

            holder.titleView.setText(scene.getSceneTitle());
            // A scene type of "10" gets one icon and a "%" suffix. Every other type gets a
            // different icon and a "元" suffix.
            if (scene.getSceneType().equals("10")){
                holder.imageView.setImageDrawable(ResourceUtil.getDrawable(2131689491));

                // The suffix is styled separately below. For example, a display amount "5" becomes
                // "5%", and the span covers index 1 to 2.
                String amount = StringUtil.toDisplayString(scene.getEquityAmt())+"%";
                SpannableStringBuilder builder = new SpannableStringBuilder(amount);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(18,true);
                // The span covers only the last character, which is the suffix, and sets it to 18
                // with the size measured in dp because of the true flag.
                builder.setSpan(sizeSpan,amount.length()-1,amount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.amountView.setText(builder);
            }else {
                holder.imageView.setImageDrawable(ResourceUtil.getDrawable(2131689843));
                // The same styling applies here, with the last character being "元".
                String amount = StringUtil.toDisplayString(scene.getEquityAmt())+"元";
                SpannableStringBuilder builder = new SpannableStringBuilder(amount);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(18,true);
                builder.setSpan(sizeSpan,amount.length()-1,amount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.amountView.setText(builder);
            }
            holder.contentView.setText(StringUtil.toDisplayString(scene.getSceneContent()));

            // The button opens the activity named by the string and then cancels the dialog, so
            // the dialog does not stay behind the new screen.
            holder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.openActivity(context,"equity.MyEquityActivity");
                    cancel();
                }
            });

            // The view is added to the container and then returned as its own key.
            // isViewFromObject depends on this.
            container.addView(layout);
            return layout;
        }

        @Override
        public boolean isViewFromObject(View v, Object obj) {
            // Matches by identity, because instantiateItem returns the page view itself as the
            // key.
            return v == obj;
        }
    }
}
