/*
 * Exposes the widgets of a panel with six collapsible sections: concepts, industry, category,
 * returns, tags and extra conditions. Each section has a header row, an arrow icon and an
 * ExpandableLayout. Four sections have a summary text, the last two have grids, and cancel and
 * confirm text views close the panel. There is no variable or setActivity; the constructor sets
 * every field once. Its parameter names use another vocabulary (profit, assets, group info, smart
 * list), so only the assignment list shows which view lands in which field.
 */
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

public abstract class ExpandableGroupsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout rgConcepts;

  @NonNull
  public final TextView conceptsText;

  @NonNull
  public final RelativeLayout rgIndustry;

  @NonNull
  public final RelativeLayout rgCategory;

  @NonNull
  public final RelativeLayout rgReturns;

  @NonNull
  public final RelativeLayout rgTags;

  @NonNull
  public final RelativeLayout rgExtraConditions;

  @NonNull
  public final TextView industryText;

  @NonNull
  public final ImageView returnsArrow;

  @NonNull
  public final ImageView tagsArrow;

  @NonNull
  public final ImageView extraConditionsArrow;

  @NonNull
  public final ImageView conceptsArrow;

  @NonNull
  public final ImageView industryArrow;

  @NonNull
  public final ImageView categoryArrow;

  /**
   * The six ExpandableLayout fields are filled in the same section order as the header rows and
   * arrows, from conceptsLayout down to extraConditionsLayout.
   */
  @NonNull
  public final ExpandableLayout conceptsLayout;

  @NonNull
  public final ExpandableLayout industryLayout;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ExpandableLayout categoryLayout;

  @NonNull
  public final ExpandableLayout returnsLayout;

  @NonNull
  public final ExpandableLayout tagsLayout;

  @NonNull
  public final ExpandableLayout extraConditionsLayout;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView returnsText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final GridView tagsGrid;

  @NonNull
  public final GridView extraConditionsGrid;

  /**
   * Takes forty view arguments and keeps twenty-seven. The thirteen others, such as profitText,
   * ageLayout, the divider and placeholder views and smartListPromptValue, get no field.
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
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rgConcepts = headerLayout;
    // Each section's summary text is the value text in its own header row.
    this.conceptsText = ageValue;
    // The other five header rows are taken in argument order, profitLayout through recentlyLayout,
    // for industry, category, returns, tags and extra conditions.
    this.rgIndustry = profitLayout;
    this.rgCategory = profitRecordLayout;
    this.rgReturns = assetsLayout;
    this.rgTags = groupInfoLayout;
    this.rgExtraConditions = recentlyLayout;
    this.industryText = profitValue;
    // Arrows follow the same section order as the header rows, starting with profitArrow for
    // concepts. The tags and extra-conditions arrows come from the botList and ruleList arguments.
    this.conceptsArrow = profitArrow;
    this.industryArrow = profitRecordArrow;
    this.categoryArrow = assetsArrow;
    this.returnsArrow = groupInfoArrow;
    this.tagsArrow = botList;
    this.extraConditionsArrow = ruleList;
    // Expandable areas use the same order as the header rows and arrows. Swapping two of these
    // arguments would pair a header row and arrow with another section's expandable area.
    this.conceptsLayout = profitExpandable;
    this.industryLayout = profitRecordExpandable;
    this.categoryLayout = assetsExpandable;
    this.returnsLayout = groupInfoExpandable;
    this.tagsLayout = recentlyExpandable;
    this.extraConditionsLayout = smartListExpandable;
    // The buttons are smartListTextView and smartListActionText; tagsGrid and extraConditionsGrid
    // are the assets and smartList grids.
    this.categoryText = assetsTextView;
    // The returns summary comes from ageText, the third argument, not from a view in the section
    // order used above.
    this.returnsText = ageText;
    this.cancelButton = smartListTextView;
    this.confirmButton = smartListActionText;
    this.tagsGrid = assetsGridView;
    this.extraConditionsGrid = smartListGridView;
  }
}
