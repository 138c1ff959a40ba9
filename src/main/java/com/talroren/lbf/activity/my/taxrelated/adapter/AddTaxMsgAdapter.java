/*
 * Binds an editable list of tax-residence entries (CustTaxStateBean) to RecyclerView rows and
 * writes every edit straight back into the list passed to the constructor, which getTaxStates
 * hands back to the caller. Each row holds a country picker, a has-ID / no-ID choice, an ID input,
 * or an ID-type picker with an optional reason field. Click listeners and text watchers are
 * rebound on every bind and find their entry through the holder's current adapter position.
 * Validation stays off until enableValidationAndRefresh; after that, each bind also runs
 * validateHolder, which can clear allValid. Country picking works only after setCountryDialog has
 * supplied a dialog.
 */
package com.talroren.lbf.activity.my.taxrelated.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.baselbf.util.DisclaimerFormatter;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.taxrelated.EditTaxInformationActivity;
import com.talroren.lbf.bean.my.tax.CustTaxStateBean;
import com.talroren.lbf.view.textview.EmptyJudgeEditText;
import com.talroren.lbf.view.textview.EmptyJudgeSelectLayout;
import com.talroren.lbf.widget.dialog.LabelPickerDialog;
import com.talroren.lbf.widget.dialog.OptionPickerDialog;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class AddTaxMsgAdapter extends RecyclerView.Adapter<AddTaxMsgAdapter.ViewHolder> {
    EditTaxInformationActivity activity;
    /**
     * Shared with the caller and mutated in place by the listeners and pickers, so this list is
     * the form's live state.
     */
    ArrayList<CustTaxStateBean> taxStates;
    String logTag = "AddTaxMsgAdapter";
    /**
     * 用于option
     */
    List<String> taxIdTypeOptions = new ArrayList<>();
    /**
     * Replaced on each click of a row's ID-type selector, so these always hold the most recently
     * opened picker and its listener.
     */
    OptionPickerDialog taxIdTypeDialog;
    OptionPickerDialog.OnOptionSelectedListener taxIdTypeListener;

    public AddTaxMsgAdapter(EditTaxInformationActivity activity, ArrayList<CustTaxStateBean> taxStates) {
        taxIdTypeOptions.add("居民国（地区）不发放纳税人识别号");
        taxIdTypeOptions.add("账户持有人未能取得纳税人识别号");
        this.activity = activity;
        this.taxStates = taxStates;

    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(2131558831, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CustTaxStateBean custTaxStateBean = taxStates.get(position);
        Logger.d(logTag, "position =" + position + "        CustTaxStateBean = " + custTaxStateBean.toString());
        if (DisclaimerFormatter.isEmpty(custTaxStateBean.getTaxCountry())) {
            holder.countryLayout.setText("");
        }
        // Maps the stored code to option text: "0" gives the first option, "2" the second, and any
        // other code, such as "1" set by the has-ID choice, gives empty text.
        if (custTaxStateBean.getTaxIdType().equals("0")) {
            holder.taxIdTypeSelect.setText(taxIdTypeOptions.get(0));
        } else if (custTaxStateBean.getTaxIdType().equals("2")) {
            holder.taxIdTypeSelect.setText(taxIdTypeOptions.get(1));
        } else {
            holder.taxIdTypeSelect.setText("");
        }

        holder.taxReasonInput.setText(custTaxStateBean.getTaxReason());
        holder.taxIdInput.setText(custTaxStateBean.getTaxId());


        holder.countryLayout.setText(custTaxStateBean.getTaxCountry());
        // The first row has no delete button, so deleting rows through the UI always leaves at
        // least one entry; enableValidationAndRefresh reads entry 0.
        if (position == 0) {
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
        }

        // showNoTaxIdState does not touch the reason views, so their visibility is set here first;
        // the reason is shown only for code "2".
        if (custTaxStateBean.isHasTaxId()) {
            showHasTaxIdState(holder);
        } else {
            if (custTaxStateBean.getTaxIdType().equals("2")) {
                holder.taxReasonInput.setVisibility(View.VISIBLE);
                holder.taxReasonContainer.setVisibility(View.VISIBLE);
            } else {
                holder.taxReasonInput.setVisibility(View.GONE);
                holder.taxReasonContainer.setVisibility(View.GONE);
            }
            showNoTaxIdState(holder);
        }
        // Rebound on every bind because recycled holders move between entries.
        bindListeners(holder, position);
        // Stays false until enableValidationAndRefresh, so rows are not checked while the user is
        // still filling the form.
        if (validationEnabled) {
            validateHolder(holder, position);

        }
    }

    /**
     * Appends and then rebinds every row.
     */
    public void addTaxState(CustTaxStateBean taxStateBean) {
        taxStates.add(taxStateBean);
        logTaxStates();
        notifyDataSetChanged();

    }

    public ArrayList<CustTaxStateBean> getTaxStates() {
        return taxStates;
    }

    /**
     * Each listener reads holder.getAdapterPosition() when the event fires instead of capturing
     * position, so it still reaches the right entry after rows above it are deleted.
     */
    private void bindListeners(ViewHolder holder, int position) {
        //删除按钮
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d(logTag, "删除" + "第" + holder.getAdapterPosition() + "行");
                // The entry is removed before the full refresh so that rows below it are rebound
                // with shifted positions; the activity then re-evaluates its add button.
                taxStates.remove(holder.getAdapterPosition());
                logTaxStates();
                activity.updateAddButtonVisibility();
                notifyDataSetChanged();
            }
        });
        holder.hasTaxIdOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHasTaxIdState(holder);
                taxStates.get(holder.getAdapterPosition()).setHasTaxId(true);
                // Choosing has-ID sets code "1", which binding displays as empty ID-type text.
                taxStates.get(holder.getAdapterPosition()).setTaxIdType("1");
            }
        });

        holder.noTaxIdOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNoTaxIdState(holder);
                // The stored ID-type code and reason are kept, so switching back to no-ID restores
                // the earlier choice on the next bind.
                taxStates.get(holder.getAdapterPosition()).setHasTaxId(false);
            }
        });
        //按钮选择listener
        holder.countryLayout.setOnClickListener(new TaxCountryClickListener(this, holder));

        holder.taxIdTypeSelect.setOnClickListener(new TaxIdTypeClickListener(this, holder));

//        其他内容的变化
        EditText editText1 = holder.taxIdInput.getEditTextObj();
        // The previous watcher is kept in the EditText tag so a recycled holder can detach it
        // first; otherwise one edit would be written into several entries.
        if (editText1.getTag() != null && editText1.getTag() instanceof TextWatcher) {
            editText1.removeTextChangedListener((TextWatcher) editText1.getTag());
        }
        TextWatcher watcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.d(logTag, "et_input_tax_no改变" + " s =   " + s + "________" + "position = " + holder.getAdapterPosition());
                // The trimmed text is stored, so " 123 " is saved as "123".
                taxStates.get(holder.getAdapterPosition()).setTaxId(s.toString().trim());
            }
        };

        editText1.addTextChangedListener(watcher1);
        editText1.setTag(watcher1);

        EditText editText2 = holder.taxReasonInput.getEditTextObj();
        if (editText2.getTag() != null && editText2.getTag() instanceof TextWatcher) {
            editText2.removeTextChangedListener((TextWatcher) editText2.getTag());
        }
        TextWatcher watcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                taxStates.get(holder.getAdapterPosition()).setTaxReason(s.toString().trim());
            }
        };
        editText2.addTextChangedListener(watcher2);
        editText2.setTag(watcher2);

    }

    /**
     * Shows the ID-type selector and hides the ID input. The two icons swap the same pair of
     * backgrounds used by showHasTaxIdState.
     */
    private void showNoTaxIdState(ViewHolder holder) {
        holder.noTaxIdIcon.setBackgroundResource(2131231096);
        holder.hasTaxIdIcon.setBackgroundResource(2131231094);

        holder.taxIdTypeSelect.setVisibility(View.VISIBLE);
        holder.taxIdInput.setVisibility(View.GONE);
    }

    /**
     * Besides showing the ID input, this also hides the type selector and reason views, because
     * the reason applies only to the no-ID case.
     */
    private void showHasTaxIdState(ViewHolder holder) {
        holder.hasTaxIdIcon.setBackgroundResource(2131231096);
        holder.noTaxIdIcon.setBackgroundResource(2131231094);

        holder.taxIdInput.setVisibility(View.VISIBLE);
        holder.taxIdTypeSelect.setVisibility(View.GONE);
        holder.taxReasonInput.setVisibility(View.GONE);
        holder.taxReasonContainer.setVisibility(View.GONE);
    }

    private void logTaxStates() {
        for (CustTaxStateBean taxStateBean : taxStates) {
            Logger.d(logTag, taxStateBean.toString());

        }
    }

    @Override
    public int getItemCount() {
        return taxStates.size();
    }

    /**
     * Ids equal positions, so an entry's id changes when a row above it is removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    //dialog
    LabelPickerDialog taxCountryDialog;

    /**
     * Until this is called, taxCountryDialog is null and country clicks do nothing.
     */
    public void setCountryDialog(LabelPickerDialog countryDialog) {
        this.taxCountryDialog = countryDialog;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        EmptyJudgeSelectLayout countryLayout;

        LinearLayout hasTaxIdOption;

        ImageView hasTaxIdIcon;

        ImageView noTaxIdIcon;
        LinearLayout noTaxIdOption;

        EmptyJudgeEditText taxIdInput;

        EmptyJudgeSelectLayout taxIdTypeSelect;

        EmptyJudgeEditText taxReasonInput;

        View taxReasonContainer;

        TextView deleteButton;

        public ViewHolder(View itemView) {
            super(itemView);
            countryLayout = (EmptyJudgeSelectLayout) itemView.findViewById(R.id.sl_select_tax_residence_country);
            hasTaxIdIcon = (ImageView) itemView.findViewById(R.id.iv_select_has_id);

            hasTaxIdOption = (LinearLayout) itemView.findViewById(R.id.ll_select_has_tax_id);
            noTaxIdOption = (LinearLayout) itemView.findViewById(R.id.ll_select_no_tax_id);

            noTaxIdIcon = (ImageView) itemView.findViewById(R.id.iv_select_no_id);
            taxIdInput = (EmptyJudgeEditText) itemView.findViewById(R.id.et_input_tax_no);
            taxIdTypeSelect = (EmptyJudgeSelectLayout) itemView.findViewById(R.id.sl_select_tax_no_type);
            taxReasonInput = (EmptyJudgeEditText) itemView.findViewById(R.id.et_status_reason);
            taxReasonContainer = itemView.findViewById(R.id.inflate_container_reason);
            deleteButton = itemView.findViewById(R.id.tv_delete_add_tax_item);

        }
    }

    // 绑定数据时是否进行输入校验
    private boolean validationEnabled = false;
    /**
     * Starts true; validateHolder only ever sets it to false.
     */
    public boolean allValid = true;

    /**
     * 不会立即验证输入状态
     */
    public void enableValidationAndRefresh() {
        // Validation runs during the rebind pass that follows, not inside this call.
        validationEnabled = true;
//为了触发 holder进行 输入判断 触发绑定数据
        int refreshStatus = taxStates.get(0).getRefreshStatus();
        taxStates.get(0).setRefreshStatus(refreshStatus + 1);
        notifyDataSetChanged();
    }

    /**
     * The country is always required; then either the ID input (has-ID) or the type selector
     * (no-ID) must be filled, and the reason is not checked. Returns the accumulated allValid
     * rather than this row's own result: if row 0 fails and row 1 passes, the call for row 1 still
     * returns false.
     */
    public Boolean validateHolder(ViewHolder holder, int position) {
        if (!holder.countryLayout.checkNotEmpty("纳税国家/地区")) {
            allValid = false;
        }
        if (taxStates.get(position).isHasTaxId()) {
            if (!holder.taxIdInput.checkNotEmpty("请填写纳税人识别号")) {
                allValid = false;
            }

        } else {
            if (!holder.taxIdTypeSelect.checkNotEmpty("请选择")) {
                allValid = false;
            }
        }
        return allValid;
    }


}
