/*
 * Maps layout resource ids to data-binding classes for the layouts listed here. A static
 * SparseIntArray turns each R.layout id into a local index from 1 to 33. getDataBinder switches on
 * that index, checks that the view's tag is exactly "layout/<layout name>_0", and constructs the
 * matching binding class with the given component and view. Layout ids not in the table return
 * null, and so does every call to the multi-view overload that gets past its tag check.
 * collectDependencies lists the base adapters mapper next to this one.
 */
package com.talroren.lbwealth;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.talroren.lbwealth.binding.AppointmentAddBindingImpl;
import com.talroren.lbwealth.binding.AppointmentBindingImpl;
import com.talroren.lbwealth.binding.BottomCompanyBinding;
import com.talroren.lbwealth.binding.FlowRadioBinding;
import com.talroren.lbwealth.binding.FourTextViewsBindingImpl;
import com.talroren.lbwealth.binding.FourTextViewsItemBindingImpl;
import com.talroren.lbwealth.binding.ImageBinding;
import com.talroren.lbwealth.binding.LbwAppointmentResultBinding;
import com.talroren.lbwealth.binding.LbwListItemBinding;
import com.talroren.lbwealth.binding.LbwNoticeBinding;
import com.talroren.lbwealth.binding.LbwSolidDetailBinding;
import com.talroren.lbwealth.binding.LbwSolidItemBinding;
import com.talroren.lbwealth.binding.LbwStockListBinding;
import com.talroren.lbwealth.binding.ListItemBindingImpl;
import com.talroren.lbwealth.binding.ListItemBindingImpl2;
import com.talroren.lbwealth.binding.ListItemBindingImpl3;
import com.talroren.lbwealth.binding.ListMoreItemBinding2;
import com.talroren.lbwealth.binding.ListMoreItemBindingImpl;
import com.talroren.lbwealth.binding.ListOnlyBindingImpl;
import com.talroren.lbwealth.binding.ListRefreshEmptyBinding;
import com.talroren.lbwealth.binding.NoticeBinding;
import com.talroren.lbwealth.binding.PlacementActivityBinding;
import com.talroren.lbwealth.binding.PlacementDetailBindingImpl;
import com.talroren.lbwealth.binding.PlacementDetailBindingImpl2;
import com.talroren.lbwealth.binding.PlacementDetailBindingImpl3;
import com.talroren.lbwealth.binding.PlacementDetailTabBindingImpl;
import com.talroren.lbwealth.binding.ProductDetailBinding;
import com.talroren.lbwealth.binding.RadioGroupBinding;
import com.talroren.lbwealth.binding.ReportBinding;
import com.talroren.lbwealth.binding.SolidListBindingImpl;
import com.talroren.lbwealth.binding.StockDetailBinding;
import com.talroren.lbwealth.binding.StockItemBinding;
import com.talroren.lbwealth.binding.SubscribeBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats only values above 0 as known layouts. Indices 1 to 18 are activity
   * layouts, 19 to 29 adapter item layouts, and 30 to 33 the remaining shared layouts.
   */
  private static final int LAYOUT_LBWACTIVITYAPPOINTMENT = 1;

  private static final int LAYOUT_LBWACTIVITYAPPOINTMENTADD = 2;

  private static final int LAYOUT_LBWACTIVITYAPPOINTMENTRESULT = 3;

  private static final int LAYOUT_LBWACTIVITYCOMMONBOTTOMSUBSCRIBE = 4;

  private static final int LAYOUT_LBWACTIVITYCOMMONBOTTOMSUBSCRIBE2 = 5;

  private static final int LAYOUT_LBWACTIVITYCOMMONBOTTOMSUBSCRIBEIN = 6;

  private static final int LAYOUT_LBWACTIVITYCURRENT = 7;

  private static final int LAYOUT_LBWACTIVITYLIDEYINGDATAIL = 8;

  /**
   * Indices 9 to 14 cover the placement activity and its detail screens: detail, history, net,
   * notice child and trend.
   */
  private static final int LAYOUT_LBWACTIVITYPLACEMENT = 9;

  private static final int LAYOUT_LBWACTIVITYPLACEMENTDETAIL = 10;

  private static final int LAYOUT_LBWACTIVITYPLACEMENTDETAILHISTORY = 11;

  private static final int LAYOUT_LBWACTIVITYPLACEMENTDETAILNET = 12;

  private static final int LAYOUT_LBWACTIVITYPLACEMENTDETAILNOTICECHILD = 13;

  private static final int LAYOUT_LBWACTIVITYPLACEMENTDETAILTREND = 14;

  private static final int LAYOUT_LBWACTIVITYSOLID = 15;

  private static final int LAYOUT_LBWACTIVITYSOLIDDETAIL = 16;

  private static final int LAYOUT_LBWACTIVITYSTOCK = 17;

  private static final int LAYOUT_LBWACTIVITYSTOCKDETAIL = 18;

  /**
   * The constant name drops the underscores of lbw_adapter_commen_2t_h_item, so it is matched to
   * its layout only through the put call below.
   */
  private static final int LAYOUT_LBWADAPTERCOMMEN2THITEM = 19;

  private static final int LAYOUT_LBWADAPTERCURRENT = 20;

  private static final int LAYOUT_LBWADAPTERLBWPLACEMENT = 21;

  private static final int LAYOUT_LBWADAPTERLBWSTOCK = 22;

  private static final int LAYOUT_LBWADAPTERPLACEMENTDETAILITEM = 23;

  private static final int LAYOUT_LBWADAPTERPLACEMENTDETAILITEMHEARD = 24;

  private static final int LAYOUT_LBWADAPTERPLACEMENTDETAILITEMNETHEARD = 25;

  private static final int LAYOUT_LBWADAPTERPLACEMENTNETITEM = 26;

  private static final int LAYOUT_LBWADAPTERREGULAR = 27;

  private static final int LAYOUT_LBWADAPTERREPORTITEM = 28;

  private static final int LAYOUT_LBWADAPTERSOLID = 29;

  private static final int LAYOUT_LBWLAYOUTREPORT = 30;

  private static final int LAYOUT_LBWPRODUCTSPECIALLAYOUT = 31;

  private static final int LAYOUT_LBWRADIOGROUPCOMMONCHAR = 32;

  private static final int LAYOUT_LBWVIEWBOTTOMCOMPANY = 33;

  /**
   * Initial capacity 33 matches the number of put calls below; the array still grows if more
   * entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Adding a layout takes three matching edits: a new index constant, a put here, and a case in
    // getDataBinder. A put without a case lets getDataBinder fall out of the switch and return
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_activity_appointment, LAYOUT_LBWACTIVITYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_activity_appointment_add, LAYOUT_LBWACTIVITYAPPOINTMENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_activity_appointment_result, LAYOUT_LBWACTIVITYAPPOINTMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_activity_common_bottom_subscribe, LAYOUT_LBWACTIVITYCOMMONBOTTOMSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_activity_common_bottom_subscribe2, LAYOUT_LBWACTIVITYCOMMONBOTTOMSUBSCRIBE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_activity_common_bottom_subscribe_in, LAYOUT_LBWACTIVITYCOMMONBOTTOMSUBSCRIBEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_activity_current, LAYOUT_LBWACTIVITYCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_activity_lideying_datail, LAYOUT_LBWACTIVITYLIDEYINGDATAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_activity_placement, LAYOUT_LBWACTIVITYPLACEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_activity_placement_detail, LAYOUT_LBWACTIVITYPLACEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_activity_placement_detail_history, LAYOUT_LBWACTIVITYPLACEMENTDETAILHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_activity_placement_detail_net, LAYOUT_LBWACTIVITYPLACEMENTDETAILNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_activity_placement_detail_notice_child, LAYOUT_LBWACTIVITYPLACEMENTDETAILNOTICECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_activity_placement_detail_trend, LAYOUT_LBWACTIVITYPLACEMENTDETAILTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_activity_solid, LAYOUT_LBWACTIVITYSOLID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_activity_solid_detail, LAYOUT_LBWACTIVITYSOLIDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_activity_stock, LAYOUT_LBWACTIVITYSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_activity_stock_detail, LAYOUT_LBWACTIVITYSTOCKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_adapter_commen_2t_h_item, LAYOUT_LBWADAPTERCOMMEN2THITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_adapter_current, LAYOUT_LBWADAPTERCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_adapter_lbw_placement, LAYOUT_LBWADAPTERLBWPLACEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_adapter_lbw_stock, LAYOUT_LBWADAPTERLBWSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_adapter_placement_detail_item, LAYOUT_LBWADAPTERPLACEMENTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_adapter_placement_detail_item_heard, LAYOUT_LBWADAPTERPLACEMENTDETAILITEMHEARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_adapter_placement_detail_item_net_heard, LAYOUT_LBWADAPTERPLACEMENTDETAILITEMNETHEARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_adapter_placement_net_item, LAYOUT_LBWADAPTERPLACEMENTNETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_adapter_regular, LAYOUT_LBWADAPTERREGULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_adapter_report_item, LAYOUT_LBWADAPTERREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_adapter_solid, LAYOUT_LBWADAPTERSOLID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_layout_report, LAYOUT_LBWLAYOUTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_product_special_layout, LAYOUT_LBWPRODUCTSPECIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_radio_group_common_char, LAYOUT_LBWRADIOGROUPCOMMONCHAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbw_view_bottom_company, LAYOUT_LBWVIEWBOTTOMCOMPANY);
  }

  /**
   * Resolves a binding for one root view. layoutId must be an R.layout id from the table above,
   * and component is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId the lookup yields 0, so the block is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root view has no tag throws
      // RuntimeException rather than IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string, literal first. Any other tag, for
      // example "layout/lbw_activity_stock_1" for the stock layout, throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        // The appointment screens at indices 1 to 3 map to AppointmentBindingImpl,
        // AppointmentAddBindingImpl and LbwAppointmentResultBinding.
        case  LAYOUT_LBWACTIVITYAPPOINTMENT: {
          if ("layout/lbw_activity_appointment_0".equals(tag)) {
            return new AppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_activity_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_LBWACTIVITYAPPOINTMENTADD: {
          if ("layout/lbw_activity_appointment_add_0".equals(tag)) {
            return new AppointmentAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_activity_appointment_add is invalid. Received: " + tag);
        }
        case  LAYOUT_LBWACTIVITYAPPOINTMENTRESULT: {
          if ("layout/lbw_activity_appointment_result_0".equals(tag)) {
            return new LbwAppointmentResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_activity_appointment_result is invalid. Received: " + tag);
        }
        // The three bottom-subscribe layouts each get a different class: NoticeBinding for the
        // plain one, LbwNoticeBinding for the 2 variant and SubscribeBinding for the _in variant.
        case  LAYOUT_LBWACTIVITYCOMMONBOTTOMSUBSCRIBE: {
          if ("layout/lbw_activity_common_bottom_subscribe_0".equals(tag)) {
            return new NoticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_activity_common_bottom_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_LBWACTIVITYCOMMONBOTTOMSUBSCRIBE2: {
          if ("layout/lbw_activity_common_bottom_subscribe2_0".equals(tag)) {
            return new LbwNoticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_activity_common_bottom_subscribe2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LBWACTIVITYCOMMONBOTTOMSUBSCRIBEIN: {
          if ("layout/lbw_activity_common_bottom_subscribe_in_0".equals(tag)) {
            return new SubscribeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_activity_common_bottom_subscribe_in is invalid. Received: " + tag);
        }
        // lbw_activity_current is bound with ListRefreshEmptyBinding, so the class name alone does
        // not lead back to this layout; this case sets the pairing.
        case  LAYOUT_LBWACTIVITYCURRENT: {
          if ("layout/lbw_activity_current_0".equals(tag)) {
            return new ListRefreshEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_activity_current is invalid. Received: " + tag);
        }
        // The layout name is used exactly as spelled in the resource, both in the constant and in
        // the tag string.
        case  LAYOUT_LBWACTIVITYLIDEYINGDATAIL: {
          if ("layout/lbw_activity_lideying_datail_0".equals(tag)) {
            return new ProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_activity_lideying_datail is invalid. Received: " + tag);
        }
        case  LAYOUT_LBWACTIVITYPLACEMENT: {
          if ("layout/lbw_activity_placement_0".equals(tag)) {
            return new PlacementActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_activity_placement is invalid. Received: " + tag);
        }
        // The placement detail layouts use several classes: detail uses
        // PlacementDetailBindingImpl2, history uses PlacementDetailTabBindingImpl, net uses
        // PlacementDetailBindingImpl3 and trend uses the unsuffixed PlacementDetailBindingImpl.
        case  LAYOUT_LBWACTIVITYPLACEMENTDETAIL: {
          if ("layout/lbw_activity_placement_detail_0".equals(tag)) {
            return new PlacementDetailBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_activity_placement_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LBWACTIVITYPLACEMENTDETAILHISTORY: {
          if ("layout/lbw_activity_placement_detail_history_0".equals(tag)) {
            return new PlacementDetailTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_activity_placement_detail_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LBWACTIVITYPLACEMENTDETAILNET: {
          if ("layout/lbw_activity_placement_detail_net_0".equals(tag)) {
            return new PlacementDetailBindingImpl3(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_activity_placement_detail_net is invalid. Received: " + tag);
        }
        // The notice child screen reuses a list-only binding class rather than a
        // placement-specific one.
        case  LAYOUT_LBWACTIVITYPLACEMENTDETAILNOTICECHILD: {
          if ("layout/lbw_activity_placement_detail_notice_child_0".equals(tag)) {
            return new ListOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_activity_placement_detail_notice_child is invalid. Received: " + tag);
        }
        case  LAYOUT_LBWACTIVITYPLACEMENTDETAILTREND: {
          if ("layout/lbw_activity_placement_detail_trend_0".equals(tag)) {
            return new PlacementDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_activity_placement_detail_trend is invalid. Received: " + tag);
        }
        // The solid activity maps to SolidListBindingImpl and its detail screen to
        // LbwSolidDetailBinding, while the solid adapter row at index 29 uses LbwSolidItemBinding.
        case  LAYOUT_LBWACTIVITYSOLID: {
          if ("layout/lbw_activity_solid_0".equals(tag)) {
            return new SolidListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_activity_solid is invalid. Received: " + tag);
        }
        case  LAYOUT_LBWACTIVITYSOLIDDETAIL: {
          if ("layout/lbw_activity_solid_detail_0".equals(tag)) {
            return new LbwSolidDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_activity_solid_detail is invalid. Received: " + tag);
        }
        // The stock list activity, its detail and the stock adapter row at index 22 map to
        // LbwStockListBinding, StockDetailBinding and StockItemBinding.
        case  LAYOUT_LBWACTIVITYSTOCK: {
          if ("layout/lbw_activity_stock_0".equals(tag)) {
            return new LbwStockListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_activity_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_LBWACTIVITYSTOCKDETAIL: {
          if ("layout/lbw_activity_stock_detail_0".equals(tag)) {
            return new StockDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_activity_stock_detail is invalid. Received: " + tag);
        }
        // From this case through index 29 the switch handles adapter item layouts, whose root
        // views are list rows.
        case  LAYOUT_LBWADAPTERCOMMEN2THITEM: {
          if ("layout/lbw_adapter_commen_2t_h_item_0".equals(tag)) {
            return new LbwListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_adapter_commen_2t_h_item is invalid. Received: " + tag);
        }
        // lbw_adapter_current and lbw_adapter_regular are served by the two more-item classes,
        // ListMoreItemBinding2 here and ListMoreItemBindingImpl at index 27.
        case  LAYOUT_LBWADAPTERCURRENT: {
          if ("layout/lbw_adapter_current_0".equals(tag)) {
            return new ListMoreItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_adapter_current is invalid. Received: " + tag);
        }
        // The placement adapter row is bound with FlowRadioBinding, a name unrelated to the layout
        // name.
        case  LAYOUT_LBWADAPTERLBWPLACEMENT: {
          if ("layout/lbw_adapter_lbw_placement_0".equals(tag)) {
            return new FlowRadioBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_adapter_lbw_placement is invalid. Received: " + tag);
        }
        case  LAYOUT_LBWADAPTERLBWSTOCK: {
          if ("layout/lbw_adapter_lbw_stock_0".equals(tag)) {
            return new StockItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_adapter_lbw_stock is invalid. Received: " + tag);
        }
        // ListItemBindingImpl2 and ListItemBindingImpl3 serve the placement detail row and the
        // placement net row; the unsuffixed ListItemBindingImpl serves the report row at index 28.
        case  LAYOUT_LBWADAPTERPLACEMENTDETAILITEM: {
          if ("layout/lbw_adapter_placement_detail_item_0".equals(tag)) {
            return new ListItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_adapter_placement_detail_item is invalid. Received: " + tag);
        }
        // Both placement list headers use four-text-view classes: FourTextViewsItemBindingImpl for
        // the item header and FourTextViewsBindingImpl for the net header at index 25.
        case  LAYOUT_LBWADAPTERPLACEMENTDETAILITEMHEARD: {
          if ("layout/lbw_adapter_placement_detail_item_heard_0".equals(tag)) {
            return new FourTextViewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_adapter_placement_detail_item_heard is invalid. Received: " + tag);
        }
        case  LAYOUT_LBWADAPTERPLACEMENTDETAILITEMNETHEARD: {
          if ("layout/lbw_adapter_placement_detail_item_net_heard_0".equals(tag)) {
            return new FourTextViewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_adapter_placement_detail_item_net_heard is invalid. Received: " + tag);
        }
        case  LAYOUT_LBWADAPTERPLACEMENTNETITEM: {
          if ("layout/lbw_adapter_placement_net_item_0".equals(tag)) {
            return new ListItemBindingImpl3(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_adapter_placement_net_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LBWADAPTERREGULAR: {
          if ("layout/lbw_adapter_regular_0".equals(tag)) {
            return new ListMoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_adapter_regular is invalid. Received: " + tag);
        }
        // The report row binding pairs with the report block layout at index 30, which uses
        // ReportBinding.
        case  LAYOUT_LBWADAPTERREPORTITEM: {
          if ("layout/lbw_adapter_report_item_0".equals(tag)) {
            return new ListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_adapter_report_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LBWADAPTERSOLID: {
          if ("layout/lbw_adapter_solid_0".equals(tag)) {
            return new LbwSolidItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_adapter_solid is invalid. Received: " + tag);
        }
        // The last four indices cover layouts that are neither activities nor adapter rows, such
        // as the report block and the bottom company view.
        case  LAYOUT_LBWLAYOUTREPORT: {
          if ("layout/lbw_layout_report_0".equals(tag)) {
            return new ReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_layout_report is invalid. Received: " + tag);
        }
        // The product special layout is bound with ImageBinding.
        case  LAYOUT_LBWPRODUCTSPECIALLAYOUT: {
          if ("layout/lbw_product_special_layout_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_product_special_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBWRADIOGROUPCOMMONCHAR: {
          if ("layout/lbw_radio_group_common_char_0".equals(tag)) {
            return new RadioGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_radio_group_common_char is invalid. Received: " + tag);
        }
        // Highest index in the table; a new layout would take 34, and the lookup capacity above
        // could be raised to match.
        case  LAYOUT_LBWVIEWBOTTOMCOMPANY: {
          if ("layout/lbw_view_bottom_company_0".equals(tag)) {
            return new BottomCompanyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbw_view_bottom_company is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  /**
   * Multi-view overload: it validates the first view's tag for known layouts but builds no binding
   * for any of them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; a missing tag on a known layout throws, as in the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this table is bound from several root views, so every call that gets past the
    // tag check returns null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on each call. It is referred to by its fully qualified name
    // because it shares the simple name DataBinderMapperImpl with this class.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
