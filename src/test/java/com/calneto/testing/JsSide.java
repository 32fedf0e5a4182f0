/*
 * Wires a ReactApplicationContext to a proxy CatalystInstance built from three proxies: message
 * queue thread, queue configuration and catalyst instance. module() creates a package's modules
 * for that context, invoke() calls a @ReactMethod reflectively, and events() filters the recorded
 * JS calls. Because every queue runs through the main looper, work a module queues happens only
 * when a test idles that looper. stub() builds all the proxies, returning false where a boolean is
 * expected and the handler gets null back.
 */
package com.calneto.testing;

import android.os.Looper;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.queue.MessageQueueThread;
import com.facebook.react.bridge.queue.ReactQueueConfiguration;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The JS side that a device's bridge would connect: a CatalystInstance stand-in given to a React
 * context. It records each call made on a JS module (events emitted to JS) and posts the
 * queues' work to the main looper.
 */
public class JsSide {

    /** Each call made on a JS module: method name, then its arguments. */
    public final List<Object[]> calls = new CopyOnWriteArrayList<>();
    /**
     * The context is built on the Robolectric application, so modules see the same app state that
     * tests read through shadowOf.
     */
    public final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    /** What CatalystInstance.getNativeModule hands out, looked up by class. */
    public final List<NativeModule> nativeModules = new ArrayList<>();

    public JsSide() {
        // runOnQueue posts the Runnable to the main looper instead of running it. isOnThread
        // answers true, so code checking its thread proceeds inline. Every other call returns
        // null, or false for boolean methods.
        final MessageQueueThread thread = stub(MessageQueueThread.class, new Handler() {
            public Object call(String method, Object[] args) {
                if (method.equals("runOnQueue")) {
                    new android.os.Handler(Looper.getMainLooper()).post((Runnable) args[0]);
                }
                return method.equals("isOnThread") ? Boolean.TRUE : null;
            }
        });
        // Every getter returns the same thread, so the UI, native and JS queues all end up on the
        // main looper.
        final ReactQueueConfiguration queues = stub(ReactQueueConfiguration.class, new Handler() {
            public Object call(String method, Object[] args) {
                return thread;
            }
        });
        context.initializeWithInstance(stub(CatalystInstance.class, new Handler() {
            public Object call(String method, Object[] args) {
                switch (method) {
                    case "getReactQueueConfiguration":
                        return queues;
                    case "getJSModule":
                        // Every call on any JS module is recorded as its method name followed by
                        // its arguments. For example emit("onProgress", map) becomes ["emit",
                        // "onProgress", map].
                        return stub((Class<?>) args[0], new Handler() {
                            public Object call(String jsMethod, Object[] jsArgs) {
                                Object[] call = new Object[jsArgs.length + 1];
                                call[0] = jsMethod;
                                System.arraycopy(jsArgs, 0, call, 1, jsArgs.length);
                                calls.add(call);
                                return null;
                            }
                        });
                    case "getNativeModule":
                        // Returns the first registered module that is an instance of the requested
                        // class, or null if none is.
                        for (NativeModule module : nativeModules) {
                            if (((Class<?>) args[0]).isInstance(module)) {
                                return module;
                            }
                        }
                        return null;
                    // Both answer false, so the context always treats the instance as live and
                    // having no module of its own.
                    case "isDestroyed":
                    case "hasNativeModule":
                        return false;
                    default:
                        return null;
                }
            }
        }));
    }

    /** The module named {@code name} among those the package creates for this context. */
    @SuppressWarnings("unchecked")
    public <T extends NativeModule> T module(ReactPackage reactPackage, String name) {
        // Each call creates the package's modules anew, so two calls return different instances.
        for (NativeModule module : reactPackage.createNativeModules(context)) {
            if (module.getName().equals(name)) {
                return (T) module;
            }
        }
        throw new AssertionError("no module " + name);
    }

    /** Calls a module's @ReactMethod as the bridge does, private ones too. */
    public static Object invoke(NativeModule module, String name, Object... args) throws Exception {
        // getDeclaredMethods looks only at the module's own class, not its superclasses. The first
        // annotated method with the name wins, whatever its parameters.
        for (Method method : module.getClass().getDeclaredMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(ReactMethod.class)) {
                method.setAccessible(true);
                // The arguments are passed as given, and an exception thrown by the method comes
                // back wrapped in InvocationTargetException.
                return method.invoke(module, args);
            }
        }
        throw new AssertionError("no @ReactMethod " + name);
    }

    /** The events emitted to JS under this name, each as its payload. */
    public List<Object> events(String name) {
        List<Object> payloads = new ArrayList<>();
        for (Object[] call : calls) {
            // For an emit call, element 1 is the event name and element 2 the payload.
            if (call[0].equals("emit") && call[1].equals(name)) {
                payloads.add(call[2]);
            }
        }
        return payloads;
    }

    public interface Handler {
        Object call(String method, Object[] args);
    }

    @SuppressWarnings("unchecked")
    public static <T> T stub(Class<T> type, final Handler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    // Object methods on a proxy are answered here: equals is identity, hashCode is
                    // the identity hash and toString is the type name. This keeps proxies usable
                    // as map keys and in log output.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
                    }
                    // Reflection passes null for a no-argument call, so handlers always receive an
                    // array.
                    Object result = handler.call(method.getName(), args == null ? new Object[0] : args);
                    // A null returned for a primitive boolean would make the proxy throw
                    // NullPointerException on unboxing, so false is returned in its place.
                    if (result == null && method.getReturnType() == boolean.class) {
                        return false;
                    }
                    return result;
                });
    }
}
