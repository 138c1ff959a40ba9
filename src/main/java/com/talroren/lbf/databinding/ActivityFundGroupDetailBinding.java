/*
 * Declares typed handles for one layout: a public final field per exposed view, plus the bindable
 * activity reference. The generated subclass maps the inflated layout into slots and then hands
 * each view to the constructor in a fixed order. The constructor stores each view once. Callers
 * reach the views through these fields instead of looking them up by id. This class holds no
 * binding logic; rebinding and variable handling belong to the subclass.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.talroren.lbf.activity.fundgroups.fundgroupsdetail.FundGroupDetailActivity;
import com.talroren.lbf.view.CharPad;
import com.talroren.lbf.view.ChartPadIncome;
import com.talroren.lbf.view.CountView;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;
import com.talroren.widgets.leadhistogramview.HistogramView;
import com.talroren.widgets.leadninebuttonview.NineButtonView;

/**
 * Abstract because the layout mapping and the binding pass come from a subclass. This class only
 * fixes which views exist and what types they have.
 */
public abstract class ActivityFundGroupDetailBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setActivity stores a value. It is protected so the subclass can
   * write it directly; this class never reads it.
   */
  @Bindable
  protected FundGroupDetailActivity mActivity;

  /**
   * Receives the constructor's textView1 argument. Several fields have names that differ from
   * their parameters, so trace a field by its position in the parameter list, not by its name.
   */
  @NonNull
  public final TextView labelText1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Stored from the frameLayout parameter, the only FrameLayout among the views.
   */
  @NonNull
  public final FrameLayout chartLayout;

  /**
   * Stored from the linearLayout2 parameter, which is why no linearLayout2 field exists between
   * linearLayout1 and linearLayout3.
   */
  @NonNull
  public final LinearLayout tradeLayout;

  @NonNull
  public final CharPad charPad;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Stored from listView1. listView2 and listView3 keep their parameter names.
   */
  @NonNull
  public final NoScrollListView fundListView;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * A Material TabLayout. This class adds no tabs and sets no listener on it or on tabLayout2.
   */
  @NonNull
  public final TabLayout tabLayout1;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final NoScrollListView listView2;

  @NonNull
  public final NoScrollListView listView3;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout16;

  /**
   * The five radio buttons and radioGroup are separate fields. Nothing here links a button to the
   * group, so any check handling is up to the code that uses them.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  /**
   * Sits between radioButton4 and radioButton5 in the parameter list, so a caller must keep that
   * order when passing views.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final RelativeLayout relativeLayout9;

  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final RelativeLayout relativeLayout11;

  @NonNull
  public final RelativeLayout relativeLayout12;

  @NonNull
  public final TabLayout tabLayout2;

  @NonNull
  public final RelativeLayout relativeLayout13;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * textView7, textView8 and textView9 land in labelText7, labelText8 and labelText9. textView10
   * keeps its name.
   */
  @NonNull
  public final TextView labelText7;

  @NonNull
  public final TextView labelText8;

  @NonNull
  public final TextView labelText9;

  @NonNull
  public final TextView textView10;

  /**
   * Stored from textView11.
   */
  @NonNull
  public final TextView valueText11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  /**
   * countView1, countView2 and countView3 become countViewOne, countViewTwo and countViewThree.
   */
  @NonNull
  public final CountView countViewOne;

  @NonNull
  public final CountView countViewTwo;

  @NonNull
  public final CountView countViewThree;

  /**
   * Stored from customizationTextView1; customTextTwo takes customizationTextView2.
   */
  @NonNull
  public final CustomizationTextView customTextOne;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final CustomizationTextView customTextTwo;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  /**
   * view1 to view4 are typed as plain View, so only View methods are usable on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Stored from textView47.
   */
  @NonNull
  public final TextView monthSummaryText;

  /**
   * Stored from chartPadIncome.
   */
  @NonNull
  public final ChartPadIncome incomePad;

  @NonNull
  public final HistogramView histogramView;

  @NonNull
  public final View view4;

  /**
   * From the project's widgets package; this binding only holds the reference and sets nothing on
   * it.
   */
  @NonNull
  public final NineButtonView nineButtonView;

  /**
   * An MPAndroidChart PieChart. This binding sets no data or styling on it.
   */
  @NonNull
  public final PieChart pieChart;

  /**
   * Stored from textView48, the last parameter.
   */
  @NonNull
  public final TextView styleDateText;

  /**
   * The parameter order is the contract with the subclass, which must pass each view in exactly
   * this position. Many neighbouring parameters share a type such as TextView, so swapping two of
   * them still compiles but wires the wrong view to a field. _localFieldCount is forwarded so the
   * base class can size its observable slots.
   */
  protected ActivityFundGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, ImageView imageView1, TextView textView2, LinearLayout linearLayout1,
      FrameLayout frameLayout, LinearLayout linearLayout2, CharPad charPad, ImageView imageView2,
      TextView textView3, TextView textView4, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, RelativeLayout relativeLayout1, LinearLayout linearLayout3,
      LinearLayout linearLayout4, RelativeLayout relativeLayout2, LinearLayout linearLayout5,
      NoScrollListView listView1, LinearLayout linearLayout6, RelativeLayout relativeLayout3,
      RelativeLayout relativeLayout4, LinearLayout linearLayout7, LinearLayout linearLayout8,
      LinearLayout linearLayout9, TabLayout tabLayout1, LinearLayout linearLayout10,
      RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, LinearLayout linearLayout11,
      NoScrollListView listView2, NoScrollListView listView3, LinearLayout linearLayout12,
      LinearLayout linearLayout13, LinearLayout linearLayout14, LinearLayout linearLayout15,
      LinearLayout linearLayout16, RadioButton radioButton1, RadioButton radioButton2,
      RadioButton radioButton3, RadioButton radioButton4, RadioGroup radioGroup,
      RadioButton radioButton5, RelativeLayout relativeLayout7, RelativeLayout relativeLayout8,
      RelativeLayout relativeLayout9, RelativeLayout relativeLayout10, RelativeLayout relativeLayout11,
      RelativeLayout relativeLayout12, TabLayout tabLayout2, RelativeLayout relativeLayout13,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, TextView textView10, TextView textView11, TextView textView12,
      TextView textView13, TextView textView14, TextView textView15, TextView textView16,
      TextView textView17, TextView textView18, TextView textView19, TextView textView20,
      CountView countView1, CountView countView2, CountView countView3,
      CustomizationTextView customizationTextView1, TextView textView21, TextView textView22,
      TextView textView23, TextView textView24, TextView textView25, TextView textView26,
      TextView textView27, TextView textView28, TextView textView29,
      CustomizationTextView customizationTextView2, TextView textView30, TextView textView31,
      TextView textView32, TextView textView33, TextView textView34, TextView textView35,
      TextView textView36, TextView textView37, TextView textView38, TextView textView39,
      TextView textView40, TextView textView41, TextView textView42, TextView textView43,
      TextView textView44, TextView textView45, TextView textView46, View view1, View view2,
      View view3, TextView textView47, ChartPadIncome chartPadIncome, HistogramView histogramView,
      View view4, NineButtonView nineButtonView, PieChart pieChart, TextView textView48) {
    // The base class must be set up first, holding the root and the observer slots, before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText1 = textView1;
    this.imageView1 = imageView1;
    this.textView2 = textView2;
    this.linearLayout1 = linearLayout1;
    this.chartLayout = frameLayout;
    this.tradeLayout = linearLayout2;
    this.charPad = charPad;
    this.imageView2 = imageView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.relativeLayout1 = relativeLayout1;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.relativeLayout2 = relativeLayout2;
    this.linearLayout5 = linearLayout5;
    this.fundListView = listView1;
    this.linearLayout6 = linearLayout6;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.tabLayout1 = tabLayout1;
    this.linearLayout10 = linearLayout10;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.linearLayout11 = linearLayout11;
    this.listView2 = listView2;
    this.listView3 = listView3;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioGroup = radioGroup;
    this.radioButton5 = radioButton5;
    this.relativeLayout7 = relativeLayout7;
    this.relativeLayout8 = relativeLayout8;
    this.relativeLayout9 = relativeLayout9;
    this.relativeLayout10 = relativeLayout10;
    this.relativeLayout11 = relativeLayout11;
    this.relativeLayout12 = relativeLayout12;
    this.tabLayout2 = tabLayout2;
    this.relativeLayout13 = relativeLayout13;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.labelText7 = textView7;
    this.labelText8 = textView8;
    this.labelText9 = textView9;
    this.textView10 = textView10;
    this.valueText11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.countViewOne = countView1;
    this.countViewTwo = countView2;
    this.countViewThree = countView3;
    this.customTextOne = customizationTextView1;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.customTextTwo = customizationTextView2;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.monthSummaryText = textView47;
    this.incomePad = chartPadIncome;
    this.histogramView = histogramView;
    this.view4 = view4;
    this.nineButtonView = nineButtonView;
    this.pieChart = pieChart;
    this.styleDateText = textView48;
  }
}
