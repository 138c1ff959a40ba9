/*
 * Marker contract tying the real-name check presenter to PresenterMarker.
 */
package com.talroren.lbf.activity.bankfinancing.uploadidentitycard;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface RealNameCheckContract extends PresenterMarker {
}
