/*
 * Collects a customer's tax details: name, birth date, residence, and up to five tax countries or
 * regions kept in AddTaxMsgAdapter. initData starts the country list request, and its answer gives
 * the adapter a picker dialog. submit gathers the form fields and the rows into one ReqTaxInfo.
 * Both requests share this activity as listener, so onResponse tells them apart by response type
 * and onError covers both.
 */
package com.talroren.lbf.activity.my.taxrelated;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.RespEmptyLbf;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.taxrelated.adapter.AddTaxMsgAdapter;
import com.talroren.lbf.bean.account.req.ReqTaxInfo;
import com.talroren.lbf.bean.account.resp.RespCountryList;
import com.talroren.lbf.bean.my.tax.CustTaxStateBean;
import com.talroren.lbf.util.ToastUtil;
import com.talroren.lbf.widget.dialog.LabelPickerDialog;
import com.talroren.library.data.DataSourceResponse;

import java.util.ArrayList;

/**
 * 填写纳税信息（可添加多个纳税国家/地区），提交成功返回 1001
 */
public class EditTaxInformationActivity extends ViewActivity implements DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    /** 纳税国家/地区最多条数 */
    private static final int MAX_TAX_STATES = 5;
    /**
     * Built at field initialisation with this activity as both the success and the error listener
     * for every request.
     */
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);
    private AddTaxMsgAdapter adapter;
    private RecyclerView recyclerView;
    private View addButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_tax_information;
    }

    @Override
    protected void initViews() {
        setTitleText("纳税信息");
        recyclerView = findViewById(R.id.recycler_view);
        addButton = findViewById(R.id.tv_add);
        ArrayList<CustTaxStateBean> taxStates = new ArrayList<>();
        // The list starts with one empty row, so the form always shows at least one tax country.
        taxStates.add(new CustTaxStateBean());
        adapter = new AddTaxMsgAdapter(this, taxStates);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        addButton.setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        source.request(new ReqEmptyLBF("countryList", "/queryCountryList.app"), RespCountryList.class);
    }

    public void updateAddButtonVisibility() {
        // Example: 4 rows keep the add button visible; adding a fifth hides it, capping the rows
        // at MAX_TAX_STATES.
        addButton.setVisibility(adapter.getItemCount() < MAX_TAX_STATES ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClickWidget(View v) {
        if (v.getId() == R.id.tv_add) {
            adapter.addTaxState(new CustTaxStateBean());
            updateAddButtonVisibility();
        } else if (v.getId() == R.id.btn_submit) {
            // 校验在重新绑定各行时进行，绑定完成后再看结果
            adapter.allValid = true;
            adapter.enableValidationAndRefresh();
            // The posted runnable runs after the work already queued on the view, so the rows have
            // been rebound and checked by the time allValid is read.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (adapter.allValid) {
                        submit();
                    }
                }
            });
        }
    }

    private void submit() {
        ReqTaxInfo req = new ReqTaxInfo("saveTaxInfo", "/saveTaxInfo.app", false);
        // The status chosen in SelectTaxStatusFragment arrives as the "taxInfoType" extra.
        req.setTaxInfoType(getIntent().getStringExtra("taxInfoType"));
        req.setFirstName(textOf(R.id.et_first_name));
        req.setLastName(textOf(R.id.et_last_name));
        req.setBirthDate(textOf(R.id.et_birth_date));
        req.setLiveCountry(textOf(R.id.et_live_country));
        req.setCity(textOf(R.id.et_city));
        // Sends the adapter's rows as they stand at submit time.
        req.setTaxDetailList(adapter.getTaxStates());
        source.request(req, RespEmptyLbf.class);
    }

    private String textOf(int id) {
        // Trims surrounding spaces. Each id must be an EditText in this layout, or the cast fails.
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // A non-zero response code from either request only shows the server message, and the
        // screen stays open.
        if (!"0".equals(resp.getRespCode())) {
            ToastUtil.show(resp.getRespMessage());
        } else if (resp instanceof RespCountryList) {
            // The Chinese country names are handed to the adapter inside a LabelPickerDialog.
            adapter.setCountryDialog(new LabelPickerDialog(this, ((RespCountryList) resp).getCountryListZh(), null));
        } else {
            // Any other successful response can only answer submit, so the screen reports success,
            // returns 1001 and closes.
            ToastUtil.show("提交成功");
            setResult(1001);
            finish();
        }
    }

    @Override
    public void onError(Exception error) {
        // If the country list load fails, the adapter is left without a picker dialog.
        ToastUtil.show("网络异常，请稍后重试");
    }
}
