/*
 * Walks the address book as a logged-in user. The list page is kept in its controller and paused
 * and resumed so that it reloads after each form closes. The add and edit form is built from the
 * Intent the list started. One test adds a default address, reads the list's rows and deletes the
 * address again. The other saves the existing default unchanged and checks it stays the default.
 * row binds a list position into a fresh holder, and toast reads the custom toast view.
 */
package com.talroren.lbf.activity.kotlin.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.kotlin.address.addormodify.AddressAddOrModifyActivity;
import com.talroren.lbf.activity.kotlin.address.addresslist.AddressListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Address list -> add an address as the default -> the list shows it as the only default; then delete it. */
@RunWith(RobolectricTestRunner.class)
public class AddressPagesTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void aNewDefaultAddressIsListedAndCanBeDeleted() throws Exception {
        // This account starts with one stored address, which the first wait below expects.
        standIn.login("13800000001", "Test1234");
        ActivityController<AddressListActivity> listPage = Robolectric.buildActivity(AddressListActivity.class).setup();
        AddressListActivity list = listPage.get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        standIn.until(() -> rows.getAdapter().getItemCount() == 1);
        View back = list.findViewById(R.id.toolbar_back), title = list.findViewById(R.id.toolbar_title);
        // The title must sit right of the back icon, fit inside its bar and read 地址管理.
        assertTrue("title beside the back icon on the bar", back.getBackground() != null && title.getLeft() >= back.getRight()
                && title.getBottom() <= ((View) title.getParent()).getHeight() && ((TextView) title).getText().toString().equals("地址管理"));
        list.findViewById(R.id.addAddressButton).performClick();

        AddressAddOrModifyActivity add = Robolectric.buildActivity(AddressAddOrModifyActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The phone field is the first child of the region row's parent, so the form's fields come
        // after it.
        assertEquals(add.databinding.phoneEdit, ((ViewGroup) add.databinding.regionLayout.getParent()).getChildAt(0)); // the form once, opening on its phone field
        add.databinding.nameEdit.setText("李示例");
        add.databinding.phoneEdit.setText("1390000");
        add.databinding.addressEdit.setText("示例大道8号");
        add.databinding.regionLayout.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's progress bar is gone once the regions have loaded; confirming earlier would
        // pick nothing.
        standIn.until(() -> picker.findViewById(R.id.pb_city).getVisibility() == View.GONE);
        picker.findViewById(R.id.confirm_btn).performClick(); // the first province and city
        add.databinding.clearImage.performClick();
        add.databinding.submitButton.performClick();
        // The 7-digit phone is refused with the input_phone toast before anything is sent, and the
        // list keeps one row.
        standIn.until(() -> add.getString(R.string.input_phone).equals(toast()));
        assertEquals(add.getString(R.string.input_phone), toast()); // 7 digits: nothing sent
        assertTrue("region and detail rows of no height", add.databinding.regionLayout.getHeight() > 0 && add.databinding.detailLayout.getHeight() > 0);

        add.databinding.phoneEdit.setText("13900001111");
        assertTrue("submit not enabled", add.databinding.submitButton.isEnabled());
        add.databinding.submitButton.performClick();
        // The form finishes only once the save succeeds, so isFinishing stands for the address
        // being kept.
        standIn.until(add::isFinishing);
        assertTrue("not saved", add.isFinishing());

        // The list reloads on resume; pausing and resuming brings in the saved address.
        listPage.pause().resume();
        standIn.until(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(2, rows.getAdapter().getItemCount());
        View added = row(rows, 1);
        assertEquals("李示例", ((TextView) added.findViewById(R.id.addressNameView)).getText().toString());
        // The region picked first gives 北京市 twice, province then city, before the detail line.
        assertEquals("北京市北京市示例大道8号", ((TextView) added.findViewById(R.id.addressView)).getText().toString());
        assertEquals(View.VISIBLE, added.findViewById(R.id.defaultView).getVisibility());
        // The older row's default mark is gone, so the new address is the only default.
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.defaultView).getVisibility());

        added.findViewById(R.id.editIcon).performClick();
        AddressAddOrModifyActivity edit = Robolectric.buildActivity(AddressAddOrModifyActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        standIn.until(() -> "李示例".equals(edit.databinding.nameEdit.getText().toString()));
        // The form's subtitle deletes the address being edited, and the form then finishes.
        edit.getSubtitleView().performClick();
        standIn.until(edit::isFinishing);
        listPage.pause().resume();
        standIn.until(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void theDefaultAddressSavedUnchangedStaysTheDefault() throws Exception {
        standIn.login("13800000001", "Test1234");
        AddressAddOrModifyActivity edit = Robolectric.buildActivity(AddressAddOrModifyActivity.class,
                new Intent().putExtra("addressId", "AD1001")).setup().get();
        standIn.until(() -> "张三".equals(edit.databinding.nameEdit.getText().toString()));
        edit.databinding.submitButton.performClick();
        standIn.until(edit::isFinishing);
        RecyclerView rows = Robolectric.buildActivity(AddressListActivity.class).setup().get().findViewById(R.id.recyclerView);
        standIn.until(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.defaultView).getVisibility());
    }

    /** The list's row at position, as its adapter binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(RecyclerView rows, int position) {
        // The row is bound by hand into a new holder instead of read from the laid-out children,
        // so a row off screen or not yet laid out still gives its views.
        RecyclerView.Adapter adapter = rows.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The text of the last toast (ToastUtils shows it in a view of its own). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown; the message is read from the tv_message view,
        // not from the toast's text.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_message)).getText().toString();
    }
}
