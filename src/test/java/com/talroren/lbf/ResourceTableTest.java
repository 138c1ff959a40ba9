/*
 * Checks that hard-coded resource numbers still resolve in the merged resource table. One test
 * inflates a layout by number and reads two strings by number; the other inflates a generated
 * binding and matches its field to a view looked up by number.
 */
package com.talroren.lbf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.talroren.lbf.databinding.DialogPayMethodBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The numeric ids in the code resolve to the resources they were compiled against: scheme A
 * (layout 0x7f0c, view id 0x7f09, string 0x7f10) and the AndroidX builds' layouts (kept in
 * res/menu), view ids (kept as integer entries) and strings (kept in the style type).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceTableTest {

    @Test
    public void schemeALayoutFindsItsViewsAndStrings() {
        Application app = RuntimeEnvironment.getApplication();
        // layout 0x7f0c001c is the old mapper's first layout (account_layout_v3)
        View root = LayoutInflater.from(app).inflate(2131492892, null);
        // Data binding stamps the root of a binding layout with a "layout/<name>_0" tag, so this
        // confirms the number reached that exact layout and not just any layout.
        assertEquals("layout/account_layout_v3_0", root.getTag());
        assertNotNull(root.findViewById(2131298264));
        // CompanyListPresenter and FundDetailActivity read these strings by number
        assertFalse(app.getString(2131755966).isEmpty());
        assertFalse(app.getString(2131755203).isEmpty());
    }

    @Test
    public void androidxLayoutIdsAndStringsResolve() {
        Application app = RuntimeEnvironment.getApplication();
        // DialogPayMethodBinding inflates layout 0x7f0d0134 and maps view id 0x7f0a00aa to textViewA
        DialogPayMethodBinding binding = DialogPayMethodBinding.inflate(LayoutInflater.from(app), null, false);
        // assertSame needs the very same instance, so the binding's field and the numeric id must
        // point into one inflated tree.
        assertSame(binding.textViewA, binding.getRoot().findViewById(2131361962));
        // LoginSMSFragment sets this text on its login button
        assertEquals("登录", app.getString(2131821641));
    }
}
