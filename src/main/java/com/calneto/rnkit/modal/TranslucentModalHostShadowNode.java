/*
 * Layout node for the translucent modal host that forces each child it receives to the full modal
 * host size computed by TranslucentModalHostHelper.
 */
package com.calneto.rnkit.modal;

import android.graphics.Point;

import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.ReactShadowNodeImpl;

class TranslucentModalHostShadowNode extends LayoutShadowNode {

    public TranslucentModalHostShadowNode() {
    }

    @Override
    public void addChildAt(ReactShadowNodeImpl child, int i) {
        super.addChildAt(child, i);

        // The size is applied after insertion, so every child is stretched to the host's width and
        // height whatever style it was given.
        Point sizePoint = TranslucentModalHostHelper.getModalHostSize(getThemedContext());
        child.setStyleWidth(sizePoint.x);
        child.setStyleHeight(sizePoint.y);
    }


}
