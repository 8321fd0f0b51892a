package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import c.d.a.n.n.k;

import com.norvatec.laladan.app.MyApplication;

import d.a.a0.d.q;
import d.a.a0.e.b.e3;
import d.a.a0.e.b.f3;
import d.a.a0.e.b.p1;
import d.a.a0.j.g_2;
import d.a.a0.j.j;
import d.a.h;
import d.a.i;
import d.a.l;
import d.a.p;
import d.a.r;
import d.a.s;
import d.a.t;
import d.a.u;
import d.a.v;
import d.a.z.n;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RxHooks {
    public static boolean logEnabled;

    public static volatile n<? super d.a.f_2, ? extends d.a.f_2> flowableHandler;
    public static volatile n<? super l, ? extends l> observableHandler;
    public static volatile n<? super d.a.b0.a_2, ? extends d.a.b0.a_2> connectableHandler;
    public static volatile n<? super h, ? extends h> maybeHandler;
    public static volatile n<? super t, ? extends t> singleHandler;
    public static volatile n<? super d.a.b_2, ? extends d.a.b_2> completableHandler;

    public static volatile d.a.z.c_2<? super d.a.f_2, ? super g.a.b_2, ? extends g.a.b_2> flowableSubscribeHandler;
    public static volatile d.a.z.c_2<? super l, ? super r, ? extends r> observableSubscribeHandler;
    public static volatile d.a.z.c_2<? super h, ? super i, ? extends i> maybeSubscribeHandler;
    public static volatile d.a.z.c_2<? super t, ? super u, ? extends u> singleSubscribeHandler;
    public static volatile d.a.z.c_2<? super d.a.b_2, ? super d.a.c_2, ? extends d.a.c_2> completableSubscribeHandler;

    public static volatile n<? super Runnable, ? extends Runnable> runnableHandler;
    public static volatile n<? super s, ? extends s> onSchedulerHandler;
    public static volatile n<Callable<s>, s> initSchedulerHandler;
    public static volatile n<? super Callable<s>, ? extends s> initSingleHandler;
    public static volatile n<? super Callable<s>, ? extends s> initComputationHandler;
    public static volatile n<? super Callable<s>, ? extends s> initIoHandler;
    public static volatile n<? super Callable<s>, ? extends s> initNewThreadHandler;
    public static volatile n<s, s> schedulerHandler;

    public static volatile d.a.z.f_2<? super Throwable> onErrorHandler;


    public RxHooks() {
    }

    public static Runnable applyScheduleHook(Runnable run) {
        // The volatile field is read once, so the null check and the call use the same handler
        // even if another thread replaces it.
        n<? super Runnable, ? extends Runnable> f2 = runnableHandler;
        return f2 != null ? applyFunction(f2,run): run;
    }

    /**
     * Anything the handler throws, checked or not, is passed to g_2.a and rethrown.
     */
    public static <T, R> R applyFunction(n<T, R> f2, T t) {
        try {
            return f2.a(t);
        } catch (Throwable e) {
            throw g_2.a(e);
        }
    }

    public static s applySchedulerCallable(n<? super Callable<s>, ? extends s> f2, Callable<s> s) {
        Object result = applyFunction(f2, s);
        d.a.a0.b.b_2.a(result, "Scheduler Callable result can't be null");
        return (s) result;
    }

    public static s callRequireScheduler(Callable<s> s) {
        try {
            Object result = s.call();
            d.a.a0.b.b_2.a(result, "Scheduler Callable result can't be null");
            return (s) result;
        } catch (Throwable e) {
            throw g_2.a(e);
        }
    }

    public static <T> h<T> applyMaybeHook(h<T> maybe) {
        n<? super h, ? extends h> f = maybeHandler;
        return f != null ? applyFunction(f,maybe) : maybe;
    }

    public static <T> d.a.f_2<T> applyFlowableHook(d.a.f_2<T> flow) {
        n<? super d.a.f_2, ? extends d.a.f_2> f = flowableHandler;
        return f != null ? applyFunction(f,flow) :flow;
    }

    public static<T> l<T> applyObservableHook(l<T> source) {
        n<? super l, ? extends l> f = observableHandler;
        return f != null ? applyFunction(f,source) : source;
    }

    public static <T> d.a.b0.a_2<T> applyConnectableHook(d.a.b0.a_2<T> co) {
        n<? super d.a.b0.a_2, ? extends d.a.b0.a_2> f = connectableHandler;
        return f != null ? applyFunction(f,co) : co;
    }

    public static <T> t<T> applySingleHook(t<T> source) {
        n<? super t, ? extends t> f = singleHandler;
        return f != null ? applyFunction(f,source) : source;
    }
    public static <T, U, R> R applyBiFunction(d.a.z.c_2<T, U, R> c, T t, U u) {
        try {
            return c.a(t, u);
        } catch (Throwable e) {
            throw g_2.a(e);
        }
    }

    public static String getPreferenceString(Context context, String name, String value) {
        // All preference helpers share the private "sysconfig" file. A missing key returns the
        // supplied default.
        SharedPreferences sharedPreferences = context.getSharedPreferences("sysconfig", Context.MODE_PRIVATE);
        return sharedPreferences.getString(name, value);
    }

    public static void setPreferenceString(Context context, String name, String value) {
        SharedPreferences.Editor sharedata = context.getSharedPreferences("sysconfig", Context.MODE_PRIVATE).edit();
        sharedata.putString(name, value);
        // apply() updates memory at once and writes to disk in the background.
        sharedata.apply();
    }

    public static void setPreferenceBoolean(Context context, String name, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("sysconfig", Context.MODE_PRIVATE).edit();
        editor.putBoolean(name, value);
        editor.apply();
    }

    public static boolean getPreferenceBoolean(Context context, String name, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sysconfig", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(name, value);
    }

    public static boolean containsSpecialChar(String str) {
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        // find() returns true if any single listed character occurs anywhere in the string.
        return m.find();
    }

    /**
     * 验证QQ
     */
    public static boolean isQqNumber(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Whole-string match: a leading digit 1-9 then at least four digits, so "10000" passes and
        // "01234" fails.
        String regex = "[1-9][0-9]{4,}";
        return Pattern.compile(regex).matcher(str).matches();
    }

    public static boolean isValidAccount(String account) {
        if (TextUtils.isEmpty(account)) return false;
        // The account must begin with a letter, followed by letters, digits, '-' or '_'.
        return Pattern.compile("^[a-zA-Z]([-_a-zA-Z0-9]{5,19})+$").matcher(account).matches(); //正则表达式验证
    }

    public static boolean isValidNumber(String phone) {
        return DensityUtil.isValidNumber(phone);
    }


    public static void showLongToast(String msg) {
        Toast.makeText(MyApplication.instance, msg, Toast.LENGTH_LONG).show();
    }

    public static void showShortToast(String msg) {
        Toast.makeText(MyApplication.instance, msg, Toast.LENGTH_SHORT).show();
    }

    public static void loadImage(Context context, String url, int id, ImageView iv) {
        // Returns silently when there is no context or target view.
        if (context == null || iv == null) return;
        ((c.d.a.i) ((c.d.a.i) ((c.d.a.i) c.d.a.b_2.b(context).a("http://203.0.113.1:7001/" + url).b(id)).a(id))
                .a(k.a)).a(iv);
    }

    public static d.a.x.b_2 createDisposable(Runnable run) {
        d.a.a0.b.b_2.a(run, "run is null");
        return new d.a.x.d_2(run);
    }

    public static int roundUpToPowerOfTwo(int n) {
        // Additive binds tighter than shift, so this is 1 << (32 - zeros). For n = 5: 4 has 29
        // leading zeros, 1 << 3 = 8. For n = 8 it gives 8, and for n = 1 it gives 1.
        return 1 << 32 - Integer.numberOfLeadingZeros(n - 1);
    }

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            // String.valueOf turns a null message into "null" rather than failing.
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void logDebug(String msg) {
        // logEnabled defaults to false, so nothing is logged until it is set.
        if (logEnabled) {
            Log.d("AndroidAutoSize", msg);
        }

    }

    /**
     * Rethrows only VirtualMachineError, ThreadDeath and LinkageError. Any other throwable returns
     * normally so callers can route it to an observer.
     */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError)t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath)t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError)t;
        }
    }

    public static RuntimeException propagateThrowable(Throwable t) {
        throw g_2.a(t);
    }

    /**
     * Subtracts n from the outstanding request count atomically and returns the new count.
     * Long.MAX_VALUE means unbounded and is never reduced. Going below zero is reported and stored
     * as 0: with 2 requested and n = 3, it reports -1 and stores 0.
     */
    public static long produced(AtomicLong requested, long n) {
        long r;
        long u;
        do {
            r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }

            u = r - n;
            if (u < 0L) {
                reportUncaught(new IllegalStateException("More produced than requested: " + u));
                u = 0L;
            }
        } while(!requested.compareAndSet(r, u));

        return u;
    }

    /**
     * Returns false for sources that do not implement Callable, so the caller subscribes normally.
     * Otherwise every path calls onSubscribe before onError or onComplete, and a null value counts
     * as empty.
     */
    public static <T, R> boolean tryScalarSubscribe(p<T> s, r<? super R> observer, n<? super T, ? extends p<? extends R>> mapper) {
        if (s instanceof Callable) {
            T t;
            try {
                t = ((Callable<T>) s).call();
            } catch (Throwable ex) {
                // Fatal errors are rethrown before anything reaches the observer.
                throwIfFatal(ex);
                observer.onSubscribe(d.a.a0.a.d_2.INSTANCE);
                observer.onError(ex);
                return true;
            }

            if (t == null) {
                observer.onSubscribe(d.a.a0.a.d_2.INSTANCE);
                observer.onComplete();
                return true;
            }

            p<? extends R> r;

            try {
                Object mapped = mapper.a(t);
                d.a.a0.b.b_2.a(mapped, "The mapper returned a null ObservableSource");
                r = (p<? extends R>) mapped;
            } catch (Throwable ex) {
                throwIfFatal(ex);
                observer.onSubscribe(d.a.a0.a.d_2.INSTANCE);
                observer.onError(ex);
                return true;
            }

            // A mapped source that is also Callable is emitted through e3 on this thread instead
            // of being subscribed to.
            if (r instanceof Callable) {
                R u;

                try {
                    u = ((Callable<R>) r).call();
                } catch (Throwable ex) {
                    throwIfFatal(ex);
                    observer.onSubscribe(d.a.a0.a.d_2.INSTANCE);
                    observer.onError(ex);
                    return true;
                }

                if (u == null) {
                    observer.onSubscribe(d.a.a0.a.d_2.INSTANCE);
                    observer.onComplete();
                    return true;
                }

                e3<R> e = new e3<R>(observer, u);
                observer.onSubscribe(e);
                e.run();
            } else {
                r.subscribe(observer);
            }

            return true;
        }
        return false;
    }

    public static <T, U> void drainFused(d.a.a0.c.h<T> queue, r<? super U> observer, boolean delayError, d.a.x.b_2 d, q<T, U> qd) {
        // missed starts at 1. When the queue runs empty it is passed negated to qd.a, and draining
        // stops only when that returns 0.
        int missed = 1;

        while (!checkTerminated(qd.f, queue.isEmpty(), observer, delayError, queue, d, qd)) {
            while (true) {
                boolean d1 = qd.f;
                T v = queue.poll();
                boolean empty = v == null;
                if (checkTerminated(d1, empty, observer, delayError, queue, d, qd)) {
                    return;
                }

                if (empty) {
                    missed = qd.a(-missed);
                    if (missed == 0) {
                        return;
                    }
                    break;
                }

                qd.a(observer, v);
            }
        }
    }

    public static <T, U> boolean checkTerminated(boolean d1, boolean empty, r<?> observer, boolean delayError, d.a.a0.c.i<?> q, d.a.x.b_2 disposable, q<T, U> qd) {
        // qd.e wins over everything else: queued items are cleared and nothing more is signalled.
        if (qd.e) {
            q.clear();
            disposable.dispose();
            return true;
        } else {
            if (d1) {
                // Without delayError an error ends the stream at once and drops queued items. With
                // delayError it waits until the queue is empty.
                if (!delayError) {
                    Throwable err = qd.g;
                    if (err != null) {
                        q.clear();
                        disposable.dispose();
                        observer.onError(err);
                        return true;
                    }

                    if (empty) {
                        disposable.dispose();
                        observer.onComplete();
                        return true;
                    }
                } else if (empty) {
                    disposable.dispose();
                    Throwable err = qd.g;
                    if (err != null) {
                        observer.onError(err);
                    } else {
                        observer.onComplete();
                    }

                    return true;
                }
            }

            return false;
        }
    }



    /**
     * Blocks the calling thread until the source terminates or is disposed.
     */
    public static <T> void subscribeActions(p<? extends T> observable, d.a.z.f_2<? super T> onNext, d.a.z.f_2<? super Throwable> onError, d.a.z.a_2 onComplete) {
        d.a.a0.b.b_2.a(onNext, (String)"onNext is null");
        d.a.a0.b.b_2.a(onError, (String)"onError is null");
        d.a.a0.b.b_2.a(onComplete, (String)"onComplete is null");
        blockingSubscribe(observable, new d.a.a0.d.p(onNext, onError, onComplete, d.a.a0.b.a_2.d_4));
    }

    public static <T> void blockingSubscribe(p<? extends T> source, r<? super T> observer) {
        BlockingQueue<Object> queue = new LinkedBlockingQueue<>();
        d.a.a0.d.h<T> ls = new d.a.a0.d.h<>(queue);
        observer.onSubscribe(ls);
        source.subscribe(ls);

        // Deliver queued notifications until disposed or a terminal event has been delivered
        boolean disposed;
        Object o;
        do {
            if (ls.get() == d.a.a0.a.c_2.DISPOSED) {
                return;
            }
            // poll first and block on take only when nothing is queued. An interrupt disposes the
            // upstream and passes the InterruptedException to the observer.
            o = queue.poll();
            if (o == null) {
                try {
                    o = queue.take();
                } catch (InterruptedException e) {
                    ls.dispose();
                    observer.onError(e);
                    return;
                }
            }
            // The loop ends on disposal or when j.b returns true for the dequeued notification.
            disposed = ls.get() == d.a.a0.a.c_2.DISPOSED;
        } while (!disposed && source != d.a.a0.d.h.c && !j.b(o, observer));
    }

    public static <T> void emitValue(r<? super T> observer, T t, AtomicInteger wip, d.a.a0.j.c_2 error) {
        // Only the caller that moves wip from 0 to 1 emits; a value arriving while another
        // emission runs is dropped.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            observer.onNext(t);
            // A nonzero count here means a terminal call arrived during onNext, and this thread
            // delivers it instead.
            if (wip.decrementAndGet() != 0) {
                Throwable ex = error.a();
                if (ex != null) {
                    observer.onError(ex);
                } else {
                    observer.onComplete();
                }
            }
        }
    }

    public static void emitError(r<?> observer, Throwable t, AtomicInteger wip, d.a.a0.j.c_2 error) {
        if (error.a(t)) {
            // Only the caller that moves wip from 0 delivers; the emitter in progress picks the
            // terminal up when it decrements.
            if (wip.getAndIncrement() == 0) {
                observer.onError(g_2.a(error));
            }
        } else {
            // When error.a(t) returns false, t goes to the global handler instead of the observer.
            reportUncaught(t);
        }

    }

    public static void emitComplete(r<?> observer, AtomicInteger wip, d.a.a0.j.c_2 error) {
        // Same single-winner rule as emitError, so onNext, onError and onComplete never overlap.
        if (wip.getAndIncrement() == 0) {
            Throwable ex = error.a();
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }

    }


    /**
     * Adds n to the request count and returns the value before the add. A sum that wraps negative
     * is stored as Long.MAX_VALUE: with MAX_VALUE - 1 and n = 5, MAX_VALUE is stored.
     */
    public static long addCap(AtomicLong requested, long n) {
        long r;
        long u;
        do {
            r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }

            u = r + n;
            if (u < 0L) {
                u = Long.MAX_VALUE;
            }
        } while(!requested.compareAndSet(r, u));

        return r;
    }

    public static void reportMultipleSubscriptions(Class<?> clazz) {
        String name = clazz.getName();
        reportUncaught(new d.a.y.d_2("It is not allowed to subscribe with a(n) " + name + " multiple times. Please create a fresh instance of " + name + " and subscribe that to the target source instead."));
    }

    public static <T, U> l<U> flatMapSource(T t, n<? super T, ? extends p<? extends U>> mapper) {
        return applyObservableHook((l)(new f3(t, mapper)));
    }

    public static <T, R> n<T, l<R>> flatMapToObservable(n<? super T, ? extends v<? extends R>> mapper) {
        d.a.a0.b.b_2.a(mapper, "mapper is null");
        return new p1(mapper);
    }

    public static void reportUncaught(Throwable error) {
        d.a.z.f_2<? super Throwable> f2 = onErrorHandler;
        // A null error becomes a NullPointerException. Throwables outside the listed types are
        // wrapped in d.a.y.e_2 before handling.
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(error instanceof d.a.y.c_2 || error instanceof d.a.y.b_2 || error instanceof IllegalStateException
                || error instanceof NullPointerException || error instanceof IllegalArgumentException
                || error instanceof d.a.y.a_2)) {
            error = new d.a.y.e_2((Throwable)error);
        }

        if (f2 != null) {
            try {
                f2.a(error);
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
            }
        }
        // 输出到控制台
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }

    public static void emitTerminal(g.a.b_2<?> subscriber, AtomicInteger wip, d.a.a0.j.c_2 errors) {
        // Same wip rule as emitComplete, for a g.a.b_2 subscriber.
        if (wip.getAndIncrement() == 0) {
            Throwable ex = errors.a();
            if (ex != null) {
                subscriber.onError(ex);
            } else {
                subscriber.onComplete();
            }
        }

    }

    public static <T, R> R applyFunctionChecked(n<T, R> mapper, T value) {
        try {
            return mapper.a(value);
        } catch (Throwable e) {
            throw g_2.a(e);
        }
    }

    public static <T> T requireNonNull(T object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        } else {
            return object;
        }
    }

    public static int[] getScreenSize(Context context) {
        int[] size = new int[2];
        int screenWidth = 0, screenHeight = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        try {
            Point realSize = new Point();
            // getRealSize is looked up reflectively. If it is missing or fails, the DisplayMetrics
            // values above are kept.
            Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
            screenWidth = realSize.x;
            screenHeight = realSize.y;
        } catch (Exception e) {

        }
        // Index 0 is the width and index 1 is the height, in pixels.
        size[0] = screenWidth;
        size[1] = screenHeight;
        return size;
    }
}
