/*
 * Puts SelectTaxStatusFragment in as the whole content view, then runs the login check. When any
 * activity started from here returns result code 1001, this activity closes itself.
 */
package com.talroren.lbf.activity.my.taxrelated

import android.content.Intent
import android.os.Bundle
import com.zenmeto.R
import com.jaeger.library.c_2
import com.talroren.lbf.util.LoginGuard
import com.talroren.library.activity.base.BaseActivity

class SelectTaxStatusActivity : BaseActivity() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only code 1001 closes the screen. Any other result code, including a cancel, leaves it
        // open.
        if (resultCode == 1001) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        c_2.c(this, true, R.color.white)
        supportFragmentManager.beginTransaction().apply {
            replace(android.R.id.content,SelectTaxStatusFragment())
        }.commit()
        LoginGuard.checkLogin(this)
    }
}
