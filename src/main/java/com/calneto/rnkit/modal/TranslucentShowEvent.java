/*
 * Event for the modal's view tag that reports the modal was shown. It is delivered as "topShow"
 * with no payload.
 */
package com.calneto.rnkit.modal;

import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

class TranslucentShowEvent extends Event<TranslucentShowEvent> {

    protected TranslucentShowEvent(int viewTag) {
        super(viewTag);
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        rctEventEmitter.receiveEvent(this.getViewTag(), this.getEventName(), null);
    }

    @Override
    public String getEventName() {
        return "topShow";
    }
}
