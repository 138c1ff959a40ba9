/*
 * Shows a risk questionnaire taken from the host page's reply and submits the chosen answers
 * through the presenter. initData reads the questions from the jump_data argument into a list
 * adapter and prepares a submit request. The submit button collects one code per selected choice
 * into a comma-separated answer string, while the skip button goes straight to the main page. When
 * the presenter reports success through showInvestMain, a new main page replaces the content
 * container.
 */
package com.talroren.lbf.activity.investmentadvice.fragment;

import android.view.View;
import android.widget.TextView;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.HomeActivity;
import com.talroren.lbf.activity.investmentadvice.contract.OpenInvestAdvicePresenter;
import com.talroren.lbf.activity.investmentadvice.contract.OpenInvestAdviceView;
import com.talroren.lbf.activity.investmentadvice.presenter.OpenInvestAdvicePresenterImpl;
import com.talroren.lbf.adapter.investmentadvice.InvestLDQsAdapter;
import com.talroren.lbf.bean.investmentadvice.request.ReqSubmitRiskQstnAns;
import com.talroren.lbf.bean.investmentadvice.response.RespInvestMain;
import com.talroren.lbf.bean.publics.LDInvestQstnBean;
import com.talroren.lbf.bean.publics.LDInvestQstnChoiceBean;
import com.talroren.lbf.callback.OnRefreshListener;
import com.talroren.lbf.fragment.base.MainBaseFragment;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.ViewSubmittButton;

import java.util.List;

/**
 * 开通投顾页面
 */
public class OpenInvestAdviceFragment extends MainBaseFragment implements OpenInvestAdviceView {
    OpenInvestAdvicePresenter presenter;
    RecyclerView questionList;
    ViewSubmittButton submitButton;
    TextView skipButton;
    /**
     * Built once in initData; submitAnswers sets the category and answer string on it before each
     * submit.
     */
    ReqSubmitRiskQstnAns submitRequest;
    InvestLDQsAdapter questionAdapter;

    /**
     * 启动InvestMainFragment
     */
    private void openMainFragment(){
        // A new main page gets no arguments, so its initData skips the passed reply and it gets
        // data from its own resume refresh.
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        InvestMainFragment mainFragment = new InvestMainFragment();
        transaction.replace(R.id.fl_content, mainFragment);
        transaction.commit();
    }
    /**
     * 提交答卷
     */
    private void submitAnswers() {
        if (questionAdapter == null) {
            return;
        }
        StringBuffer answers = new StringBuffer();

        List<LDInvestQstnBean> items = questionAdapter.getQuestions();
        boolean hasChoosen = false;
        for (LDInvestQstnBean bean : items) {
            // Reset for each question. Any question with no selected choice stops the submit with
            // a toast, and nothing is sent.
            hasChoosen = false;
            List<LDInvestQstnChoiceBean> choices = bean.getItemList();
            for (LDInvestQstnChoiceBean choice : choices) {
                if (choice.isSelected()) {
                    hasChoosen = true;
                    answers.append(choice.getOrderByCode());
                    // A comma follows each selection except in the last question. With three
                    // questions each picking one choice coded 1, 3 and 2, the answer string is
                    // 1,3,2.
                    if (items.size() - 1 != items.indexOf(bean)) {
                        answers.append(",");
                    }
                }
            }
            if (!hasChoosen) {
                showToast("请完成问卷");
                return;
            }
        }

        // The category id comes from the first question only.
        submitRequest.setQstnCategateId(items.get(0).getQstnCategateId());

        submitRequest.setAnswer(answers.toString());
        presenter.submitRiskQstnAns(submitRequest);
    }

    public void showQuestions(List<LDInvestQstnBean> ldQstns) {

        // The adapter gets the activity cast to HomeActivity, so the cast fails if this page runs
        // inside any other activity.
        questionAdapter = new InvestLDQsAdapter((HomeActivity) getActivity(), ldQstns, new OnRefreshListener() {
            @Override
            public void onRefresh() {
                FragmentManager manager = getFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();

                InvestHomeFragment mainFragment = new InvestHomeFragment();
                transaction.replace(R.id.fl_content, mainFragment);
            }
        });
        questionList.setAdapter(questionAdapter);
    }

    @Override
    public void showInvestMain(RespInvestMain investMainResp) {
        openMainFragment();
    }

    @Override
    protected void initData() {
        // Expects jump_data holding a reply with a questionnaire, which the host page passes when
        // it picks this page.
        RespInvestMain mainData = (RespInvestMain) getArguments().getSerializable("jump_data");
        showQuestions(mainData.getLdQstn().getQstnList());

        // The same string resource fills both leading request arguments.
        String tradId = ResourceUtils.getString(R.string.app_version_code_exception);
        submitRequest = new ReqSubmitRiskQstnAns(tradId, tradId, false);
        submitRequest.setQstnType("1");
    }

    @Override
    protected void initViews() {
        presenter = new OpenInvestAdvicePresenterImpl(this);
        // The question list uses the strategy_list id inside this page's own layout.
        questionList = (RecyclerView) findViewById(R.id.strategy_list);
        LinearLayoutManager questionListManager = new LinearLayoutManager(getContext());
        questionList.setLayoutManager(questionListManager);

        submitButton = (ViewSubmittButton) findViewById(R.id.btn_oic_save);
        skipButton = (TextView) findViewById(R.id.tv_oic_skip);

        submitButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_actvity_open_invest_advice;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_oic_save: {
                submitAnswers();
                break;
            }
            // Skipping opens the main page without submitting anything.
            case R.id.tv_oic_skip: {
                openMainFragment();
            }
            break;
        }
    }
}
