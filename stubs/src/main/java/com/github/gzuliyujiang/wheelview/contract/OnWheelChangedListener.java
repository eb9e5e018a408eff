// Stand-in for AndroidPicker's WheelView listener (com.github.gzuliyujiang:WheelView), which is not
// on Maven Central. Only the members this project calls are here.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {

    /** While the user drags: offset is how far, in pixels, the items have moved from the current one. */
    void onWheelScrolled(WheelView view, int offset);

    /** When the wheel stops: position is the item it stopped on. */
    void onWheelSelected(WheelView view, int position);

    /** WheelView.SCROLL_STATE_DRAGGING when a drag starts, SCROLL_STATE_IDLE when it stops. */
    void onWheelScrollStateChanged(WheelView view, int state);

    /** A cyclic wheel went round once; this stand-in's wheel is not cyclic, so it is never called. */
    void onWheelLoopFinished(WheelView view);
}
