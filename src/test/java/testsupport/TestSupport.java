package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.network.ApiClient;
import app.util.DensityUtil;
import app.util.FileListCache;
import app.util.RxHooks;

import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.model.bean.UserBean;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/**
 * Shared test support: the server stand-in on a free port with the app's server setting pointed at
 * it, users registered and logged in through it, and waiting for Rx io work under Robolectric's
 * paused main looper.
 */
public final class TestSupport {

    /** Plain password of the users made here (the app sends DensityUtil.encryptPassword of it). */
    public static final String PASSWORD = "abc123";

    /**
     * Null until the first successful start; after that, fixed for the JVM.
     */
    private static String baseUrl;
    private static int phoneSeq;

    private TestSupport() {
    }

    /** Starts the stand-in once per JVM on a free port, points ApiClient.BASE_URL at it; returns that URL. */
    public static synchronized String startServer() {
        if (baseUrl == null) {
            try {
                // The port that StubServer.start returns becomes part of the URL that every later
                // call returns.
                baseUrl = "http://127.0.0.1:" + StubServer.start(0) + "/";
            } catch (Exception e) {
                // baseUrl stays null on failure, so the next call tries to start the server again.
                throw new IllegalStateException(e);
            }
        }
        // Set on every call, not only the first, so a value left by an earlier test is
        // overwritten.
        ApiClient.BASE_URL = baseUrl;
        // ButterKnife's click debouncer is one static flag that a main-looper post sets again;
        // Robolectric drops that post when a test ends, so a test's last click would block the next test's
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // null is the target because the field is static.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return baseUrl;
    }

    /** A phone number not used before in this JVM. */
    public static synchronized String newPhone() {
        // %08d pads the counter to eight digits, so the first call gives 13900000001 and the
        // second gives 13900000002.
        return String.format("139%08d", ++phoneSeq);
    }

    /** Fetches the captcha image for the key (as the login screen's image view does) and returns the code on it. */
    public static String captcha(String key) {
        // The image bytes are read to the end and discarded; the code is taken from StubServer for
        // the same key only after this request.
        try (InputStream in = new URL(startServer() + "app/getVerifiCode?uuid=" + key).openStream()) {
            in.readAllBytes();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return StubServer.captchaCode(key);
    }

    /** Registers a new user through ApiClient (SMS code from the stand-in; inviteCode may be "") and logs in with a captcha; returns it with its token. */
    public static UserBean newUser(String inviteCode) {
        ApiClient api = new ApiClient(startServer());
        String phone = newPhone();
        // Register and login both send this encrypted form, so the two match.
        String password = DensityUtil.encryptPassword(PASSWORD);
        ok(await(api.sendSmsCode(phone)));
        // smsCode reads the code that sendSmsCode produced for this phone, so the two calls must
        // stay in this order.
        ok(await(api.register("测试用户", password, phone, StubServer.smsCode(phone), inviteCode, "test@example.com", "test")));
        // A fresh random key per login keeps each captcha apart from the others.
        String key = UUID.randomUUID().toString();
        // ok() checks status 200 before the list is read; the first list entry is taken as the
        // user, and an empty list would throw IndexOutOfBoundsException.
        return (UserBean) ok(await(api.login(phone, password, captcha(key), key))).getList().get(0);
    }

    /** Puts the user where the app keeps the logged-in user: MyApplication, the user.mc cache and the token preference. */
    public static UserBean useUser(UserBean user) {
        MyApplication.instance.setUser(user);
        new FileListCache<UserBean>(MyApplication.instance, "user.mc").save(Collections.singletonList(user));
        RxHooks.setPreferenceString(MyApplication.instance, "feature_token", user.getToken());
        return user;
    }

    /** Registers and logs in a new user and makes it the app's logged-in user (so a test can start from MainActivity). */
    public static UserBean loginNewUser() {
        return useUser(newUser(""));
    }

    /** Subscribes and idles the main looper until the observable's first value arrives (fails on its error or after 10 s). */
    @SuppressWarnings("unchecked")
    public static <T> T await(Observable<T> observable) {
        // Holds either the value or the Throwable, since onNext and onError both store into it.
        // RxJava 2 forbids null items, so non-null means something arrived; an observable that
        // completes without a value times out after 10 s.
        AtomicReference<Object> result = new AtomicReference<>();
        Disposable disposable = observable.subscribe(result::set, result::set);
        waitUntil(() -> result.get() != null);
        disposable.dispose();
        if (result.get() instanceof Throwable) {
            // Wraps the stream's error so that the calling test fails with it as the cause.
            throw new AssertionError((Throwable) result.get());
        }
        return (T) result.get();
    }

    /** Starts the activity as Android does (created, started, resumed) and keeps its controller for the test to close. */
    public static <T extends Activity> T open(List<ActivityController<?>> controllers, Class<T> type, Intent intent) {
        // The controller goes into the caller's list so the test can take the activity down
        // afterwards.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c.get();
    }

    /** Idles the main looper (running results posted from Rx io threads) until the condition holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idles before testing, so work already posted runs first; the 10 ms sleep below gives
            // io threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Tested after the condition, so a condition met on the last pass still succeeds.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static BaseResponse ok(BaseResponse response) {
        if (response.getStatus() != 200) {
            throw new AssertionError("stand-in answered " + response.getStatus() + " " + response.getMessage());
        }
        return response;
    }
}
