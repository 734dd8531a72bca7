// Stand-in for BGAQRCode's ZBarView (not served): only the members this app calls.
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * The scanner view the app's layout names: camera preview, scan box and decoding as the served
 * ZXingView does them, with zxing's reader for QR codes and bar codes.
 */
public class ZBarView extends ZXingView {

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
