/*
 * Bottom-anchored, full-width dialog with two linked wheels: pick a province, then one of its
 * cities, and report the choice through OnAreaSelectedListener. The constructor wires the views
 * and immediately calls loadAreas. On an accepted reply, loadAreas fills three parallel
 * structures: areaNames, cityNames (same index as areaNames) and cityCodeMap (keyed by province
 * name). Turning the province wheel swaps the city wheel's adapter, and both wheel listeners keep
 * selectedProvince and selectedCity in step. Confirm reads those fields plus the city wheel
 * position to build the reported code; until loading succeeds the structures stay empty and
 * confirm only closes.
 */
package com.talroren.lbf.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.BaseBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.talroren.lbf.listener.ResultListener;
import com.talroren.lbf.util.ApiUtils;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.net.HttpRequest;
import com.talroren.lbf.view.wheel.ArrayWheelAdapter;
import com.talroren.lbf.view.wheel.OnWheelChangedListener;
import com.talroren.lbf.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;
import org.json.JSONObject;

public class AreaPickerDialog {
    private Dialog dialog;
    private Context context;
    ProgressBar progressBar;
    TextView cancelView;
    TextView confirmView;
    WheelView provinceWheel;
    WheelView cityWheel;

    String[] areaNames;
    String[][] cityNames;
    Map<String, List> cityCodeMap;
    String selectedProvince = "";
    String selectedCity = "";
    OnAreaSelectedListener listener;

    boolean dismissed;

    int provinceIndex = 0;
    int cityIndex = 0;


    /**
     * Builds the whole dialog and starts loading at once, so show() may open it before the wheels
     * have data; the progress bar covers that gap.
     */
    public AreaPickerDialog(Context context, OnAreaSelectedListener listener) {
        dialog = new Dialog(context, R.style.style_dialog);
        this.context = context;
        this.listener = listener;
        cityCodeMap = new HashMap<>();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        Window window = dialog.getWindow();
        // Clearing the decor view's padding lets the MATCH_PARENT width set below reach the screen
        // edges instead of being inset by any default decor padding.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        dialog.setContentView(R.layout.dialog_area_picker);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dismissed = true;
            }
        });
        progressBar = (ProgressBar) dialog.findViewById(R.id.pb_city);
        cancelView = (TextView) dialog.findViewById(R.id.cancel_btn);
        confirmView = (TextView) dialog.findViewById(R.id.confirm_btn);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm before loading finishes, or on a province without cities, reports
                // nothing and just closes.
                if (cityCodeMap != null && cityCodeMap.get(selectedProvince) != null) {
                    // A province's cityCodeMap list is built in the same loop and order as its
                    // cityNames row, so the city wheel index picks the code matching selectedCity;
                    // item 2, for example, gives the third "province:city" string.
                    String cityCode = cityCodeMap.get(selectedProvince).get(cityWheel.getCurrentItem()).toString();
                    listener.onAreaSelected(selectedProvince, selectedCity, cityCode);
                }
                dialog.dismiss();
            }
        });

        provinceWheel = (WheelView) dialog.findViewById(R.id.wheel_view_province);
        provinceWheel.setVisibleItems(4);
        cityWheel = (WheelView) dialog.findViewById(R.id.wheel_view_city);
        cityWheel.setVisibleItems(4);

        provinceWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheelView, int i, int i1) {
                // i1 is the new province index. A province with no cities has an empty
                // cityNames[i1].
                cityWheel.setAdapter(new ArrayWheelAdapter<String>(cityNames[i1]));
                // Centers the city wheel: 5 cities gives 5 / 2 = 2, 4 cities gives 2, and an empty
                // row gives 0.
                cityWheel.setCurrentItem(cityNames[i1].length / 2);
                selectedProvince = areaNames[i1];
                // Uses the same middle index so selectedCity matches what the wheel shows; an
                // empty row leaves the city as an empty string.
                selectedCity = cityNames[i1].length > 0 ? cityNames[i1][cityNames[i1].length / 2] : "";
            }
        });

        cityWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheelView, int i, int i1) {
                // Reads the province wheel's current row, so this relies on cityNames being filled
                // and the province already switched; i1 is the new index within that row.
                selectedCity = cityNames[provinceWheel.getCurrentItem()][i1];
            }
        });
        loadAreas();
    }


    public void show() {
        dialog.show();
    }


    /**
     * Posts an empty BaseBean to the city-areas endpoint and rebuilds areaNames and cityNames from
     * the reply; cityCodeMap is never cleared, so a repeat call only adds or overwrites its
     * entries.
     */
    public void loadAreas() {
        BaseBean baseBean = new BaseBean();
        String req = AppUtil.toJson(baseBean);
        progressBar.setVisibility(View.VISIBLE);
        String url = ApiUtils.buildApiUrl(context, R.string.city_areas_url);
        HttpRequest.sendRequest(context, url, req, new ResultListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Hidden before parsing, so the spinner goes away even when parsing throws
                    // into the catch below.
                    progressBar.setVisibility(View.GONE);
                    InfoBeanResult infoBeanResult = AppUtil.parseJson(result, new TypeReference<InfoBeanResult>() {
                    });
                    if (infoBeanResult != null) {
                        // Either of two response codes is accepted; any other code shows the
                        // server's message as a toast instead.
                        if ("000".equals(infoBeanResult.getRespCode()) || "777".equals(infoBeanResult.getRespCode())) {
                            if (infoBeanResult.getData() != null) {
                                List areasList = (List) infoBeanResult.getData().get("list");
                                int len = areasList.size();
                                // An empty list returns early, leaving the wheels empty and the
                                // arrays as they were.
                                if (len == 0) {
                                    return;
                                }
                                areaNames = new String[len];
                                cityNames = new String[len][];
                                ObjectMapper objectMapper = new ObjectMapper();
                                for (int i = 0; i < len; i++) {
                                    // Each area is a map whose key is a JSON object string with
                                    // areaName and areaCode, and whose value is that province's
                                    // list of city maps.
                                    Map areaMap = (HashMap) areasList.get(i);
                                    Set areakeys = areaMap.keySet();
                                    String keyStr = null;
                                    // the last key holds the province as JSON text
                                    for (Object key : areakeys) {
                                        keyStr = key.toString().trim();
                                    }
                                    List cityList = (List) areaMap.get(keyStr);
                                    // A key that isn't valid JSON or lacks either field throws
                                    // here, and the catch abandons the whole load.
                                    JSONObject obj = new JSONObject(keyStr);
                                    String areaName = obj.getString("areaName");
                                    String parentAreaCode = obj.getString("areaCode");
                                    areaNames[i] = areaName;
                                    // Provinces with no cities get an empty cityNames entry and
                                    // no cityCodeMap entry.
                                    if (cityList != null && cityList.size() > 0) {
                                        List cityNameList = new ArrayList();
                                        List cityCodeList = new ArrayList();
                                        for (int j = 0; j < cityList.size(); j++) {
                                            Map cityAreaMap = (HashMap) cityList.get(j);
                                            String cityName = cityAreaMap.get("areaName").toString().trim();
                                            String cityCode = cityAreaMap.get("areaCode").toString().trim();
                                            cityNameList.add(cityName);
                                            // Stored as province code, colon, city code: province
                                            // 110000 with city 110100 gives "110000:110100", which
                                            // is the cityCode passed to the listener.
                                            cityCodeList.add(parentAreaCode + ":" + cityCode);
                                        }
                                        // Keyed by province name, so two provinces with the same
                                        // name share one entry and the later list wins.
                                        cityCodeMap.put(areaNames[i], cityCodeList);
                                        cityNames[i] = (String[]) cityNameList.toArray(new String[cityNameList.size()]);
                                    } else {
                                        cityNames[i] = new String[0];
                                    }
                                }
                                // Both wheels start on the first province and its cities;
                                // provinceIndex and cityIndex are 0 and nothing in this class
                                // changes them.
                                provinceWheel.setAdapter(new ArrayWheelAdapter<String>(areaNames));
                                provinceWheel.setCurrentItem(provinceIndex);
                                cityWheel.setAdapter(new ArrayWheelAdapter<String>(cityNames[0]));
                                cityWheel.setCurrentItem(cityIndex);
                                selectedProvince = areaNames[0];
                                selectedCity = cityNames[0][0];
                            }
                        } else {
                            AppUtil.showToastMessage(context, infoBeanResult.getRespMessage());
                        }
                    }
                } catch (Exception e) {
                    // Any parse or cast failure is only logged; the wheels keep whatever they held
                    // before.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                // On network failure only the spinner is hidden; with no cities loaded, confirm
                // just closes.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Receives the province name, the city name and the combined "province:city" code built in
     * loadAreas.
     */
    public interface OnAreaSelectedListener {
        void onAreaSelected(String province, String city, String cityCode);
    }
}
