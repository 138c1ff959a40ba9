/*
 * Lets detail screens be driven as loading views, adding no methods of their own.
 */
package com.talroren.lbf.activity.ldb.detail

import com.talroren.lbf.presenter.view.LoadingView

interface DetailView : LoadingView
