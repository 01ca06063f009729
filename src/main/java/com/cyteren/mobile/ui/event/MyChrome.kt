/*
 * Keeps a page's full-screen view on top of the activity by adding it to the window's decor view,
 * and holds that view and its callback until the hide call removes the view and tells the page.
 */
package com.cyteren.mobile.ui.event

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout

/**
 * WebChromeClient that shows a page's full-screen view (e.g. a video) over the activity and removes it again.
 */
class MyChrome(private val activity: Activity) : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // A second show request while a view is already up is not stacked: it hides the current
        // view and drops the new one.
        if (customView != null) {
            onHideCustomView()
            return
        }
        customView = view
        customViewCallback = callback
        (activity.window.decorView as FrameLayout).addView(
            view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun onHideCustomView() {
        (activity.window.decorView as FrameLayout).removeView(customView)
        customView = null
        // The page is told only after its view has left the decor view.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }
}
