// Stand-in for DSBridge (not served): only the members this app calls.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A WebView whose page calls methods of Java objects added under a namespace. The page calls
 * {@code _dsbridge.call("namespace.method", argJson)}, where argJson is
 * {@code {"data": <argument>, "_dscbstub": "<callback function name>"}} (the callback only for
 * asynchronous calls). A method marked @JavascriptInterface taking (Object) answers at once
 * with {@code {"code": 0, "data": <result>}}; one taking (Object, CompletionHandler) answers
 * later by calling {@code window.<callback>({"data": <value>, "complete": true|false})}. An
 * unknown method answers {@code {"code": -1}}. The argument is an org.json value.
 */
public class DWebView extends WebView {

    /** Told of each bridge call before it runs. */
    public interface JavascriptHandlerListener {
        void onJavascriptPreExecute(String method, String args);
    }

    private final Map<String, Object> mJavascriptObjects = new ConcurrentHashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private volatile JavascriptHandlerListener mJavascriptHandlerListener;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** Debugging the page's JavaScript from a desktop browser, on or off. */
    public void setJsDebug(Boolean isDebug) {
        WebView.setWebContentsDebuggingEnabled(Boolean.TRUE.equals(isDebug));
    }

    public void setJavascriptHandlerListener(JavascriptHandlerListener listener) {
        mJavascriptHandlerListener = listener;
    }

    public void addJavascriptObject(Object object, String namespace) {
        mJavascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    public void removeJavascriptObject(String namespace) {
        mJavascriptObjects.remove(namespace == null ? "" : namespace);
    }

    /** Runs script in the page, from any thread. */
    public void evaluateJavascript(String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.evaluateJavascript(script, null);
        } else {
            mMainHandler.post(() -> super.evaluateJavascript(script, null));
        }
    }

    private static String answer(int code, Object data) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("data", data == null ? JSONObject.NULL : data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    private final class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JavascriptHandlerListener listener = mJavascriptHandlerListener;
            if (listener != null) {
                mMainHandler.post(() -> listener.onJavascriptPreExecute(methodName, argStr));
            }
            int dot = methodName.lastIndexOf('.');
            Object target = mJavascriptObjects.get(dot < 0 ? "" : methodName.substring(0, dot));
            String name = methodName.substring(dot + 1);
            Object data;
            String callback;
            try {
                JSONObject arg = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
                data = arg.opt("data");
                callback = arg.optString("_dscbstub", null);
            } catch (JSONException e) {
                return answer(-1, null);
            }
            if (target == null) {
                return answer(-1, null);
            }
            try {
                if (callback != null) {
                    Method method = target.getClass().getMethod(name, Object.class, CompletionHandler.class);
                    if (method.isAnnotationPresent(JavascriptInterface.class)) {
                        method.invoke(target, data, new CallbackHandler(callback));
                        return answer(0, null);
                    }
                } else {
                    Method method = target.getClass().getMethod(name, Object.class);
                    if (method.isAnnotationPresent(JavascriptInterface.class)) {
                        return answer(0, method.invoke(target, data));
                    }
                }
            } catch (NoSuchMethodException e) {
                return answer(-1, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(methodName, e.getCause() != null ? e.getCause() : e);
            }
            return answer(-1, null);
        }
    }

    private final class CallbackHandler implements CompletionHandler<Object> {
        private final String mCallback;

        CallbackHandler(String callback) {
            mCallback = callback;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean complete) {
            JSONObject json = new JSONObject();
            try {
                json.put("data", value == null ? JSONObject.NULL : value);
                json.put("complete", complete);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            evaluateJavascript("window." + mCallback + "&&window." + mCallback + "(" + json + ");");
        }
    }
}
