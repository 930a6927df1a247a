/*
 * Wraps one untyped value field, and each interface method casts it to the type that method needs:
 * a frame list, a content provider client, a byte buffer, a constructor, a drawer, a navigation
 * view and so on. Most methods therefore need value to hold exactly that type, or they throw
 * ClassCastException. The int constructor picks a value by code, and the Object constructor takes
 * any value directly. Static helpers sit alongside these: banner loading gated by two flags,
 * package signature matching, and a one-time init that stores the application context in the
 * shared instance.
 */
package app.common;

import compat.AdLoadTask;
import compat.Api29Impl;
import compat.Api30Impl;
import compat.BaseImpl;

import adapters.Adapter;
import adapters.AdapterConfig;
import adapters.AdapterConfigs;
import adapters.AdapterFactory;
import adapters.AdapterListener;

import view.ViewCommand;

import actions.NavigationHandler;
import ads.AdKind;
import ads.BannerRequest;
import animation.FixedFrameAnimation;
import animation.FrameAnimation;
import animation.FrameSequenceAnimation;
import api.ApiFailure;
import appset.AppSetClient;
import callbacks.LoadCallback;
import checks.Checks;
import core.Component;
import drawer.DrawerContainer;
import errors.CreationException;
import extras.Extension;
import flags.FlagRegistry;
import frames.Frame;
import items.Item;
import items.ItemInspector;
import listeners.ListenerHolder;
import menu.MenuCallback;
import menu.MenuModel;
import navigation.ItemSelectedListener;
import os.HandlerFactory;
import positions.PositionTarget;
import query.QueryClient;
import reflect.ObjectFactory;
import tasks.AsyncResult;
import tasks.ResultContinuation;
import text.Strings;
import values.FrameSource;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.internal.ads.F8;
import com.google.android.gms.internal.ads.Me;
import com.google.android.gms.internal.ads.R3;
import com.google.android.gms.internal.ads.T3;
import com.google.android.gms.internal.ads.Tc;
import com.google.android.gms.internal.ads.af;
import com.google.android.gms.internal.ads.f8;
import com.google.android.gms.internal.ads.qw;
import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.Advance3DDrawerLayout;
import com.valreria.reader.zip.unzip.FileManager.activities.MainActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import widget.PositionCallback;
import widget.WidgetCallback;

public final class AppHelper
        implements PositionCallback, WidgetCallback, QueryClient, ItemInspector, ViewCommand, FrameSource,
        R3, ObjectFactory, ResultContinuation, ListenerHolder, AdapterFactory, Component, MenuCallback, Extension
{
    /**
     * Null until init runs, and written only inside init while holding the class lock.
     */
    public static AppHelper instance;
    /**
     * Its type is fixed only by the constructor used, and it is checked only by each method's
     * cast.
     */
    public Object value;

    /**
     * Codes 7, 10 and 11 pick an SDK-specific implementation, an empty HashMap or a main-looper
     * Handler. Every other code stores an empty ArrayDeque.
     */
    public AppHelper(int i) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        switch (i) {
            case 7:
                if (Build.VERSION.SDK_INT >= 30) {
                    this.value = new Api30Impl();
                    return;
                } else if (Build.VERSION.SDK_INT >= 29) {
                    this.value = new Api29Impl();
                    return;
                } else {
                    this.value = new BaseImpl();
                    return;
                }
            case 10:
                this.value = new HashMap();
                return;
            case 11:
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // On SDK 28 and up the factory builds the handler. Below that, the (Looper,
                // Callback, boolean) constructor is looked up by reflection and called with true
                // as its last argument.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerFactory.createAsync(mainLooper);
                } else {
                    try {
                        handler = (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // An exception thrown inside the constructor itself is rethrown unwrapped
                        // when it is a RuntimeException or Error, and wrapped in RuntimeException
                        // otherwise.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        } else if (cause instanceof Error) {
                            throw ((Error) cause);
                        } else {
                            throw new RuntimeException(cause);
                        }
                    }
                }
                this.value = handler;
                return;
            default:
                this.value = new ArrayDeque();
                return;
        }
    }

    @Override
    public void setListener(AdapterListener listener) {
        // Needs value to be an AtomicReference, and the listener replaces whatever it held.
        AtomicReference atomicReference = (AtomicReference) value;
        atomicReference.set(listener);
    }

    @Override
    public Object createAdapter()
    {
        // Ignores value and builds a new Adapter from the shared standard config on every call.
        AdapterConfig config = AdapterConfigs.standard;
        qw.M(config);
        return new Adapter(config);
    }

    @Override
    public FrameAnimation createStrategy() {
        // Only the first frame decides: a fixed first frame gives a FixedFrameAnimation over the
        // whole list, otherwise a sequence animation. An empty list throws
        // IndexOutOfBoundsException here.
        if (((Frame) ((List) value).get(0)).isFixed()) {
            return new FixedFrameAnimation(1,(List) value);
        } else {
            return new FrameSequenceAnimation((List) value);
        }
    }

    @Override
    public void setPosition(int position)
    {
        ((PositionTarget) value).setPosition(position);
    }

    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) value;
        // A null client is allowed here and is simply skipped.
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public void release2() {
        ((PositionTarget) value).release2();
    }

    @Override
    public boolean openDrawer(View view) {
        ((DrawerContainer) value).getClass();
        // Acts only when the view is a drawer whose lock mode is not 2. It then calls closeDrawer
        // with true and reports true; every other case returns false.
        if (DrawerContainer.isDrawer(view) && ((DrawerContainer) value).getLockMode(view) != 2) {
            ((DrawerContainer) value).closeDrawer(view, true);
            return true;
        }
        return false;
    }

    @Override
    public List getList() {
        return (List) value;
    }

    @Override
    public boolean onNavigationItemSelected(MenuModel menu, MenuItem item) {
        // When the NavigationView's r field holds no listener, the item is reported as not
        // handled.
        ItemSelectedListener listener = ((NavigationView) value).r;
        boolean handled = false;
        if (listener != null) {
            // The drawer menu's actions moved to navigation.NavigationListener.
            handled = listener.onNavigationItemSelected(item);
        }
        return handled;
    }

    @Override
    public Object resolveAppSetId(AsyncResult result) {
        AsyncResult failed;
        Exception error;
        AppSetClient client = (AppSetClient) value;
        // A successful or cancelled result passes through unchanged.
        if (result.succeeded() || result.cancelled) {
            return result;
        }
        Exception cause = result.getError();
        // Only ApiFailure errors are remapped. Any other error, and any ApiFailure code not listed
        // below, returns the original failed result.
        if (cause instanceof ApiFailure) {
            int code = ((ApiFailure) cause).status.code;
            // These four codes swap the failed result for whatever client.fallback.fetch()
            // returns.
            if (code == 43001 || code == 43002 || code == 43003 || code == 17) {
                result = client.fallback.fetch();
            } else if (code == 43000) {
                error = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                failed = new AsyncResult();
                failed.setError(error);
                result = failed;
            } else if (code == 15) {
                error = new Exception("The operation to get app set ID timed out. Please try again later.");
                failed = new AsyncResult();
                failed.setError(error);
                result = failed;
            }

        }
        return result;
    }

    @Override
    public void h(T3 callback) {
        ((af) value).c(callback);
    }

    @Override
    public void onMenuChanged(MenuModel menu) {
    }

    @Override
    public boolean isSelected(Object obj) {
        // Ignores value; obj must be an Item, here and in getCount.
        return ((Item) obj).selected;
    }

    @Override
    public int getCount(Object object) {
        return ((Item) object).count;
    }

    @Override
    public boolean isSingleItem() {
        // True only for a one-element list whose frame is fixed. The size check runs first, so an
        // empty list returns false without reading an element.
        return ((List) value).size() == 1 && ((Frame) ((List) value).get(0)).isFixed();
    }

    @Override
    public Object newInstance() {
        try {
            // Passing null as the varargs array calls the no-argument constructor held in value.
            // Any failure, including one thrown by the constructor, is wrapped in
            // CreationException.
            return ((Constructor) value).newInstance(null);
        } catch (Exception e) {
            throw new CreationException(e);
        }
    }

    public static void loadBanner(Context context, BannerRequest request, LoadCallback callback) {
        AdKind kind = AdKind.BANNER;
        f8.a(context);
        // Both flags must read true for the load to be queued on the Me.b executor as an
        // AdLoadTask. Otherwise it goes straight to a new Tc built from request.request.
        if (((Boolean) F8.j.j()).booleanValue()) {
            if (((Boolean) FlagRegistry.instance.reader.read(f8.K9)).booleanValue()) {
                Me.b.execute(new AdLoadTask(context, kind, request, null, callback, 2));
                return;
            }
        }
        new Tc(context, kind, request.request, null, 0).r(callback);
    }

    public static final AppSignature findMatchingSignature(PackageInfo packageInfo, AppSignature... candidates) {
        // Returns null when signatures is null or holds any count other than one, so a
        // multi-signer package never matches.
        Signature[] signatureArr = packageInfo.signatures;
        if (signatureArr == null) {
            return null;
        }
        if (signatureArr.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        // Compares the single signature with each candidate in order through AppSignature.equals
        // and returns the first one that is equal.
        ByteSignature signature = new ByteSignature(packageInfo.signatures[0].toByteArray());
        for (int i = 0; i < candidates.length; i++) {
            if (candidates[i].equals(signature)) {
                return candidates[i];
            }
        }
        return null;
    }

    public static final boolean isTrustedPackage(PackageInfo packageInfo) {
        boolean matchAll;
        // For the two listed package names, matchAll stays true only when applicationInfo exists
        // and shares a bit with mask 129. Every other package, including a null one, keeps
        // matchAll true.
        if (packageInfo != null && ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName))) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            matchAll = true;
            if (applicationInfo == null || (applicationInfo.flags & 129) == 0) {
                matchAll = false;
            }
        } else {
            matchAll = true;
        }
        boolean trusted = false;
        // When matchAll is true, the signature is checked against every entry of
        // TrustedSignatures.ALL; when false, only against ALL[0]. For example, a listed package
        // whose flags share no bit with 129 is compared only with the first entry. A null
        // packageInfo or null signatures gives false.
        if (packageInfo != null && packageInfo.signatures != null
                && (matchAll ? findMatchingSignature(packageInfo, TrustedSignatures.ALL)
                        : findMatchingSignature(packageInfo, TrustedSignatures.ALL[0])) != null) {
            trusted = true;
        }
        return trusted;
    }

    @Override
    public Cursor query2(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) value;
        // A null client, or a RemoteException from the call, yields null instead of a cursor, so
        // callers must handle null.
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection is fixed to "query = ?", so the first selection argument fills that
            // placeholder.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    public long readUnsignedInt() {
        // Reads four bytes at the current position in the buffer's byte order and masks the result
        // to the low 32 bits. For example, a stored int of -1 becomes 4294967295.
        return ((long) ((ByteBuffer) value).getInt() & 4294967295L);
    }

    public void skipBytes(int i) {
        // Moves the position by i without reading. A negative i moves back, and a result below
        // zero or past the limit throws IllegalArgumentException.
        ByteBuffer buffer = (ByteBuffer) value;
        ((Buffer) buffer).position(buffer.position() + i);
    }


    public AppHelper(Object obj) {
        this.value = obj;
    }

    public AppHelper() {
    }

    /**
     * A null context is rejected before the lock is taken. Only the first call runs
     * SignatureStore.init and stores the application context; later calls do nothing, even with a
     * different context.
     */
    public static void init(Context context) {
        Checks.requireNonNull(context);
        synchronized (AppHelper.class) {
            if (instance == null) {
                SignatureStore.init(context);
                AppHelper appHelper = new AppHelper();
                appHelper.value = context.getApplicationContext();
                instance = appHelper;
            }
        }
    }
}
