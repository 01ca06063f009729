/*
 * Callback that hands a MotionEvent to an implementer so it can read touch coordinates.
 */
package com.cyteren.mobile.ui.event;

import android.view.MotionEvent;

public interface OnRecyclerViewTouchListener {
    void getTouchCoordinates(MotionEvent motionEvent);
}
