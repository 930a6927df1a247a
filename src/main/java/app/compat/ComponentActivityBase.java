/*
 * Base activity that sends key and shortcut events through KeyEventHelper before the normal view
 * hierarchy, and hands itself to LifecycleReporter.inject after super.onCreate. dispatchKeyEvent
 * and dispatchKeyShortcutEvent both ask dispatchBeforeHierarchy first and return true when it
 * reports the event handled. superDispatchKeyEvent, required by KeyEventOwner, gives the helper a
 * path to Activity's own dispatch without re-entering the override.
 */
package app.compat;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.H_2;

import keydispatch.KeyEventOwner;

import keyevent.KeyEventHelper;

import reporting.LifecycleReporter;

import util.NullChecks;

public abstract class ComponentActivityBase extends Activity implements androidx.lifecycle.r_2, KeyEventOwner {
    public final androidx.lifecycle.t_2 lifecycleRegistry = new androidx.lifecycle.t_2(this);

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        NullChecks.checkNotNullParameter(keyEvent, "event");
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        NullChecks.checkNotNullParameter(keyEvent, "event");
        View decorView = getWindow().getDecorView();
        NullChecks.checkNotNullExpressionValue(decorView, "window.decorView");
        // The activity is passed twice: as itself and as the KeyEventOwner whose
        // superDispatchKeyEvent the helper may call.
        return KeyEventHelper.dispatchBeforeHierarchy(decorView, keyEvent) ? true : KeyEventHelper.dispatchKeyEvent(this, decorView, this, keyEvent);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        NullChecks.checkNotNullParameter(keyEvent, "event");
        View decorView = getWindow().getDecorView();
        NullChecks.checkNotNullExpressionValue(decorView, "window.decorView");
        return KeyEventHelper.dispatchBeforeHierarchy(decorView, keyEvent) ? true : super.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int lifecycleInit = H_2.j;
        LifecycleReporter.inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        NullChecks.checkNotNullParameter(bundle, "outState");
        // g() is called on the registry before super writes the state into the bundle.
        this.lifecycleRegistry.g();
        super.onSaveInstanceState(bundle);
    }
}
