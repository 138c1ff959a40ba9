/*
 * Wraps AreaSelectDialog. Its selection callback stores the chosen province, city and district
 * codes and then forwards the names and codes to the caller's listener. Each later showDialog
 * reopens the dialog at those stored codes. initSelection can override only the district code, and
 * only before the dialog is shown.
 */
package com.talroren.lbf.view;

import android.content.Context;

import com.talroren.lbf.widget.AreaSelectDialog;

/**
 * 省市（区）选择：用AreaSelectDialog从服务端取省市区逐级选择，选定后回调名称和代码；
 * showArea为false时调用方只用省、市
 */
public class CityPickerDialog {
    private final AreaSelectDialog dialog;
    private final boolean showArea;
    /**
     * The codes start empty, so the first showing passes empty codes.
     */
    private String provinceCode = "";
    private String cityCode = "";
    private String areaCode = "";

    public CityPickerDialog(Context context, boolean showArea, final CityPickerListener listener) {
        this.showArea = showArea;
        dialog = new AreaSelectDialog(context, new AreaSelectDialog.AreaSelectListener() {
            @Override
            public void onAreaSelected(String provinceName, String cityName, String districtName,
                                       String provinceCode, String cityCode, String districtCode) {
                // Stored before the listener runs, so the next showDialog opens at this selection.
                CityPickerDialog.this.provinceCode = provinceCode;
                CityPickerDialog.this.cityCode = cityCode;
                CityPickerDialog.this.areaCode = districtCode;
                listener.onSelected(provinceName, provinceCode, cityName, cityCode, districtName, districtCode);
            }
        });
    }

    /**
     * 按上次选定的代码打开；code为空时沿用上次的选择
     */
    public void initSelection(String code) {
        // A null or empty code keeps the previous value; only areaCode changes, while the province
        // and city codes stay.
        if (code != null && code.length() > 0) {
            areaCode = code;
        }
    }

    public void initData(String code) {
        initSelection(code);
    }

    public void showDialog() {
        // With showArea false, the district code is sent empty while the province and city codes
        // are still passed.
        dialog.showWithCodes(provinceCode, cityCode, showArea ? areaCode : "");
    }

    public void showPicker() {
        showDialog();
    }

    public interface CityPickerListener {
        void onSelected(String province, String provinceCode, String city, String cityCode, String area, String areaCode);
    }
}
