/*
 * Drives the app's start-up under Robolectric against the local test server that ServerTest starts
 * and signs into before each test. The splash is built from the launcher intent, the permission
 * request it starts through utilcode's transparent activity is answered, and the splash is then
 * followed to the waybill list it opens, whose visible text is printed. Other tests pass location
 * fixes straight to the splash's listener and check what Hawk keeps, check that the splash's
 * location client stops once the splash is destroyed, and tap SzTestActivity's tvclick view.
 */
package com.alvotia.huoladuo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvotia.huoladuo.R;
import com.alvotia.huoladuo.app.Application;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTest {

    /**
     * Launches the app as the launcher does, answers the permission request and runs the splash
     * to the screen it reaches, which it prints.
     */
    private Activity launch(boolean grant) {
        SplashActivity splash = splash(grant).get();
        // Advances the main looper's clock by two seconds so that posts delayed within that time
        // run; the assertions below expect the splash to have finished and started the list by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        // splash() has already taken the permission request intent off the queue, so the next
        // intent still queued is the one for the list.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SouSuoYunDanActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric does not start the activity named in the intent, so the test builds the list
        // from the captured intent to keep its extras.
        Activity list = Robolectric.buildActivity(SouSuoYunDanActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Rows appear only after the server's answer, which comes on another thread; await keeps
        // idling the main looper for up to about five seconds.
        await(() -> rows.getChildCount() > 0);
        System.out.println("Screen: " + list.getTitle() + "\n" + texts(list.getWindow().getDecorView()));
        return list;
    }

    /**
     * The splash, started from the launcher, after its permission request is answered.
     */
    private static ActivityController<SplashActivity> splash(boolean grant) {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() runs create, start, postCreate, resume and visible, so the splash's permission
        // request has been made by the next lines.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        SplashActivity splash = controller.get();
        assertNotNull(((ImageView) splash.findViewById(R.id.img_splash)).getDrawable());

        // The first intent the splash starts is expected to open UtilsTransActivity, which makes
        // the actual permission request that Robolectric records.
        Intent request = shadowOf(splash).getNextStartedActivity();
        UtilsTransActivity permissions = Robolectric.buildActivity(UtilsTransActivity.class, request).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(permissions).getLastRequestedPermission();
        // Gives one result per requested permission, all granted or all denied; a mix of results
        // is not tried.
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Calls the result handler directly, as the system would once the dialog closes, because
        // Robolectric shows no permission dialog.
        permissions.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        return controller;
    }

    /**
     * Collects the text of visible TextViews depth first, one per line; a hidden ViewGroup returns
     * before its children are visited, so its whole subtree is left out.
     */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() == 0 ? "" : text + "\n";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    @Test
    public void launcherReachesTheWaybillListWhetherPermissionIsGrantedOrNot() {
        // Both launches run in one test against the same server and sign-in, and each must end on
        // the list titled "运单".
        assertEquals("运单", launch(true).getTitle());
        assertEquals("运单", launch(false).getTitle());
    }

    @Test
    public void locationFixIsStoredAndAnErrorFixChangesNothing() {
        SplashActivity splash = splash(true).get();
        AMapLocation fix = new AMapLocation("");
        fix.setErrorCode(0);
        fix.setAddress("江苏省南京市江宁区天元路");
        fix.setDistrict("江宁区");
        fix.setCity("南京市");
        fix.setAdCode("320115");
        fix.setLongitude(118.8);
        fix.setLatitude(31.9);
        // The listener is called directly, so the stored values do not depend on the location SDK
        // running on the JVM.
        splash.mAMapLocationListener.onLocationChanged(fix);

        AMapLocation error = new AMapLocation("");
        error.setErrorCode(12);
        error.setCity("上海市");
        // This fix has a nonzero error code; the assertions below expect every field from the
        // first fix, including "南京市", to be left as it was.
        splash.mAMapLocationListener.onLocationChanged(error);

        assertEquals("江苏省南京市江宁区天元路", Hawk.get("adress"));
        assertEquals("江宁区", Hawk.get("adress1"));
        assertEquals("南京市", Hawk.get("city"));
        assertEquals("320115", Hawk.get("adcode"));
        // A delta of zero demands exactly the doubles that were set, read back unchanged.
        assertEquals(118.8, Hawk.<Double>get("longitude"), 0);
        assertEquals(31.9, Hawk.<Double>get("latitude"), 0);
    }

    @Test
    public void locationStopsWhenTheClosedSplashIsDestroyed() {
        ActivityController<SplashActivity> controller = splash(true);
        AMapLocationClient client = controller.get().mLocationClient;
        await(client::isStarted);
        // After these two seconds the splash has finished (launch asserts this), so destroy
        // reaches a splash that has already closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        controller.pause().stop().destroy();
        // Waits rather than asserting at once, so that a stop completed through the main looper is
        // still seen.
        await(() -> !client.isStarted());
    }

    @Test
    public void szTestTapSetsStatusAndCloses() {
        SzTestActivity activity = Robolectric.buildActivity(SzTestActivity.class).setup().get();
        // click idles the main looper after the tap, so the handler's work is done before the
        // assertions.
        click(activity.findViewById(R.id.tvclick));
        assertEquals(2, Application.mainStatus);
        assertTrue(activity.isFinishing());
    }
}
