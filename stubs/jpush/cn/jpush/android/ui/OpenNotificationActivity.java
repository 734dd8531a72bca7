// Stand-in for JPush (not served): the push service's own screen that a tapped notification opens.
package cn.jpush.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Opened by a tapped notification (no UI of its own): hands the notification to the app's
 * JPushMessageReceiver (the receiver registered for JPushMessageReceiver.ACTION in this package)
 * through onNotifyMessageOpened, with this activity as the context, and closes.
 */
public class OpenNotificationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object message = getIntent().getSerializableExtra(JPushMessageReceiver.EXTRA_MESSAGE);
        Intent action = new Intent(JPushMessageReceiver.ACTION).setPackage(getPackageName());
        if (message instanceof NotificationMessage) {
            for (ResolveInfo info : getPackageManager().queryBroadcastReceivers(action, 0)) {
                try {
                    JPushMessageReceiver receiver = (JPushMessageReceiver) Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance();
                    receiver.onNotifyMessageOpened(this, (NotificationMessage) message);
                } catch (ReflectiveOperationException | ClassCastException e) {
                    e.printStackTrace();
                }
            }
        }
        finish();
    }
}
