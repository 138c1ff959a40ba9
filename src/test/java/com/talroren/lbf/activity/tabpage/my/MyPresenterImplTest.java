package com.talroren.lbf.activity.tabpage.my;

import static org.junit.Assert.assertTrue;

import com.talroren.lbf.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The my page's eye: a first tap hides the amounts, a second shows them again. */
@RunWith(RobolectricTestRunner.class)
public class MyPresenterImplTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void theEyeTappedAgainShowsTheAmounts() {
        MyPresenterImpl presenter = new MyPresenterImpl(standIn.view(MyView.class));
        presenter.loadData(); // the eye's first tap
        assertTrue(standIn.calls.keySet().toString(), standIn.calls.containsKey("setEnabledItems"));
        presenter.loadData(); // and its second
        assertTrue(standIn.calls.keySet().toString(), standIn.calls.containsKey("showItems"));
    }
}
