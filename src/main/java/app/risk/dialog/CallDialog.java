/*
 * Shows a confirm-to-call dialog whose title and number depend on a type code. showCall picks
 * both, falls back to the stored user call phone when no number is given, and shows the dialog
 * only when a number remains. The OK button dismisses the dialog and starts a direct call to that
 * number, the cancel button just dismisses it, and back does not close it.
 */
package app.risk.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;
import app.util.regex.RegexUtils;
import com.talroren.lbw.data.user.LbwLocalUserInfo;
import com.talroren.lbwealth.R;
import com.talroren.lbf.util.ResourceUtils;

/**
 * 打电话弹框
 */
public class CallDialog extends BaseDialog {
    private TextView titleView;
    private TextView messageView;
    private TextView okButton;

    public CallDialog(Activity activity) {
        super(activity, R.style.lbw_style_dialog);
        setCancelable(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.lbw_dialog_call_layout;
    }

    @Override
    public void initViews() {
        TextView tvCancel = (TextView) findViewById(R.id.btnCal);
        titleView = (TextView) findViewById(R.id.title);
        messageView = (TextView) findViewById(R.id.message);
        okButton = (TextView) findViewById(R.id.btnOk);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Type 0 always uses the stored phone and ignores defaultNumber, while types 1, 3 and 4 use
     * the stored phone only when defaultNumber is empty. Type 2 with no number also switches to
     * the type-1 title. Types 2 and 3 hyphenate numbers that pass RegexUtils.isValidInput, and any
     * other type sets no title and keeps the number as given. If the final number is empty, the
     * text is still set but the dialog is not shown and any OK listener from an earlier call
     * stays.
     */
    public void showCall(int type, String title, String defaultNumber) {
        switch (type) {
            case 0: {
                titleView.setText(ResourceUtils.getString4(R.string.lbw_tv_service_tel_lable));
                defaultNumber = LbwLocalUserInfo.getCallPhone();
                break;
            }
            case 1: {
                titleView.setText(ResourceUtils.getString4(R.string.lbw_tv_kejing_tel_lable));
                if (AppUtils.isEmpty((Object) defaultNumber)) {
                    defaultNumber = LbwLocalUserInfo.getCallPhone();
                }
                break;
            }
            case 2: {
                titleView.setText(ResourceUtils.getString4(R.string.lbw_tv_fp_tel_lable));
                if (AppUtils.isEmpty((Object) defaultNumber)) {
                    titleView.setText(ResourceUtils.getString4(R.string.lbw_tv_kejing_tel_lable));
                    defaultNumber = LbwLocalUserInfo.getCallPhone();
                } else {
                    if (RegexUtils.isValidInput(defaultNumber)) {
                        defaultNumber = formatPhone(defaultNumber);
                    }
                }
                break;
            }
            case 3: {
                if (AppUtils.isEmpty((Object) title)) {
                    title = ResourceUtils.getString4(R.string.lbw_tv_service_tel_lable);
                }
                titleView.setText(title);

                if (AppUtils.isEmpty((Object) defaultNumber)) {
                    defaultNumber = LbwLocalUserInfo.getCallPhone();
                }

                if (RegexUtils.isValidInput(defaultNumber)) {
                    defaultNumber = formatPhone(defaultNumber);
                }
                break;
            }
            case 4: {
                titleView.setText(ResourceUtils.getString4(R.string.lbw_tv_insurance_tel_lable));

                if (AppUtils.isEmpty((Object) defaultNumber)) {
                    defaultNumber = LbwLocalUserInfo.getCallPhone();
                }
                break;
            }
        }
        messageView.setText(defaultNumber);

        if (AppUtils.isEmpty((Object) defaultNumber)) {
            return;
        }
        // Copied into a final local so the anonymous listener can capture it.
        final String dialNumber = defaultNumber;
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                try {
                    Intent callIntent = new Intent(Intent.ACTION_CALL,
                            Uri.parse("tel:" + dialNumber));
                    // context is the Activity given to the constructor, and failures such as a
                    // missing call permission are caught and only printed.
                    context.startActivity(callIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        super.show();
    }


    /**
     * Splits the first eleven characters as 3-4-4, so 01234567890 becomes 012-3456-7890, and
     * characters past the eleventh are dropped. Shorter input throws inside the try, and because
     * the assignment happens only after the whole concatenation, the input is returned unchanged.
     */
    private String formatPhone(String phone) {
        try {
            phone = phone.substring(0, 3) + "-" + phone.substring(3, 7) + "-" + phone.substring(7, 11);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return phone;
    }
}
