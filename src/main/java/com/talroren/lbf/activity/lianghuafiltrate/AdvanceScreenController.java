/*
 * Runs the six collapsible sections of the advanced fund filter menu: concepts, industry,
 * category, returns, tags and extra conditions, numbered 0 to 5. setupViews must run first; it
 * builds the tag lists and adapters, fills each section's layout with its grid view and registers
 * with ScreenDispatcher, which then calls onChanged whenever a grid's selection changes. onChanged
 * stores the selection summary for that section, and restoreSections folds every other section
 * that is open and already has a selection. onClick handles header taps, reset and confirm. All of
 * it reads and writes the per-section expanded, hasText and text fields.
 */
package com.talroren.lbf.activity.lianghuafiltrate;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talroren.library.util.log.Logger;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.fundScreen.FundScreenDataUtil;
import com.talroren.lbf.databinding.LiangHuaFiltrateBaseBinding;
import com.talroren.lbf.view.AdcanceScreen.BaseView;
import com.talroren.lbf.view.AdcanceScreen.content.GridWidthSingleText;
import com.talroren.lbf.view.AdcanceScreen.content.GridWithNone;
import com.talroren.lbf.view.AdcanceScreen.content.GridWithTextNew;
import com.talroren.lbf.view.AdcanceScreen.content.GridWithTitle;
import com.talroren.lbf.view.AdcanceScreen.dispatch.ScreenDispatcher;
import com.talroren.lbf.view.AdcanceScreen.dispatch.ScreenListener;
import com.talroren.lbf.widget.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class AdvanceScreenController implements View.OnClickListener, ScreenListener {
    private LiangHuaFiltrateBaseBinding binding;
    private LiangHuaFiltrateActivity activity;
    private FiltratePresenter presenter;
    /**
     * Reused as a scratch variable while setupViews builds the six grid views; afterwards it holds
     * only the last one built, the extra conditions grid.
     */
    private BaseView currentView;
    /**
     * One params object, match parent width and wrap content height, shared by every view added in
     * setupViews; it is null until setupViews runs.
     */
    private ViewGroup.LayoutParams gridLayoutParams;
    /** 筛选直接带过来的参数*/
    private List<String> tagList;
    /**
     * Tags parsed from section 5's comma separated content; it backs extraTagAdapter, so changing
     * it and then notifying the adapter redraws extraConditionsGrid.
     */
    private List<String> extraTagList;
    private FilterListAdapter tagAdapter;
    private FilterListAdapter extraTagAdapter;
    /**
     * Each section N keeps a triple: expandedN says whether its body is open, hasTextN whether it
     * has a non-empty selection, and textN the summary shown when folded. Sections 4 and 5 have no
     * text field because their summary is the tag grid itself.
     */
    private boolean expanded0;
    private String text0;
    private boolean hasText0;
    private boolean expanded1;
    private String text1;
    private boolean hasText1;
    private boolean expanded2;
    private String text2;
    private boolean hasText2;
    private boolean expanded3;
    private String text3;
    private boolean hasText3;
    private boolean expanded4;
    private boolean hasText4;
    private boolean expanded5;
    private boolean hasText5;

    /**
     * @param binding holds the views to be updated
     * @param activity the hosting LiangHuaFiltrateActivity
     * @param presenter passed on to the extra conditions grid
     */
    public AdvanceScreenController(LiangHuaFiltrateBaseBinding binding, LiangHuaFiltrateActivity activity, FiltratePresenter presenter) {
        // Starting state: sections 0 to 2 open and 3 to 5 folded, with nothing selected;
        // setupViews and the reset button apply the same layout.
        this.expanded0 = true;
        this.hasText0 = false;
        this.expanded1 = true;
        this.hasText1 = false;
        this.expanded2 = true;
        this.hasText2 = false;
        this.expanded3 = false;
        this.hasText3 = false;
        this.expanded4 = false;
        this.hasText4 = false;
        this.expanded5 = false;
        this.hasText5 = false;
        this.binding = binding;
        this.activity = activity;
        this.presenter = presenter;
    }

    /**
     * Called through ScreenDispatcher with a section index from 0 to 5; other indexes are ignored.
     * The new state is stored first and restoreSections runs last, so that section stays as it is
     * while the others fold. Example: content "A" for section 2 sets hasText2 and text2, then
     * folds section 0 if it is open with a selection.
     */
    @Override
    public void onChanged(String content, int section) {
        Logger.tag("devuser").log("content-----" + content + " ---- " + section);
        switch (section) {
            case 0:
                hasText0 = !TextUtils.isEmpty(content);
                text0 = content;
                restoreSections(0);
                break;
            case 1:
                hasText1 = !TextUtils.isEmpty(content);
                text1 = content;
                restoreSections(1);
                break;
            case 2:
                hasText2 = !TextUtils.isEmpty(content);
                text2 = content;
                restoreSections(2);
                break;
            case 3:
                hasText3 = !TextUtils.isEmpty(content);
                text3 = content;
                restoreSections(3);
                break;
            case 4:
                hasText4 = !TextUtils.isEmpty(content);
                // The tag list is replaced only when content is non-empty; with empty content the
                // earlier tags stay in the list.
                if (hasText4) {
                    tagList.clear();
                    // String.split drops trailing empty strings, so "A,B," gives two tags. An
                    // empty entry between two commas is kept.
                    String[] array = content.split(",");
                    for (String tag :
                            array) {
                        tagList.add(tag);
                    }
                }
                // The adapter is notified before the grid is resized, and adjustGridHeight then
                // reads the new count from the adapter.
                tagAdapter.notifyDataSetChanged();

                adjustGridHeight(binding.menuLayout.tagsGrid);
                restoreSections(4);
                break;
            case 5:
                hasText5 = !TextUtils.isEmpty(content);
                if (hasText5) {
                    extraTagList.clear();
                    String[] array = content.split(",");
                    for (String tag :
                            array) {
                        extraTagList.add(tag);
                    }
                }
                // Same flow as section 4, but for the extra conditions list and grid.
                extraTagAdapter.notifyDataSetChanged();
                adjustGridHeight(binding.menuLayout.extraConditionsGrid);

                restoreSections(5);
                break;
            default:
                break;
        }

    }

    /**
     * 做初始化操作
     */
    public void setupViews() {
        // Must run before onChanged reaches sections 4 or 5, because tagList, extraTagList and
        // both adapters are first created here.
        gridLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Registers this controller with the shared dispatcher under the key 6.
        ScreenDispatcher.getInstance().register(6, this);

        tagList = new ArrayList<>();
        extraTagList = new ArrayList<>();

        tagAdapter = new FilterListAdapter(tagList);
        extraTagAdapter = new FilterListAdapter(extraTagList);
        binding.menuLayout.tagsGrid.setAdapter(tagAdapter);
        binding.menuLayout.extraConditionsGrid.setAdapter(extraTagAdapter);

        // Each GridWithTextNew gets the index this class uses for its section: 0 concepts, 1
        // industry, 2 category.
        currentView = new GridWithTextNew(activity, 0);
        binding.menuLayout.rgConcepts.setOnClickListener(this);
        binding.menuLayout.conceptsLayout.setExpanded(true);
        binding.menuLayout.conceptsLayout.addView(currentView, gridLayoutParams);


        currentView = new GridWithTextNew(activity, 1);
        binding.menuLayout.rgIndustry.setOnClickListener(this);
        binding.menuLayout.industryLayout.setExpanded(true);
        binding.menuLayout.industryLayout.addView(currentView, gridLayoutParams);


        currentView = new GridWithTextNew(activity, 2);
        binding.menuLayout.rgCategory.setOnClickListener(this);
        binding.menuLayout.categoryLayout.setExpanded(true);
        binding.menuLayout.categoryLayout.addView(currentView, gridLayoutParams);
        // Sections 3, 4 and 5 start folded, so each arrow is turned with flag 0 to 180 degrees,
        // the folded position. These calls sit after the blocks for the section before each one.
        rotateArrow(binding.menuLayout.returnsArrow, 0);


        currentView = new GridWidthSingleText(activity);
        binding.menuLayout.rgReturns.setOnClickListener(this);
        // The returns, tags and extra conditions layouts start folded, matching expanded3 to
        // expanded5 being false.
        binding.menuLayout.returnsLayout.collapse();
        binding.menuLayout.returnsLayout.addView(currentView, gridLayoutParams);
        rotateArrow(binding.menuLayout.tagsArrow, 0);


        currentView = new GridWithNone(activity);
        binding.menuLayout.rgTags.setOnClickListener(this);
        binding.menuLayout.tagsLayout.collapse();
        binding.menuLayout.tagsLayout.addView(currentView, gridLayoutParams);
        rotateArrow(binding.menuLayout.extraConditionsArrow, 0);

        // 额外筛选条件
        currentView = new GridWithTitle(activity, presenter);
        binding.menuLayout.rgExtraConditions.setOnClickListener(this);
        binding.menuLayout.extraConditionsLayout.collapse();
        binding.menuLayout.extraConditionsLayout.addView(currentView, gridLayoutParams);

        binding.menuLayout.cancelButton.setOnClickListener(this);
        binding.menuLayout.confirmButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Branches on the tapped view's id: reset, confirm, or one of the six section headers.
        switch (v.getId()) {
            case R.id.menu_layout_caozuo_cancel: //筛选界面的重置按钮
                // Clears the shared filter input bean, then sends each section's grid its
                // dispatch. Sections 0 to 4 get empty content; section 5 gets the string
                // "refresh". Local state is reset afterwards.
                FundScreenDataUtil.getInstance().resetSelectFundByRuleInputBean();

                ScreenDispatcher.getInstance().dispatchChange(0, "", 0);
                ScreenDispatcher.getInstance().dispatchChange(1, "", 1);
                ScreenDispatcher.getInstance().dispatchChange(2, "", 2);
                ScreenDispatcher.getInstance().dispatchChange(3, "", 3);
                ScreenDispatcher.getInstance().dispatchChange(4, "", 4);
                ScreenDispatcher.getInstance().dispatchChange(5, "refresh", 5);

                // Restores the constructor's layout: sections 0 to 2 open, 3 to 5 folded, with all
                // texts and tag lists cleared and every summary hidden.
                expanded0 = true;
                hasText0 = false;
                text0 = "";
                binding.menuLayout.conceptsText.setVisibility(View.GONE);
                binding.menuLayout.conceptsLayout.updateExpanded(expanded0, true);
                expanded1 = true;
                hasText1 = false;
                text1 = "";
                binding.menuLayout.industryText.setVisibility(View.GONE);
                binding.menuLayout.industryLayout.updateExpanded(expanded1, true);
                expanded2 = true;
                hasText2 = false;
                text2 = "";
                binding.menuLayout.categoryText.setVisibility(View.GONE);
                binding.menuLayout.categoryLayout.updateExpanded(expanded2, true);

                expanded3 = false;
                hasText3 = false;
                text3 = "";
                binding.menuLayout.returnsText.setVisibility(View.GONE);
                binding.menuLayout.returnsLayout.updateExpanded(expanded3, true);
                expanded4 = false;
                hasText4 = false;
                tagList.clear();
                binding.menuLayout.tagsGrid.setVisibility(View.GONE);
                binding.menuLayout.tagsLayout.updateExpanded(expanded4, true);
                expanded5 = false;
                hasText5 = false;
                extraTagList.clear();
                binding.menuLayout.extraConditionsGrid.setVisibility(View.GONE);
                binding.menuLayout.extraConditionsLayout.updateExpanded(expanded5, true);
                break;
            case R.id.menu_layout_caozuo_confim: //筛选界面的确认按钮
                // Hands the filter back to the hosting activity with the arguments 3, "不限" and "",
                // then logs the current shared input bean.
                activity.onMenuItemSelected(3, "不限", "");
                Log.d("FundScreen", "AdvanceScreen: " + FundScreenDataUtil.getInstance().getSelectFundByRuleInputBean());
                break;
            case R.id.rg_concepts:
                // Header tap flips the section. Flag 1 turns the arrow back to 0 degrees when
                // opening, and flag 0 turns it to 180 when folding.
                expanded0 = !expanded0;
                binding.menuLayout.conceptsLayout.updateExpanded(expanded0, true);
                rotateArrow(binding.menuLayout.conceptsArrow, expanded0 ? 1 : 0);

                // The summary shows only while the section is folded and has a selection; in every
                // other case it is hidden.
                if (!expanded0 && hasText0) {
                    binding.menuLayout.conceptsText.setVisibility(View.VISIBLE);
                    binding.menuLayout.conceptsText.setText(text0);
                } else {
                    binding.menuLayout.conceptsText.setVisibility(View.GONE);
                }

                // Opening or folding one section also folds every other section that is open and
                // has a selection. Example: tapping industry while concepts is open with text0 "X"
                // folds concepts and shows "X" in conceptsText.
                restoreSections(0);
                break;
            case R.id.rg_industry:
                expanded1 = !expanded1;
                binding.menuLayout.industryLayout.updateExpanded(expanded1, true);
                rotateArrow(binding.menuLayout.industryArrow, expanded1 ? 1 : 0);

                if (!expanded1 && hasText1) {
                    binding.menuLayout.industryText.setVisibility(View.VISIBLE);
                    binding.menuLayout.industryText.setText(text1);

                } else {
                    binding.menuLayout.industryText.setVisibility(View.GONE);
                }

                restoreSections(1);
                break;
            case R.id.rg_category:
                expanded2 = !expanded2;
                binding.menuLayout.categoryLayout.updateExpanded(expanded2, true);
                rotateArrow(binding.menuLayout.categoryArrow, expanded2 ? 1 : 0);

                if (!expanded2 && hasText2) {
                    binding.menuLayout.categoryText.setVisibility(View.VISIBLE);
                    binding.menuLayout.categoryText.setText(text2);
                } else {
                    binding.menuLayout.categoryText.setVisibility(View.GONE);
                }

                restoreSections(2);
                break;
            case R.id.rg_returns:
                expanded3 = !expanded3;
                binding.menuLayout.returnsLayout.updateExpanded(expanded3, true);
                rotateArrow(binding.menuLayout.returnsArrow, expanded3 ? 1 : 0);

                if (!expanded3 && hasText3) {
                    binding.menuLayout.returnsText.setVisibility(View.VISIBLE);
                    binding.menuLayout.returnsText.setText(text3);
                } else {
                    binding.menuLayout.returnsText.setVisibility(View.GONE);
                }

                restoreSections(3);
                break;
            case R.id.rg_tags:
                expanded4 = !expanded4;
                binding.menuLayout.tagsLayout.updateExpanded(expanded4, true);
                rotateArrow(binding.menuLayout.tagsArrow, expanded4 ? 1 : 0);

                // For tags the folded summary is the tags grid itself rather than a text view.
                if (!expanded4 && hasText4) {
                    binding.menuLayout.tagsGrid.setVisibility(View.VISIBLE);
                } else {
                    binding.menuLayout.tagsGrid.setVisibility(View.GONE);
                }

                restoreSections(4);
                break;
            case R.id.rg_extra_conditions:
                expanded5 = !expanded5;
                binding.menuLayout.extraConditionsLayout.updateExpanded(expanded5, true);
                rotateArrow(binding.menuLayout.extraConditionsArrow, expanded5 ? 1 : 0);

                // As with tags, the extra conditions grid serves as the folded summary.
                if (!expanded5 && hasText5) {
                    binding.menuLayout.extraConditionsGrid.setVisibility(View.VISIBLE);
                } else {
                    binding.menuLayout.extraConditionsGrid.setVisibility(View.GONE);
                }

                restoreSections(5);
                break;
            default:
                break;
        }
    }

    /**
     * 按三列计算网格高度
     */
    private void adjustGridHeight(GridView grid) {

        FilterListAdapter adapter = (FilterListAdapter) grid.getAdapter();
        int totalHeight = 0;
        // Rows needed for a three column grid, rounded up. Example: 7 tags gives 7 % 3 = 1, so 7 /
        // 3 + 1 = 3 rows, while 6 tags gives exactly 2.
        int page = adapter.getCount() % 3 == 0 ? adapter.getCount() / 3 : adapter.getCount() / 3 + 1;
        for (int i = 0; i < page; i++) {
            // One item view is built for each row, using the first page items. Each height is
            // added as that row's height, which assumes all items share one height.
            View item = adapter.getView(i, null, grid);
            // A measure spec of 0 is UNSPECIFIED, so each item reports its natural height.
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = grid.getLayoutParams();

        // Adds a 10dp gap between rows, one fewer gap than rows. Example: 3 rows of 30px at
        // density 2 give 90 + 20 * 2 = 130px.
        params.height = totalHeight + DensityUtil.dp2px(activity, 10f) * (page - 1);

        grid.setLayoutParams(params);

    }

    /**
     * 箭头旋转
     */
    private void rotateArrow(ImageView imageView, int flag) {
        // Flag 0 turns the arrow from 0 to 180 degrees (folded) and flag 1 turns it back to 0
        // (open). The pivot is the view's centre, the turn lasts 300ms, and fillAfter keeps the
        // end angle. Any other flag does nothing.
        if (flag == 0) {
            RotateAnimation animation = new RotateAnimation(
                    0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(300);
            animation.setFillAfter(true);
            imageView.setAnimation(animation);
            animation.startNow();
        } else if (flag == 1) {
            RotateAnimation animation = new RotateAnimation(
                    180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(300);
            animation.setFillAfter(true);
            imageView.setAnimation(animation);
            animation.startNow();
        }
    }

    /**
     * 用以恢复每一组头的状态
     */
    private void restoreSections(int except) {
        // Folds every section except the given one, but only those that are open and have a
        // selection, and then shows their summary. Sections with no selection stay open so the
        // user can still pick from them. Concepts is folded with updateExpanded(false, true), the
        // call the header tap uses, while the rest use setExpanded.
        switch (except) {
            case 0:

                if (hasText1 && expanded1) {
                    expanded1 = false;
                    binding.menuLayout.industryLayout.setExpanded(expanded1);
                    rotateArrow(binding.menuLayout.industryArrow, 0);
                    binding.menuLayout.industryText.setText(text1);
                    binding.menuLayout.industryText.setVisibility(View.VISIBLE);
                }

                if (hasText2 && expanded2) {
                    expanded2 = false;
                    binding.menuLayout.categoryLayout.setExpanded(expanded2);
                    rotateArrow(binding.menuLayout.categoryArrow, 0);
                    binding.menuLayout.categoryText.setText(text2);
                    binding.menuLayout.categoryText.setVisibility(View.VISIBLE);
                }

                if (hasText3 && expanded3) {
                    expanded3 = false;
                    binding.menuLayout.returnsLayout.setExpanded(expanded3);
                    rotateArrow(binding.menuLayout.returnsArrow, 0);
                    binding.menuLayout.returnsText.setText(text3);
                    binding.menuLayout.returnsText.setVisibility(View.VISIBLE);
                }
                // A folded tags section shows the tags grid in place of a text summary.
                if (hasText4 && expanded4) {
                    expanded4 = false;
                    binding.menuLayout.tagsLayout.setExpanded(expanded4);
                    rotateArrow(binding.menuLayout.tagsArrow, 0);
                    binding.menuLayout.tagsGrid.setVisibility(View.VISIBLE);
                }
                if (hasText5 && expanded5) {
                    expanded5 = false;
                    binding.menuLayout.extraConditionsLayout.setExpanded(expanded5);
                    rotateArrow(binding.menuLayout.extraConditionsArrow, 0);
                    binding.menuLayout.extraConditionsGrid.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                if (hasText0 && expanded0) {
                    expanded0 = false;
                    binding.menuLayout.conceptsLayout.updateExpanded(expanded0, true);
                    rotateArrow(binding.menuLayout.conceptsArrow, 0);
                    binding.menuLayout.conceptsText.setText(text0);
                    binding.menuLayout.conceptsText.setVisibility(View.VISIBLE);
                }


                if (hasText2 && expanded2) {
                    expanded2 = false;
                    binding.menuLayout.categoryLayout.setExpanded(expanded2);
                    rotateArrow(binding.menuLayout.categoryArrow, 0);
                    binding.menuLayout.categoryText.setText(text2);
                    binding.menuLayout.categoryText.setVisibility(View.VISIBLE);
                }

                if (hasText3 && expanded3) {
                    expanded3 = false;
                    binding.menuLayout.returnsLayout.setExpanded(expanded3);
                    rotateArrow(binding.menuLayout.returnsArrow, 0);
                    binding.menuLayout.returnsText.setText(text3);
                    binding.menuLayout.returnsText.setVisibility(View.VISIBLE);
                }
                if (hasText4 && expanded4) {
                    expanded4 = false;
                    binding.menuLayout.tagsLayout.setExpanded(expanded4);
                    rotateArrow(binding.menuLayout.tagsArrow, 0);
                    binding.menuLayout.tagsGrid.setVisibility(View.VISIBLE);
                }
                if (hasText5 && expanded5) {
                    expanded5 = false;
                    binding.menuLayout.extraConditionsLayout.setExpanded(expanded5);
                    rotateArrow(binding.menuLayout.extraConditionsArrow, 0);
                    binding.menuLayout.extraConditionsGrid.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (hasText0 && expanded0) {
                    expanded0 = false;
                    binding.menuLayout.conceptsLayout.updateExpanded(expanded0, true);
                    rotateArrow(binding.menuLayout.conceptsArrow, 0);
                    binding.menuLayout.conceptsText.setText(text0);
                    binding.menuLayout.conceptsText.setVisibility(View.VISIBLE);
                }

                if (hasText1 && expanded1) {
                    expanded1 = false;
                    binding.menuLayout.industryLayout.setExpanded(expanded1);
                    rotateArrow(binding.menuLayout.industryArrow, 0);
                    binding.menuLayout.industryText.setText(text1);
                    binding.menuLayout.industryText.setVisibility(View.VISIBLE);
                }

                if (hasText3 && expanded3) {
                    expanded3 = false;
                    binding.menuLayout.returnsLayout.setExpanded(expanded3);
                    rotateArrow(binding.menuLayout.returnsArrow, 0);
                    binding.menuLayout.returnsText.setText(text3);
                    binding.menuLayout.returnsText.setVisibility(View.VISIBLE);
                }
                if (hasText4 && expanded4) {
                    expanded4 = false;
                    binding.menuLayout.tagsLayout.setExpanded(expanded4);
                    rotateArrow(binding.menuLayout.tagsArrow, 0);
                    binding.menuLayout.tagsGrid.setVisibility(View.VISIBLE);
                }
                if (hasText5 && expanded5) {
                    expanded5 = false;
                    binding.menuLayout.extraConditionsLayout.setExpanded(expanded5);
                    rotateArrow(binding.menuLayout.extraConditionsArrow, 0);
                    binding.menuLayout.extraConditionsGrid.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (hasText0 && expanded0) {
                    expanded0 = false;
                    binding.menuLayout.conceptsLayout.updateExpanded(expanded0, true);
                    rotateArrow(binding.menuLayout.conceptsArrow, 0);
                    binding.menuLayout.conceptsText.setText(text0);
                    binding.menuLayout.conceptsText.setVisibility(View.VISIBLE);
                }

                if (hasText1 && expanded1) {
                    expanded1 = false;
                    binding.menuLayout.industryLayout.setExpanded(expanded1);
                    rotateArrow(binding.menuLayout.industryArrow, 0);
                    binding.menuLayout.industryText.setText(text1);
                    binding.menuLayout.industryText.setVisibility(View.VISIBLE);
                }

                if (hasText2 && expanded2) {
                    expanded2 = false;
                    binding.menuLayout.categoryLayout.setExpanded(expanded2);
                    rotateArrow(binding.menuLayout.categoryArrow, 0);
                    binding.menuLayout.categoryText.setText(text2);
                    binding.menuLayout.categoryText.setVisibility(View.VISIBLE);
                }
                if (hasText4 && expanded4) {
                    expanded4 = false;
                    binding.menuLayout.tagsLayout.setExpanded(expanded4);
                    rotateArrow(binding.menuLayout.tagsArrow, 0);
                    binding.menuLayout.tagsGrid.setVisibility(View.VISIBLE);
                }
                if (hasText5 && expanded5) {
                    expanded5 = false;
                    binding.menuLayout.extraConditionsLayout.setExpanded(expanded5);
                    rotateArrow(binding.menuLayout.extraConditionsArrow, 0);
                    binding.menuLayout.extraConditionsGrid.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                if (hasText0 && expanded0) {
                    expanded0 = false;
                    binding.menuLayout.conceptsLayout.updateExpanded(expanded0, true);
                    rotateArrow(binding.menuLayout.conceptsArrow, 0);
                    binding.menuLayout.conceptsText.setText(text0);
                    binding.menuLayout.conceptsText.setVisibility(View.VISIBLE);
                }

                if (hasText1 && expanded1) {
                    expanded1 = false;
                    binding.menuLayout.industryLayout.setExpanded(expanded1);
                    rotateArrow(binding.menuLayout.industryArrow, 0);
                    binding.menuLayout.industryText.setText(text1);
                    binding.menuLayout.industryText.setVisibility(View.VISIBLE);
                }

                if (hasText2 && expanded2) {
                    expanded2 = false;
                    binding.menuLayout.categoryLayout.setExpanded(expanded2);
                    rotateArrow(binding.menuLayout.categoryArrow, 0);
                    binding.menuLayout.categoryText.setText(text2);
                    binding.menuLayout.categoryText.setVisibility(View.VISIBLE);
                }

                if (hasText3 && expanded3) {
                    expanded3 = false;
                    binding.menuLayout.returnsLayout.setExpanded(expanded3);
                    rotateArrow(binding.menuLayout.returnsArrow, 0);
                    binding.menuLayout.returnsText.setText(text3);
                    binding.menuLayout.returnsText.setVisibility(View.VISIBLE);
                }
                if (hasText5 && expanded5) {
                    expanded5 = false;
                    binding.menuLayout.extraConditionsLayout.setExpanded(expanded5);
                    rotateArrow(binding.menuLayout.extraConditionsArrow, 0);
                    binding.menuLayout.extraConditionsGrid.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                if (hasText0 && expanded0) {
                    expanded0 = false;
                    binding.menuLayout.conceptsLayout.updateExpanded(expanded0, true);
                    rotateArrow(binding.menuLayout.conceptsArrow, 0);
                    binding.menuLayout.conceptsText.setText(text0);
                    binding.menuLayout.conceptsText.setVisibility(View.VISIBLE);
                }
                if (hasText1 && expanded1) {
                    expanded1 = false;
                    binding.menuLayout.industryLayout.setExpanded(expanded1);
                    rotateArrow(binding.menuLayout.industryArrow, 0);
                    binding.menuLayout.industryText.setText(text1);
                    binding.menuLayout.industryText.setVisibility(View.VISIBLE);
                }
                if (hasText2 && expanded2) {
                    expanded2 = false;
                    binding.menuLayout.categoryLayout.setExpanded(expanded2);
                    rotateArrow(binding.menuLayout.categoryArrow, 0);
                    binding.menuLayout.categoryText.setText(text2);
                    binding.menuLayout.categoryText.setVisibility(View.VISIBLE);
                }
                if (hasText3 && expanded3) {
                    expanded3 = false;
                    binding.menuLayout.returnsLayout.setExpanded(expanded3);
                    rotateArrow(binding.menuLayout.returnsArrow, 0);
                    binding.menuLayout.returnsText.setText(text3);
                    binding.menuLayout.returnsText.setVisibility(View.VISIBLE);
                }
                if (hasText4 && expanded4) {
                    expanded4 = false;
                    binding.menuLayout.tagsLayout.setExpanded(expanded4);
                    rotateArrow(binding.menuLayout.tagsArrow, 0);
                    binding.menuLayout.tagsGrid.setVisibility(View.VISIBLE);
                }
                break;
            // Indexes outside 0 to 5 change nothing.
            default:
                break;
        }
    }

    /**
     * This listener callback has an empty body here.
     */
    @Override
    public void onReset() {

    }
}
