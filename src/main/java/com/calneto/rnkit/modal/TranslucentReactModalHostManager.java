/*
 * Replaces React Native's modal host view with a subclass whose dialog window gets
 * FLAG_TRANSLUCENT_STATUS after each show or update, so content can extend under the status bar.
 * The manager registers under its own name and pairs the view with a
 * TranslucentModalHostShadowNode through both shadow-node methods. It wires the view's close and
 * show callbacks to events sent through the UIManager's EventDispatcher, tagged with the view's
 * id.
 */
package com.calneto.rnkit.modal;

import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;

import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.views.modal.ReactModalHostManager;
import com.facebook.react.views.modal.ReactModalHostView;

/**
 * React Native's modal host, with a dialog that draws under a translucent status bar.
 */
public class TranslucentReactModalHostManager extends ReactModalHostManager {

    /**
     * The name JS uses to request this native component.
     */
    public static final String REACT_CLASS = "TranslucentModalHostView";

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected ReactModalHostView createViewInstance(ThemedReactContext reactContext) {
        return new TranslucentModalHostView(reactContext);
    }

    @Override
    public LayoutShadowNode createShadowNodeInstance() {
        return new TranslucentModalHostShadowNode();
    }

    /**
     * Kept in step with createShadowNodeInstance, which builds this same class.
     */
    @Override
    public Class<? extends LayoutShadowNode> getShadowNodeClass() {
        return TranslucentModalHostShadowNode.class;
    }

    @Override
    protected void addEventEmitters(ThemedReactContext reactContext, ReactModalHostView view) {
        // Fetched once per view and captured by both listeners.
        final EventDispatcher dispatcher =
                reactContext.getNativeModule(UIManagerModule.class).getEventDispatcher();
        // The cast holds because createViewInstance builds only this type. It gives access to the
        // listener setters redeclared in the nested class.
        final TranslucentModalHostView modal = (TranslucentModalHostView) view;
        modal.setOnRequestCloseListener(new ReactModalHostView.OnRequestCloseListener() {
            @Override
            public void onRequestClose(DialogInterface dialog) {
                // Sent with the view's React tag, so JS can route the event to the right modal.
                dispatcher.dispatchEvent(new TranslucentRequestCloseEvent(modal.getId()));
            }
        });
        modal.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                dispatcher.dispatchEvent(new TranslucentShowEvent(modal.getId()));
            }
        });
    }

    static class TranslucentModalHostView extends ReactModalHostView {

        TranslucentModalHostView(Context context) {
            super(context);
        }

        /**
         * This override and the next one only delegate to super. Declaring them here makes them
         * callable from addEventEmitters, which is in the same package.
         */
        @Override
        protected void setOnRequestCloseListener(OnRequestCloseListener listener) {
            super.setOnRequestCloseListener(listener);
        }

        @Override
        protected void setOnShowListener(DialogInterface.OnShowListener listener) {
            super.setOnShowListener(listener);
        }

        @Override
        protected void showOrUpdate() {
            // The dialog exists only after super runs, so the flag is added afterwards, on every
            // update. The null check covers a call that ends with no dialog.
            super.showOrUpdate();
            if (getDialog() != null) {
                getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }
}
