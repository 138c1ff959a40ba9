/*
 * Shows a fund's archive summary. The fund id arrives in the fragment arguments, and initData
 * passes it to the presenter. The presenter's callback then feeds the response bean into
 * showSituation, which fills the text views. The view fields are lateinit and bound in initViews,
 * so that method must run before any response arrives, or Kotlin throws
 * UninitializedPropertyAccessException. The presenter is built with this fragment as its view, so
 * the fragment both starts the request and receives its result.
 */
package com.talroren.lbf.activity.kotlin.fund.baseinfo.fragment.generalsituation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.bean.fund.RtnFundGeneralSituationBean
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.lbf.util.ADIUtils
import com.talroren.lbf.util.AppUtil

class FundGeneralSituationFragment : BaseFragment(), GeneralSituationView {
    /**
     * Created in the field initializer, so each fragment instance owns a presenter bound to
     * itself.
     */
    private val presenter: GeneralSituationPresenter = GeneralSituationPresenterImpl(this)
    private var viewCache: HashMap<Any, Any>? = null
    private lateinit var tvName: TextView
    private lateinit var tvCoder: TextView
    private lateinit var tvType: TextView
    private lateinit var tvDate: TextView
    private lateinit var tvScale: TextView
    private lateinit var tvDeadline: TextView

    private lateinit var tvPeopleWeituo: TextView
    private lateinit var tvPeopleJingli: TextView
    private lateinit var tvPeopleGuanli: TextView

    private lateinit var tvObjectiveNodata: TextView
    private lateinit var tvObjective: TextView

    private lateinit var tvStrategyNodata: TextView
    private var fundId = ""
    private lateinit var tvStrategy: TextView

    override fun showSituation(bean: RtnFundGeneralSituationBean) {
        // Fields are filled only when respCode equals the string "000". Any other code leaves the
        // views unchanged and shows respMessage as a toast instead.
        if ("000" == bean.respCode) {
            tvName.text = bean.fundName
            tvCoder.text = bean.fundCode
            tvType.text = bean.fundType
            tvDate.text = bean.foundDate
            // The share value is shown with a units suffix appended, so a share of "12.5" displays
            // as 12.5 followed by that suffix.
            tvScale.text = bean.share + "亿份"
            tvPeopleGuanli.text = bean.fundManagePer
            tvPeopleWeituo.text = bean.fundEntrustPer
            tvPeopleJingli.text = bean.fundManagerPer
            // Wraps reportDate in full-width parentheses after a label, telling the reader which
            // date the figures are as of.
            tvDeadline.text = "（截止至：" + bean.reportDate + "）"

            // Each text section has a paired no-data view. Exactly one of the two is visible,
            // chosen by whether the field is empty.
            if (ADIUtils.isEmpty(bean.investmentProp)) {
                tvObjectiveNodata.visibility = View.VISIBLE
                tvObjective.visibility = View.GONE
            } else {
                tvObjectiveNodata.visibility = View.GONE
                tvObjective.visibility = View.VISIBLE
                tvObjective.text = bean.investmentProp
            }

            if (ADIUtils.isEmpty(bean.investmentStrat)) {
                tvStrategyNodata.visibility = View.VISIBLE
                tvStrategy.visibility = View.GONE
            } else {
                tvStrategyNodata.visibility = View.GONE
                tvStrategy.visibility = View.VISIBLE
                tvStrategy.text = bean.investmentStrat
            }
        } else {
            AppUtil.showToastMessage(activity!!.application, bean.respMessage)
        }
    }


    override fun initViews() {
        tvName = findViewById(R.id.tv_fund_name) as TextView
        tvCoder = findViewById(R.id.tv_fund_code) as TextView
        tvType = findViewById(R.id.tv_fund_type) as TextView
        tvDate = findViewById(R.id.tv_fund_date) as TextView
        tvScale = findViewById(R.id.tv_fund_scale) as TextView
        tvDeadline = findViewById(R.id.tv_deadline) as TextView

        tvPeopleGuanli = findViewById(R.id.tv_people_guanli) as TextView
        tvPeopleWeituo = findViewById(R.id.tv_people_weituo) as TextView
        tvPeopleJingli = findViewById(R.id.tv_people_jingli) as TextView

        tvObjective = findViewById(R.id.tv_objective) as TextView
        tvObjectiveNodata = findViewById(R.id.tv_objective_nodata) as TextView

        tvStrategyNodata = findViewById(R.id.tv_strategy_nodata) as TextView
        tvStrategy = findViewById(R.id.tv_strategy) as TextView
    }

    override fun initData() {
        // Reads the id stored by newInstance. If the key is missing, the id falls back to an empty
        // string, which is still sent to the presenter.
        fundId = arguments!!.getString("id", "")
        presenter.loadArchive(fundId)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fund_general_situation
    }

    companion object {
        /**
         * Stores the fund id in the arguments under "id", the key initData reads back. Arguments
         * survive fragment recreation; constructor parameters would not.
         */
        fun newInstance(p: String): FundGeneralSituationFragment {
            val f = FundGeneralSituationFragment()
            val b = Bundle()
            b.putString("id", p)
            f.arguments = b
            return f
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    fun clearCache() {
        viewCache?.clear()
    }

}
