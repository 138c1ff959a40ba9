/*
 * Bottom-sheet dialog that pages through work equities from WorkEquityFlagPresenterImpl and
 * reports the one the user picks. open stores the product parameters, binds the list, asks for
 * page 1 and then shows the dialog. Pull-down refresh returns to page 1 and pull-up asks for the
 * next page, both reusing those parameters. The presenter answers through showEquityList, which
 * replaces the list on page 1 and appends to it on later pages, or through showQueryError, which
 * undoes a failed page advance.
 */
package com.talroren.lbf.activity.my.workequity;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.equity.MyEquityPresenterImpl;
import com.talroren.lbf.equity.EquityListAdapter;
import com.talroren.lbf.bean.my.QueryWorkEquityFlagListBean;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.lbf.widget.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class WorkEquityDialog extends BaseDialog implements WorkEquityFlagView {

  PullToRefreshLayoutLbf refreshLayout;
  PullableListView listView;
  EquityListAdapter equityAdapter;

  /**
   * The currently selected equity number: given by open, passed to the adapter and overwritten
   * when an allowed item is tapped.
   */
  private String equityNo;
  private String equityAmount;
  private String productType;
  private String buyAmount;
  private String productCategory;
  private String productId;

  TextView cancelButton;
  TextView confirmButton;

  private WorkEquityFlagRequester presenter = null;

  /**
   * The single list the adapter shows; showEquityList clears it only for page 1.
   */
  List<QueryWorkEquityFlagListBean> equityList = new ArrayList<QueryWorkEquityFlagListBean>();
  /**
   * The page most recently requested; changed by refresh, load-more and a failed query.
   */
  int pageIndex = 1;

  /** 权益选择完成事件 */
  public interface OnEquitySelectedListener {
    void onSelected(String equityNo, String amount, String type);
  }

  // 监听事件
  private OnEquitySelectedListener selectListener = null;

  public WorkEquityDialog(Context context) {
    super(context, R.style.BottomDialog);
    WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
    // The dialog takes three fifths of the screen height; on a 1920-pixel-high display that is
    // 1920 * 3 / 5 = 1152 pixels.
    int height = wm.getDefaultDisplay().getHeight() * 3 / 5;
    Window window = this.getWindow();
    window.setGravity(Gravity.BOTTOM);
    window.getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = height;
    window.setAttributes(lp);
  }

  private void initList() {
    // Requires listView and refreshLayout, so open looks them up before calling this.
    equityAdapter = new EquityListAdapter(getContext(), equityList, equityNo);
    listView.setFocusable(false);
    listView.setAdapter(equityAdapter);
    listView.setCacheColorHint(Color.TRANSPARENT);
    refreshLayout.setOnRefreshListener(refreshListener);
    listView.setOnItemClickListener(itemClickListener);
  }

  PullToRefreshLayoutLbf.OnRefreshListener refreshListener =
      new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
          // 下拉刷新操作
          pageIndex = 1;
          pageIndex = 1;
          // Reuses the parameters stored by open; showEquityList clears the old rows because the
          // page is 1.
          presenter.requestList(pageIndex, productId, productType, buyAmount, productCategory);
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
          // Advances the page before requesting; showQueryError rolls the page back if the query fails.
          presenter.requestList(++pageIndex, productId, productType, buyAmount, productCategory);
        }
      };

  AdapterView.OnItemClickListener itemClickListener =
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // Fast repeated taps are ignored so the listener is not told twice.
          if (CommonUtils.isRapidClick()) {
            return;
          }

          try {
            QueryWorkEquityFlagListBean entity =
                (QueryWorkEquityFlagListBean) parent.getItemAtPosition(position);
            String flag = CommonUtils.toTrimmedString(entity.getFlag());
            String msg = CommonUtils.toTrimmedString(entity.getHint());

            // Only flag "1" can be chosen; any other item shows its hint as a toast and the dialog
            // stays open.
            if (flag.equals("1")) {
              equityNo = CommonUtils.toTrimmedString(entity.getEquityNo());
              equityAmount = CommonUtils.toTrimmedString(entity.getEquityAmount());
              if (selectListener != null) {
                selectListener.onSelected(
                    equityNo,
                    equityAmount,
                    CommonUtils.toTrimmedString(entity.getEquityType()));
              }

              cancel();
            } else {
              AppUtil.showToastMessage(getContext(), msg);
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      };

  @Override
  protected void initViews() {

    cancelButton = (TextView) this.findViewById(R.id.cancel_button);
    confirmButton = (TextView) this.findViewById(R.id.confirm_button);

    cancelButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            cancel();
          }
        });

    confirmButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (selectListener != null) {
              // Confirm sends three empty strings to the listener, not the current selection, and
              // then closes.
              selectListener.onSelected("", "", "");
            }

            cancel();
          }
        });
  }

  /**
   * Must be called to show the dialog: the parameters stored here are reused by every refresh and
   * load-more request.
   */
  public void open(
      String productId,
      String equityNo,
      String productType,
      String buyAmount,
      String productCategory) {
    this.productId = productId;
    this.equityNo = equityNo;
    this.productType = productType;
    this.buyAmount = buyAmount;
    this.productCategory = productCategory;

    refreshLayout = (PullToRefreshLayoutLbf) findViewById(R.id.refresh_view);
    refreshLayout.canPullUp = true; // 上拉
    refreshLayout.canPullDown = true; // 下拉
    listView = (PullableListView) findViewById(R.id.content_view);

    initList();

    // A new presenter is made on every open, and its first request always starts from page 1.
    presenter = new WorkEquityFlagPresenterImpl(this);
    pageIndex = 1;
    presenter.requestList(pageIndex, productId, productType, buyAmount, productCategory);
    super.show();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_select_voucher_layout;
  }

  @Override
  public void showLoading(String loadingMsg) {}

  @Override
  public void hideLoading() {}

  @Override
  public void showError(String error) {}

  @Override
  public void showQueryError(String error) {
    // Both finish calls stop whichever spinner is running, because the failed request may have
    // come from refresh or from load-more.
    refreshLayout.refreshFinish(0);
    refreshLayout.loadmoreFinish(0);
    // Undoes the advance made by onLoadMore, so the next pull-up asks for the same page again; for
    // example, a failed page 3 sets pageIndex back to 2.
    if (pageIndex > 1) {
      pageIndex--;
    }
    showError(error);
  }

  @Override
  public boolean hasCachedData() {
    return false;
  }

  @Override
  public void clearSession() {}

  @Override
  public void showEmptyState() {}

  @Override
  public void showEquityList(List<QueryWorkEquityFlagListBean> data, String totalCount) {
    // A null page is treated as empty, so the code below still stops the spinners and turns off
    // pull-up.
    if (data == null) {
      data = new ArrayList<QueryWorkEquityFlagListBean>();
    }

    refreshLayout.refreshFinish(0);
    refreshLayout.loadmoreFinish(0);

    // Page 1 replaces the rows (first open or refresh); later pages are added after the existing
    // ones.
    if (pageIndex == 1) {
      equityList.clear();
    }

    equityList.addAll(data);
    equityAdapter.notifyDataSetChanged();

    // A page shorter than the page size is treated as the last one and disables pull-up loading;
    // this compares with MyEquityPresenterImpl.pageSize, not the requester's own page size.
    if (data.size() < CommonUtils.toInt(MyEquityPresenterImpl.pageSize)) {
      refreshLayout.canPullUp = false;
    } else {
      refreshLayout.canPullUp = true;
    }
  }

  /** 设置权益选择完成后监听事件 */
  public void setSelectListener(OnEquitySelectedListener l) {
    // Set before the user picks an item; while this is null, selections only close the dialog.
    selectListener = l;
  }
}
