/*
 * Holds typed references to the views of one layout as public final fields, so calling code can
 * reach each view directly. The class is abstract and has no binding logic of its own.
 * ContentSecuritiesTraderBindingImpl finds the views once through mapBindings, casts each array
 * slot to the declared type, and passes them to the protected constructor in one fixed order.
 * Because every field is final, the references cannot change after construction. Dirty-flag
 * handling and rebind scheduling come from ViewDataBinding and the subclass.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.view.CharPad;
import com.talroren.lbf.view.CharPadHq;
import com.talroren.lbf.view.CharPadValuation;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.CountView;
import com.talroren.widgets.leadexpandabletextview.ExpandableTextView;

public abstract class ContentSecuritiesTraderBinding extends ViewDataBinding {

  /**
   * Filled from bindings[51] by ContentSecuritiesTraderBindingImpl. The letter suffixes in these
   * names follow constructor parameter order, not slot order in the bindings array. For example,
   * textViewLowerB comes from slot 50, which is before textViewLowerA's slot 51.
   */
  @NonNull
  public final TextView textViewLowerA;
  @NonNull
  public final TextView textViewLowerB;
  @NonNull
  public final CharPadHq charPadHq;
  /**
   * Comes from bindings[23] and is typed as the widget library's ExpandableTextView. Code that
   * uses its expand behaviour can do so without a cast.
   */
  @NonNull
  public final ExpandableTextView expandableTextView;
  /**
   * Filled from bindings[82], the highest slot. viewIdMap assigns that slot to the last id
   * registered in its static block.
   */
  @NonNull
  public final ListView listView;
  @NonNull
  public final TextView textViewLowerF;
  @NonNull
  public final ImageView imageViewLowerG;
  @NonNull
  public final ImageView imageViewLowerH;
  @NonNull
  public final ImageView imageViewLowerI;
  @NonNull
  public final ImageView imageViewLowerJ;
  @NonNull
  public final ImageView imageViewLowerK;
  @NonNull
  public final TextView textViewLowerL;
  @NonNull
  public final ImageView imageViewLowerM;
  @NonNull
  public final ImageView imageViewLowerN;
  /**
   * Filled from bindings[1], the first slot after the root. Slot 0 is the root LinearLayout, which
   * the subclass keeps in its own private field and does not pass in here.
   */
  @NonNull
  public final LinearLayout linearLayoutLowerO;
  @NonNull
  public final RelativeLayout relativeLayoutLowerP;
  @NonNull
  public final RelativeLayout relativeLayoutLowerQ;
  @NonNull
  public final RelativeLayout relativeLayoutLowerR;
  @NonNull
  public final RelativeLayout relativeLayoutLowerS;
  @NonNull
  public final LinearLayout linearLayoutLowerT;
  @NonNull
  public final LinearLayout linearLayoutLowerU;
  @NonNull
  public final LinearLayout linearLayoutLowerV;
  @NonNull
  public final LinearLayout linearLayoutLowerW;
  @NonNull
  public final RelativeLayout relativeLayoutLowerX;
  @NonNull
  public final RelativeLayout relativeLayoutLowerY;
  @NonNull
  public final LinearLayout linearLayoutLowerZ;
  /**
   * From here the names drop the Lower prefix and restart at A. Parameter order must still match
   * the subclass's argument order exactly, because the assignments below are positional.
   */
  @NonNull
  public final LinearLayout linearLayoutA;
  @NonNull
  public final RelativeLayout relativeLayoutB;
  @NonNull
  public final LinearLayout linearLayoutC;
  @NonNull
  public final LinearLayout linearLayoutD;
  @NonNull
  public final RelativeLayout relativeLayoutE;
  /**
   * Typed as plain View and filled from bindings[57], so only View methods are available without a
   * cast. viewS, filled from bindings[3], is the same.
   */
  @NonNull
  public final View viewF;
  @NonNull
  public final LinearLayout linearLayoutG;
  @NonNull
  public final LinearLayout linearLayoutH;
  @NonNull
  public final TextView textViewI;
  @NonNull
  public final LinearLayout linearLayoutJ;
  /**
   * Filled from bindings[70]. The four radio buttons below come from slots 73, 71, 72 and 74 in
   * that order, so their letter order does not match slot order.
   */
  @NonNull
  public final RadioGroup radioGroup;
  @NonNull
  public final RadioButton radioButtonL;
  @NonNull
  public final RadioButton radioButtonM;
  @NonNull
  public final RadioButton radioButtonN;
  @NonNull
  public final RadioButton radioButtonO;
  @NonNull
  public final TextView textViewP;
  @NonNull
  public final ImageView imageViewR;
  @NonNull
  public final View viewS;
  @NonNull
  public final TextView textViewT;
  @NonNull
  public final TextView textViewU;
  @NonNull
  public final TextView textViewV;
  @NonNull
  public final TextView textViewW;
  @NonNull
  public final TextView textViewX;
  @NonNull
  public final TextView textViewY;
  @NonNull
  public final TextView textViewZ;
  @NonNull
  public final TextView textViewA0;
  @NonNull
  public final TextView textViewB0;
  @NonNull
  public final TextView textViewC0;
  /**
   * CountView from bindings[61]. The only other CountView field is countViewW0, filled from
   * bindings[65].
   */
  @NonNull
  public final CountView countViewD0;
  @NonNull
  public final TextView textViewE0;
  @NonNull
  public final TextView textViewF0;
  @NonNull
  public final TextView textViewG0;
  @NonNull
  public final TextView textViewH0;
  @NonNull
  public final TextView textViewI0;
  @NonNull
  public final TextView textViewJ0;
  @NonNull
  public final TextView textViewK0;
  @NonNull
  public final TextView textViewL0;
  @NonNull
  public final TextView textViewM0;
  @NonNull
  public final TextView textViewN0;
  @NonNull
  public final TextView textViewO0;
  @NonNull
  public final TextView textViewP0;
  @NonNull
  public final TextView textViewQ0;
  @NonNull
  public final TextView textViewR0;
  @NonNull
  public final TextView textViewS0;
  @NonNull
  public final TextView textViewT0;
  @NonNull
  public final TextView textViewU0;
  @NonNull
  public final TextView textViewV0;
  @NonNull
  public final CountView countViewW0;
  @NonNull
  public final TextView textViewX0;
  /**
   * The app's own CorlTextView, filled from bindings[13]. It keeps its concrete type so that
   * class's methods can be called without casting.
   */
  @NonNull
  public final CorlTextView corlTextView;
  @NonNull
  public final TextView textViewZ0;
  @NonNull
  public final TextView textViewUpperA0;
  @NonNull
  public final TextView textViewUpperB0;
  @NonNull
  public final TextView textViewUpperC0;
  /**
   * charPad and charPadValuation come from the adjacent slots 67 and 68 and keep their concrete
   * custom view types.
   */
  @NonNull
  public final CharPad charPad;
  @NonNull
  public final CharPadValuation charPadValuation;

  /**
   * The first three arguments go to ViewDataBinding, and the rest are one view per field in
   * declaration order. The subclass passes 0 as the local field count, so no observable fields are
   * registered for this layout.
   */
  protected ContentSecuritiesTraderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewLowerA, TextView textViewLowerB, CharPadHq charPadHq,
      ExpandableTextView expandableTextView, ListView listView, TextView textViewLowerF,
      ImageView imageViewLowerG, ImageView imageViewLowerH, ImageView imageViewLowerI,
      ImageView imageViewLowerJ, ImageView imageViewLowerK, TextView textViewLowerL,
      ImageView imageViewLowerM, ImageView imageViewLowerN, LinearLayout linearLayoutLowerO,
      RelativeLayout relativeLayoutLowerP, RelativeLayout relativeLayoutLowerQ,
      RelativeLayout relativeLayoutLowerR, RelativeLayout relativeLayoutLowerS,
      LinearLayout linearLayoutLowerT, LinearLayout linearLayoutLowerU,
      LinearLayout linearLayoutLowerV, LinearLayout linearLayoutLowerW,
      RelativeLayout relativeLayoutLowerX, RelativeLayout relativeLayoutLowerY,
      LinearLayout linearLayoutLowerZ, LinearLayout linearLayoutA, RelativeLayout relativeLayoutB,
      LinearLayout linearLayoutC, LinearLayout linearLayoutD, RelativeLayout relativeLayoutE,
      View viewF, LinearLayout linearLayoutG, LinearLayout linearLayoutH, TextView textViewI,
      LinearLayout linearLayoutJ, RadioGroup radioGroup, RadioButton radioButtonL,
      RadioButton radioButtonM, RadioButton radioButtonN, RadioButton radioButtonO,
      TextView textViewP, ImageView imageViewR, View viewS, TextView textViewT, TextView textViewU,
      TextView textViewV, TextView textViewW, TextView textViewX, TextView textViewY,
      TextView textViewZ, TextView textViewA0, TextView textViewB0, TextView textViewC0,
      CountView countViewD0, TextView textViewE0, TextView textViewF0, TextView textViewG0,
      TextView textViewH0, TextView textViewI0, TextView textViewJ0, TextView textViewK0,
      TextView textViewL0, TextView textViewM0, TextView textViewN0, TextView textViewO0,
      TextView textViewP0, TextView textViewQ0, TextView textViewR0, TextView textViewS0,
      TextView textViewT0, TextView textViewU0, TextView textViewV0, CountView countViewW0,
      TextView textViewX0, CorlTextView corlTextView, TextView textViewZ0,
      TextView textViewUpperA0, TextView textViewUpperB0, TextView textViewUpperC0,
      CharPad charPad, CharPadValuation charPadValuation) {
    // Java requires the superclass call first. The assignments after it only copy references, so
    // any argument passed as null stays null in its field despite the annotation.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewLowerA = textViewLowerA;
    this.textViewLowerB = textViewLowerB;
    this.charPadHq = charPadHq;
    this.expandableTextView = expandableTextView;
    this.listView = listView;
    this.textViewLowerF = textViewLowerF;
    this.imageViewLowerG = imageViewLowerG;
    this.imageViewLowerH = imageViewLowerH;
    this.imageViewLowerI = imageViewLowerI;
    this.imageViewLowerJ = imageViewLowerJ;
    this.imageViewLowerK = imageViewLowerK;
    this.textViewLowerL = textViewLowerL;
    this.imageViewLowerM = imageViewLowerM;
    this.imageViewLowerN = imageViewLowerN;
    this.linearLayoutLowerO = linearLayoutLowerO;
    this.relativeLayoutLowerP = relativeLayoutLowerP;
    this.relativeLayoutLowerQ = relativeLayoutLowerQ;
    this.relativeLayoutLowerR = relativeLayoutLowerR;
    this.relativeLayoutLowerS = relativeLayoutLowerS;
    this.linearLayoutLowerT = linearLayoutLowerT;
    this.linearLayoutLowerU = linearLayoutLowerU;
    this.linearLayoutLowerV = linearLayoutLowerV;
    this.linearLayoutLowerW = linearLayoutLowerW;
    this.relativeLayoutLowerX = relativeLayoutLowerX;
    this.relativeLayoutLowerY = relativeLayoutLowerY;
    this.linearLayoutLowerZ = linearLayoutLowerZ;
    this.linearLayoutA = linearLayoutA;
    this.relativeLayoutB = relativeLayoutB;
    this.linearLayoutC = linearLayoutC;
    this.linearLayoutD = linearLayoutD;
    this.relativeLayoutE = relativeLayoutE;
    this.viewF = viewF;
    this.linearLayoutG = linearLayoutG;
    this.linearLayoutH = linearLayoutH;
    this.textViewI = textViewI;
    this.linearLayoutJ = linearLayoutJ;
    this.radioGroup = radioGroup;
    this.radioButtonL = radioButtonL;
    this.radioButtonM = radioButtonM;
    this.radioButtonN = radioButtonN;
    this.radioButtonO = radioButtonO;
    this.textViewP = textViewP;
    this.imageViewR = imageViewR;
    this.viewS = viewS;
    this.textViewT = textViewT;
    this.textViewU = textViewU;
    this.textViewV = textViewV;
    this.textViewW = textViewW;
    this.textViewX = textViewX;
    this.textViewY = textViewY;
    this.textViewZ = textViewZ;
    this.textViewA0 = textViewA0;
    this.textViewB0 = textViewB0;
    this.textViewC0 = textViewC0;
    this.countViewD0 = countViewD0;
    this.textViewE0 = textViewE0;
    this.textViewF0 = textViewF0;
    this.textViewG0 = textViewG0;
    this.textViewH0 = textViewH0;
    this.textViewI0 = textViewI0;
    this.textViewJ0 = textViewJ0;
    this.textViewK0 = textViewK0;
    this.textViewL0 = textViewL0;
    this.textViewM0 = textViewM0;
    this.textViewN0 = textViewN0;
    this.textViewO0 = textViewO0;
    this.textViewP0 = textViewP0;
    this.textViewQ0 = textViewQ0;
    this.textViewR0 = textViewR0;
    this.textViewS0 = textViewS0;
    this.textViewT0 = textViewT0;
    this.textViewU0 = textViewU0;
    this.textViewV0 = textViewV0;
    this.countViewW0 = countViewW0;
    this.textViewX0 = textViewX0;
    this.corlTextView = corlTextView;
    this.textViewZ0 = textViewZ0;
    this.textViewUpperA0 = textViewUpperA0;
    this.textViewUpperB0 = textViewUpperB0;
    this.textViewUpperC0 = textViewUpperC0;
    this.charPad = charPad;
    this.charPadValuation = charPadValuation;
  }

}
