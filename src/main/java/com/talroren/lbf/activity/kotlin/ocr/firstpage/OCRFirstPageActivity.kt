/*
 * Shows a prompt screen that loads a brief customer record and picks one of two layouts from its
 * OCR flag. initViews binds the views and creates OCRFirstPagePresenterImpl with this activity as
 * its view. initData starts the load, and the presenter calls back showCustInfo, which keeps the
 * record. Clicks open the account opening page with ISOCR set to ON or OFF, or the next page with
 * the kept name and certificate number.
 */
package com.talroren.lbf.activity.kotlin.ocr.firstpage

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.ocr.RtnSimpleCustInfoBean
import com.talroren.lbf.util.AppUtil

class OCRFirstPageActivity : ViewActivity(), OCRFirstPageView {

    lateinit var layoutUpdate:RelativeLayout
    lateinit var layoutPass:RelativeLayout
    lateinit var button:Button
    lateinit var view0:LinearLayout
    lateinit var view1:LinearLayout
    lateinit var presenter: OCRFirstPagePresenter
    /**
     * Stays null until showCustInfo runs, so a button click before the load completes puts null
     * name and codeNo into the bundle.
     */
    private var customerInfo:RtnSimpleCustInfoBean? = null
    override fun getLayoutId(): Int
        = R.layout.ocr_first_page
    override fun initData() {
        // presenter is assigned in initViews, so that hook must have run first or this lateinit
        // read throws.
        presenter.loadCustInfo()
    }

    override fun initListeners() {
        layoutUpdate.setOnClickListener (this) //立即更新
        layoutPass.setOnClickListener (this)//继续开户
        button.setOnClickListener (this)
    }

    override fun onClickWidget(view: View?) {
        val bundle = Bundle()
        if (view?.id == R.id.layoutUpdateNow) {
            bundle.putString("ISOCR", "ON")
            jumpToPage("open.OpenActivity",bundle)
        }else if(view?.id == R.id.layoutContinue){
            bundle.putString("ISOCR","OFF")
            jumpToPage("open.OpenActivity",bundle)
        }else if (view?.id == R.id.button){
            bundle.putString("name", customerInfo?.name)
            bundle.putString("codeNo", customerInfo?.certificateNumber)
            jumpToPage("OpenNextActivity",bundle)
        }

    }

    override fun initViews() {
        setTitleText("提示")
        layoutUpdate = findViewById(R.id.layoutUpdateNow)
        layoutPass = findViewById(R.id.layoutContinue)
        button = findViewById(R.id.button)
        view0 = findViewById(R.id.view0)
        view1 = findViewById(R.id.view1)
        presenter = OCRFirstPagePresenterImpl(this)
        AppUtil.addToSecondaryStack("0",this)
    }

    override fun showCustInfo(bean: RtnSimpleCustInfoBean) {

        this.customerInfo = bean

        // "Y" shows view1 and hides view0, and "N" does the reverse; any other flag, null
        // included, leaves both views as the layout defines them.
        if("Y"== bean.ocrFlag){
            view1.visibility = View.VISIBLE
            view0.visibility = View.GONE
        }else if("N"== bean.ocrFlag){
            view1.visibility = View.GONE
            view0.visibility = View.VISIBLE
        }

    }
}
