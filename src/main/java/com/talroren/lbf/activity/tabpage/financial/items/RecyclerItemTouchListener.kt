/*
 * Reports single taps on RecyclerView items to an ItemClickListener without consuming any touch.
 * Each intercepted event is fed to a GestureDetector, and a completed tap over a child sends that
 * child's adapter position and view to the listener.
 */
package com.talroren.lbf.activity.tabpage.financial.items

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.GestureDetector
import android.view.MotionEvent
import com.talroren.lbf.tab.ItemClickListener

class RecyclerItemTouchListener() : RecyclerView.OnItemTouchListener {
    private lateinit var mGestureDetector: GestureDetector
    private lateinit var mListener: ItemClickListener

    /**
     * Use this constructor, because the no-arg one leaves both lateinit fields unset and the first
     * touch would throw.
     */
    constructor(context: Context, listener: ItemClickListener) : this() {
        this.mListener = listener
        this.mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return true
            }
        })
    }

    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        val childView = view.findChildViewUnder(e.x, e.y)
        if (childView != null) {
            // This is true only for the up event of a single tap, so each tap fires the listener
            // once.
            if (mGestureDetector.onTouchEvent(e)) {
                val pos = view.getChildAdapterPosition(childView)
                mListener.onItemClick(pos, childView, "")
            }
        }
        // Returning false leaves every event to the RecyclerView, so scrolling and child clicks
        // still work.
        return false
    }
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }


}
