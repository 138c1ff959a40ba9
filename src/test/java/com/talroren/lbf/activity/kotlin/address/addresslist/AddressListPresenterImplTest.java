package com.talroren.lbf.activity.kotlin.address.addresslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.syreno.libs.bean.user.UserInfoBean;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.login.pwd.PwdLoginPresenterImpl;
import com.talroren.lbf.activity.login.pwd.PwdLoginView;
import com.talroren.lbf.bean.address.RespQueryAddressList;
import com.talroren.lbf.user.UserSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A logged-in user's delivery addresses come from the server under the session's token.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressListPresenterImplTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void theLoggedInUsersAddressesAreListed() throws Exception {
        new PwdLoginPresenterImpl(standIn.view(PwdLoginView.class)).login("13800000001", "Test1234");
        standIn.await("onUserInfo", "showResponseError");
        UserSession.setToken(((UserInfoBean) standIn.calls.get("onUserInfo")[0]).getToken()); // as the login page does

        new AddressListPresenterImpl(standIn.view(AddressListView.class)).requestAddressList();
        standIn.await("showAddressList", "showErrorMessage");

        Object[] args = standIn.calls.get("showAddressList");
        assertNotNull("no list: " + standIn.calls.keySet(), args);
        RespQueryAddressList list = (RespQueryAddressList) args[0];
        assertEquals(1, list.getAddressBeanList().size());
        assertEquals("张三", list.getAddressBeanList().get(0).getContactPerson());
    }
}
