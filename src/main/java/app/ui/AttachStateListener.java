/*
 * Acts once, on a view's next attach to a window: it unregisters itself and calls
 * ViewInsets.request on that view. Detaching does nothing.
 */
package app.ui;

import compat.ViewInsets;
import compat.ViewRegistry;

import android.view.View;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap weakHashMap = ViewRegistry.views;
        ViewInsets.request(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
