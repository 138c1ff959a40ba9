package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.widgets.leadexpandablelayout.ExpandableLayout;

/**
 * Exposes the sections by position rather than by their parameter names. The first to sixth arrows
 * map to profit, profitRecord, assets, groupInfo, botList and ruleList.
 */
public abstract class ExpandableGroupsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final RelativeLayout fourthLayout;

  @NonNull
  public final RelativeLayout fifthLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView firstArrow;

  @NonNull
  public final ImageView secondArrow;

  @NonNull
  public final ImageView thirdArrow;

  @NonNull
  public final ImageView fourthArrow;

  @NonNull
  public final ImageView fifthArrow;

  @NonNull
  public final ImageView sixthArrow;

  @NonNull
  public final ExpandableLayout firstExpandable;

  @NonNull
  public final ExpandableLayout secondExpandable;

  @NonNull
  public final ExpandableLayout thirdExpandable;

  @NonNull
  public final ExpandableLayout fourthExpandable;

  @NonNull
  public final ExpandableLayout fifthExpandable;

  @NonNull
  public final ExpandableLayout sixthExpandable;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final GridView firstGridView;

  @NonNull
  public final GridView secondGridView;

  /**
   * Of the 45 parameters, 26 are kept; the divider, placeholder, label and the other text views
   * are dropped.
   */
  protected ExpandableGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RelativeLayout headerLayout, TextView ageText,
      RelativeLayout profitLayout, RelativeLayout profitRecordLayout,
      RelativeLayout assetsLayout, RelativeLayout groupInfoLayout, RelativeLayout recentlyLayout,
      TextView ageValue, TextView profitText, ImageView profitArrow, ImageView profitRecordArrow,
      ImageView assetsArrow, ImageView groupInfoArrow, ImageView botList, ImageView ruleList,
      ExpandableLayout profitExpandable, ExpandableLayout profitRecordExpandable,
      ExpandableLayout assetsExpandable, ExpandableLayout groupInfoExpandable,
      ExpandableLayout recentlyExpandable, ExpandableLayout smartListExpandable,
      LinearLayout ageLayout, TextView profitValue, TextView profitRecordText,
      LinearLayout profitLayoutValue, View dateLable, View dateRate, View placeholderOne,
      View placeholderTwo, View midDivider, View bottomDivider, TextView assetsTextView,
      TextView assetsProportionValue, TextView smartListTextView, TextView smartListActionText,
      GridView assetsGridView, TextView groupPositionText, GridView smartListGridView, TextView smartListPromptValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    // nameText holds ageText and valueText holds ageValue.
    this.nameText = ageText;
    this.firstLayout = profitLayout;
    this.secondLayout = profitRecordLayout;
    this.thirdLayout = assetsLayout;
    this.fourthLayout = groupInfoLayout;
    this.fifthLayout = recentlyLayout;
    this.valueText = ageValue;
    this.firstArrow = profitArrow;
    this.secondArrow = profitRecordArrow;
    this.thirdArrow = assetsArrow;
    this.fourthArrow = groupInfoArrow;
    this.fifthArrow = botList;
    this.sixthArrow = ruleList;
    // The expandable sections follow the same order as the arrows, ending with recently and
    // smartList.
    this.firstExpandable = profitExpandable;
    this.secondExpandable = profitRecordExpandable;
    this.thirdExpandable = assetsExpandable;
    this.fourthExpandable = groupInfoExpandable;
    this.fifthExpandable = recentlyExpandable;
    this.sixthExpandable = smartListExpandable;
    // firstText, secondText and thirdText are profitValue, assetsTextView and smartListTextView;
    // firstGridView and secondGridView are the assets and smartList grids.
    this.firstText = profitValue;
    this.secondText = assetsTextView;
    this.thirdText = smartListTextView;
    this.firstGridView = assetsGridView;
    this.secondGridView = smartListGridView;
  }
}
