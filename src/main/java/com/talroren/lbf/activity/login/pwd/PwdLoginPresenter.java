/*
 * Actions the password screen asks of its presenter: sign in, and load icons.
 */
package com.talroren.lbf.activity.login.pwd;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface PwdLoginPresenter extends PresenterMarker {
    void login(String mobile, String password);

    void loadIcoInfo();
}
