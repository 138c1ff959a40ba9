/*
 * Puts MyMainFragment in as the whole screen content and passes this activity to
 * AppUtil.addToActivityStack during creation.
 */
package com.talroren.lbf.activity.my.main

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.talroren.lbf.activity.tabpage.oldmy.MyMainFragment
import com.talroren.lbf.util.AppUtil

class MyMainActivity : AppCompatActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Because it replaces android.R.id.content, no layout file is needed.
        fragmentTransaction.replace(android.R.id.content, MyMainFragment())
        fragmentTransaction.commit()

        AppUtil.addToActivityStack(this)
    }

}
