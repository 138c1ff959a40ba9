/*
 * Shows a bottom-anchored, full-width dialog with three linked wheels for choosing a province, a
 * city and a district, and passes the chosen names and codes to an AreaSelectListener on confirm.
 * Each level is fetched from the area query API by parent code: type "1" with an empty code for
 * provinces, "2" for a province's cities and "3" for a city's districts. City and district lists
 * are cached per parent code, and their responses go through the handler to refill the wheel. The
 * code and name fields hold the current selection and are shared by the click, scroll, request and
 * handler paths. Scrolling a wheel clears that level and every level below it, while clicking an
 * item refills the levels below. Views exist only after onCreate, so the first showWithCodes
 * relies on onCreate to start loading, while later calls reload by themselves.
 */
package com.talroren.lbf.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqQueryAreaInfo;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.talroren.lbf.listener.ResultListener;
import com.talroren.lbf.net.HttpRequest;
import com.talroren.lbf.util.ApiUtils;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.wheel.MapWheelAdapter;
import com.talroren.lbf.view.wheel.OnWheelScrollListener;
import com.talroren.lbf.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

/**
 * Acts as the scroll listener for all three wheels, so both callbacks branch on the wheel's view
 * id.
 */
@SuppressLint("ValidFragment")
public class AreaSelectDialog extends Dialog implements OnWheelScrollListener {
    /**
     * Called only after a successful confirm; the district name and code may still be empty at
     * that point.
     */
    AreaSelectListener listener;
    /**
     * Province entries from the last type "1" response, in wheel order; onItemClicked indexes into
     * this list, so it must match the adapter on the province wheel.
     */
    List<Map<String, Object>> provinceList = new ArrayList<Map<String, Object>>();
    /**
     * City lists keyed by province code; an entry that is missing or empty makes updateCities
     * request it again.
     */
    Map<String, List<Map<String, Object>>> cityMap = new HashMap<String, List<Map<String, Object>>>();
    /**
     * District lists keyed by city code, refetched by updateDistricts under the same
     * missing-or-empty rule.
     */
    Map<String, List<Map<String, Object>>> districtMap = new HashMap<String, List<Map<String, Object>>>();
    /**
     * Current selection codes, where an empty string means nothing is chosen at that level; they
     * are set from showWithCodes, from wheel clicks or from the first entry of a freshly loaded
     * list.
     */
    String provinceCode, cityCode, districtCode;
    // what 2: city list loaded, what 3: district list loaded; obj holds the code to preselect
    Handler handler = new Handler() {
        // requestAreas calls dispatchMessage, which runs this method directly on the calling
        // thread instead of queueing it, so the wheel updates happen inside onSuccess.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    // The list is looked up with the current provinceCode field, not with the code
                    // the response was fetched for.
                    List<Map<String, Object>> list = cityMap.get(provinceCode);
                    cityWheel.setAdapter(new MapWheelAdapter(list));
                    // msg.obj is the selectedCode given to requestAreas, and when it is non-empty
                    // the entries are matched against the cityCode field. Example: with three
                    // entries and cityCode equal to the code at index 1, the wheel moves to item
                    // 1. The loop has no break, so with duplicate codes the last match wins, and
                    // with no match cityName is left as it was.
                    if (!CommonUtils.isEmpty(msg.obj) && null != list) {
                        for (int i = 0; i < list.size(); i++) {
                            if (CommonUtils.toTrimmedString(list.get(i).get(AREA_CODE_KEY)).equals(cityCode)) {
                                cityName = CommonUtils.toTrimmedString(list.get(i).get(AREA_NAME_KEY));
                                cityWheel.setCurrentItem(i);
                            }
                        }
                    } else if (null != list && list.size() > 0) {
                        // Without a preselect, the first city becomes the selection and its
                        // districts are then loaded or requested, continuing the chain that the
                        // province response started.
                        cityCode = CommonUtils.toTrimmedString(list.get(0).get(AREA_CODE_KEY));
                        cityName = CommonUtils.toTrimmedString(list.get(0).get(AREA_NAME_KEY));
                        cityWheel.setCurrentItem(0);
                        updateDistricts(0);
                    }
                    break;
                case 3:
                    // Same steps as the city case, keyed by the current cityCode; the district is
                    // the last level, so nothing further is triggered.
                    list = districtMap.get(cityCode);
                    districtWheel.setAdapter(new MapWheelAdapter(list));
                    districtWheel.setAdapter(new MapWheelAdapter(list));
                    if (!CommonUtils.isEmpty(msg.obj) && null != list) {
                        for (int i = 0; i < list.size(); i++) {
                            if (CommonUtils.toTrimmedString(list.get(i).get(AREA_CODE_KEY)).equals(districtCode)) {
                                districtName = CommonUtils.toTrimmedString(list.get(i).get(AREA_NAME_KEY));
                                districtWheel.setCurrentItem(i);
                            }
                        }
                    } else if (null != list && list.size() > 0) {
                        districtCode = CommonUtils.toTrimmedString(list.get(0).get(AREA_CODE_KEY));
                        districtName = CommonUtils.toTrimmedString(list.get(0).get(AREA_NAME_KEY));
                        districtWheel.setCurrentItem(0);
                    }
                    break;
            }
        }
    };
    WheelView provinceWheel;
    WheelView cityWheel;
    WheelView districtWheel;
    TextView confirmButton;
    TextView cancelButton;
    public static String AREA_NAME_KEY = "areaName";
    public static String AREA_CODE_KEY = "areaCode";
    String provinceName;
    String cityName;
    String districtName;
    View rootView;
    private Context context;

    /**
     * Sizes the window to full width along the bottom and inflates the layout now, but the wheels
     * and buttons are looked up only in onCreate.
     */
    public AreaSelectDialog(Context context, AreaSelectListener listener) {
        super(context, R.style.dialog);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // 设置布局透底
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        this.listener = listener;
        this.context = context;
        inflateView();
    }

    private void inflateView() {
        rootView = LayoutInflater.from(getContext()).inflate(
                R.layout.layout_dialog_area_select, null);
        super.setContentView(rootView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
    }

    private void bindViews() {
        this.provinceWheel = (WheelView) rootView.findViewById(R.id.w_area_select_province);
        this.cityWheel = (WheelView) rootView.findViewById(R.id.w_area_select_city);
        this.districtWheel = (WheelView) rootView.findViewById(R.id.w_area_select_district);
        this.confirmButton = (TextView) rootView.findViewById(R.id.tv_area_select_confirm);
        this.cancelButton = (TextView) rootView.findViewById(R.id.tv_area_select_cancel);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Province and city are required, but the district may be empty, for example when
                // its request has not returned. The dialog is dismissed before the listener is
                // called.
                if (CommonUtils.isEmpty(provinceName) || CommonUtils.isEmpty(provinceCode) || CommonUtils.isEmpty(cityName) || CommonUtils.isEmpty(cityCode)) {
                    AppUtil.showToastMessage(context, "省市不能为空");
                    return;
                }
                dismiss();
                listener.onAreaSelected(provinceName, cityName, districtName, provinceCode, cityCode, districtCode);
            }
        });

        this.provinceWheel.setVisibleItems(4);
        this.cityWheel.setVisibleItems(4);
        this.districtWheel.setVisibleItems(4);
        loadProvinces();

        this.provinceWheel.addScrollingListener(this);
        this.cityWheel.addScrollingListener(this);
        this.districtWheel.addScrollingListener(this);
    }

    /**
     * Stores the codes to preselect before showing. On the first call provinceWheel is still null,
     * so the onCreate triggered by show does the loading; on later calls the names are cleared and
     * the data reloads. An empty province or city code leads to the first entry of each level
     * being chosen.
     */
    public void showWithCodes(String provinceCode, String cityCode, String districtCode) {
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.districtCode = districtCode;
        if (provinceWheel != null) {
            provinceName = cityName = districtName = "";
            loadProvinces();
        }
        super.show();
    }

    private void loadProvinces() {
        try {
            // With both codes known, all three levels are requested at once and each response
            // selects the stored code; an empty districtCode makes the district response fall back
            // to its first entry. Otherwise only provinces are requested, and the first province,
            // city and district are then chosen through a chain of requests.
            if (!CommonUtils.isEmpty(provinceCode) && !CommonUtils.isEmpty(cityCode)){
                requestAreas("", "1", provinceCode);
                requestAreas(provinceCode, "2", cityCode);
                requestAreas(cityCode, "3", districtCode);
            }else{
                requestAreas("", "1", "");
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        // A province or city cleared here makes confirm show the toast until onItemClicked fills
        // it again.
        switch (wheel.getId()) {
            case R.id.w_area_select_province:
                provinceName = provinceCode = "";
                cityName = cityCode = "";
                districtName = districtCode = "";
                break;
            case R.id.w_area_select_city:
                cityName = cityCode = "";
                districtName = districtCode = "";
                break;
            case R.id.w_area_select_district:
                districtName = districtCode = "";
                break;
        }
    }

    @Override
    public void onItemClicked(WheelView wheel, int item) {
        // item indexes into the list behind the clicked wheel; any exception, such as an index
        // past the end of that list, is caught and ignored.
        try {
            switch (wheel.getId()) {
                case R.id.w_area_select_province:
                    // A newly chosen province always starts at its first city.
                    provinceCode = CommonUtils.toTrimmedString(provinceList.get(item).get(AREA_CODE_KEY));
                    provinceName = CommonUtils.toTrimmedString(provinceList.get(item).get(AREA_NAME_KEY));
                    updateCities(0);
                    break;
                case R.id.w_area_select_city:
                    // updateCities reads the list for the current provinceCode, selects item and
                    // resets the districts to their first entry.
                    updateCities(item);
                    break;
                case R.id.w_area_select_district:
                    updateDistricts(item);
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Uses the cached cities of provinceCode when they are present. Otherwise it clears the city
     * and district fields, blanks both lower wheels and requests cities with no preselect, so the
     * handler picks the first city and goes on to districts. item is used only on the cached path.
     */
    private void updateCities(int item) {
        if (cityMap.get(provinceCode) == null || cityMap.get(provinceCode).size() < 1) {
            cityCode = districtCode = "";
            cityName = districtName = "";
            cityWheel.setAdapter(new MapWheelAdapter(null));
            districtWheel.setAdapter(new MapWheelAdapter(null));
            requestAreas(provinceCode, "2", "");
        } else {
            cityWheel.setAdapter(new MapWheelAdapter(cityMap.get(provinceCode)));
            cityCode = CommonUtils.toTrimmedString(cityMap.get(provinceCode).get(item).get(AREA_CODE_KEY));
            cityName = CommonUtils.toTrimmedString(cityMap.get(provinceCode).get(item).get(AREA_NAME_KEY));
            cityWheel.setCurrentItem(item);
            updateDistricts(0);
        }
    }

    /**
     * Mirrors updateCities one level down: it takes districts from the cache at index item, or
     * clears the district and requests it with no preselect.
     */
    private void updateDistricts(int item) {
        if (districtMap.get(cityCode) == null || districtMap.get(cityCode).size() < 1) {
            districtCode = districtName = "";
            districtWheel.setAdapter(new MapWheelAdapter(null));
            requestAreas(cityCode, "3", "");
        } else {
            districtWheel.setAdapter(new MapWheelAdapter(districtMap.get(cityCode)));
            districtCode = CommonUtils.toTrimmedString(districtMap.get(cityCode).get(item).get(AREA_CODE_KEY));
            districtName = CommonUtils.toTrimmedString(districtMap.get(cityCode).get(item).get(AREA_NAME_KEY));
            districtWheel.setCurrentItem(item);
        }
    }

    /**
     * Posts the code and type as JSON to the area query API. code is the parent code, empty for
     * provinces; type is "1", "2" or "3"; selectedCode is the code to preselect, or empty to take
     * the first entry.
     */
    private void requestAreas(final String code, final String type, final String selectedCode) {
        ReqQueryAreaInfo reqBean = new ReqQueryAreaInfo();
        reqBean.setCode(code);
        reqBean.setType(type);
        HttpRequest.sendRequest(context, ApiUtils.buildApiUrl(context, R.string.api_query_area), AppUtil.toJson(reqBean), new ResultListener() {
            @Override
            public void onSuccess(String paramString) {
                InfoBeanResult result = AppUtil.parseJson(paramString,
                        new TypeReference<InfoBeanResult>() {
                        });
                // Only a respCode of "000" with non-null data is handled; any other response, like
                // onFailure, leaves the wheels as they were.
                if (result != null && "000".equals(result.getRespCode()) && result.getData() != null) {
                    try {
                        if (type.equals("1")) {
                            // Replaced here so that onItemClicked indexes into the same list the
                            // adapter shows.
                            provinceList = (List<Map<String, Object>>) result.getData().get("list");
                            provinceWheel.setAdapter(new MapWheelAdapter(provinceList));
                            if (CommonUtils.isEmpty(selectedCode)) {
                                if (provinceList.size() > 0) {
                                    provinceCode = CommonUtils.toTrimmedString(provinceList.get(0).get(AREA_CODE_KEY));
                                    provinceName = CommonUtils.toTrimmedString(provinceList.get(0).get(AREA_NAME_KEY));
                                    provinceWheel.setCurrentItem(0);
                                    updateCities(0);
                                }
                            } else {
                                // Matches against the provinceCode field, while selectedCode only
                                // decides which branch runs. Cities are not requested here,
                                // because loadProvinces has already asked for them.
                                for (int i = 0; i < provinceList.size(); i++) {
                                    if (CommonUtils.toTrimmedString(provinceList.get(i).get(AREA_CODE_KEY)).equals(provinceCode)) {
                                        provinceName = CommonUtils.toTrimmedString(provinceList.get(i).get(AREA_NAME_KEY));
                                        provinceWheel.setCurrentItem(i);
                                    }
                                }
                            }
                        } else if (type.equals("2")) {
                            List<Map<String, Object>> cityList = (List<Map<String, Object>>) result.getData().get("list");
                            // Cached under the parent code that was requested, then handled at
                            // once by dispatchMessage; msg.obj tells the handler whether to
                            // preselect.
                            cityMap.put(code, cityList);
                            Message msg = new Message();
                            msg.obj = selectedCode;
                            msg.what = 2;
                            handler.dispatchMessage(msg);
                        } else if (type.equals("3")) {
                            List<Map<String, Object>> districtList = (List<Map<String, Object>>) result.getData().get("list");
                            districtMap.put(code, districtList);
                            Message msg = new Message();
                            msg.obj = selectedCode;
                            msg.what = 3;
                            handler.dispatchMessage(msg);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String paramString) {
            }
        });
    }

    public interface AreaSelectListener {
        void onAreaSelected(String provinceName, String cityName, String districtName, String provinceCode, String cityCode, String districtCode);
    }

}
