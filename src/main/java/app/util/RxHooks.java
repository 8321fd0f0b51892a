/*
 * Static helpers of two kinds, most of them patterned on RxJava 2 internals. Hook fields, when
 * non-null, replace a source or runnable passed through the matching apply...Hook method, and
 * function wrappers route whatever a callback throws through ExceptionHelper. Request counts live
 * in an AtomicLong where Long.MAX_VALUE means unbounded, and a shared wip counter with an
 * AtomicThrowable lets only the thread that moves wip from 0 deliver a signal. Errors with no
 * observer to take them go to reportUncaught, which tries onErrorHandler and then the thread's
 * uncaught-exception handler. The rest are Android utilities: private "sysconfig" preferences,
 * regex input checks, toasts, Glide image loading and screen size.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.norvatec.laladan.app.MyApplication;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.observers.BlockingObserver;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.internal.util.ObservableQueueDrain;
import io.reactivex.observables.ConnectableObservable;

import org.reactivestreams.Subscriber;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RxHooks {
    /**
     * Static switch for logDebug; it starts false, so debug output stays off until it is set.
     */
    public static boolean logEnabled;

    /**
     * Each hook stays null unless assigned; while it is null, the matching apply method returns
     * its argument untouched. The fields are volatile, so a hook set on one thread is seen by
     * others.
     */
    public static volatile Function<? super Flowable, ? extends Flowable> flowableHandler;
    public static volatile Function<? super Observable, ? extends Observable> observableHandler;
    public static volatile Function<? super ConnectableObservable, ? extends ConnectableObservable> connectableHandler;
    public static volatile Function<? super Maybe, ? extends Maybe> maybeHandler;
    public static volatile Function<? super Single, ? extends Single> singleHandler;
    public static volatile Function<? super Completable, ? extends Completable> completableHandler;

    public static volatile BiFunction<? super Flowable, ? super Subscriber, ? extends Subscriber> flowableSubscribeHandler;
    public static volatile BiFunction<? super Observable, ? super Observer, ? extends Observer> observableSubscribeHandler;
    public static volatile BiFunction<? super Maybe, ? super MaybeObserver, ? extends MaybeObserver> maybeSubscribeHandler;
    public static volatile BiFunction<? super Single, ? super SingleObserver, ? extends SingleObserver> singleSubscribeHandler;
    public static volatile BiFunction<? super Completable, ? super CompletableObserver, ? extends CompletableObserver> completableSubscribeHandler;

    public static volatile Function<? super Runnable, ? extends Runnable> runnableHandler;
    public static volatile Function<? super Scheduler, ? extends Scheduler> onSchedulerHandler;
    public static volatile Function<Callable<Scheduler>, Scheduler> initSchedulerHandler;
    public static volatile Function<? super Callable<Scheduler>, ? extends Scheduler> initSingleHandler;
    public static volatile Function<? super Callable<Scheduler>, ? extends Scheduler> initComputationHandler;
    public static volatile Function<? super Callable<Scheduler>, ? extends Scheduler> initIoHandler;
    public static volatile Function<? super Callable<Scheduler>, ? extends Scheduler> initNewThreadHandler;
    public static volatile Function<Scheduler, Scheduler> schedulerHandler;

    /**
     * Receiver for errors reaching reportUncaught; when null, or when it throws, errors go to the
     * current thread's uncaught-exception handler.
     */
    public static volatile Consumer<? super Throwable> onErrorHandler;


    public RxHooks() {
    }

    public static Runnable applyScheduleHook(Runnable run) {
        // The hook is read once into a local, so a concurrent reset to null between the check and
        // the call can't cause a NullPointerException; each apply...Hook method below does the
        // same.
        Function<? super Runnable, ? extends Runnable> handler = runnableHandler;
        return handler != null ? applyFunction(handler,run): run;
    }

    /**
     * Anything the handler throws, checked or not, is passed to ExceptionHelper.wrapOrThrow and rethrown.
     */
    public static <T, R> R applyFunction(Function<T, R> handler, T t) {
        try {
            return handler.apply(t);
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    /**
     * Runs the scheduler init hook on the default-scheduler Callable and rejects a null result
     * with a NullPointerException carrying the given message.
     */
    public static Scheduler applySchedulerCallable(Function<? super Callable<Scheduler>, ? extends Scheduler> handler, Callable<Scheduler> s) {
        Object result = applyFunction(handler, s);
        ObjectHelper.requireNonNull(result, "Scheduler Callable result can't be null");
        return (Scheduler) result;
    }

    /**
     * Calls the Callable directly with no hook; its exceptions and the null-result
     * NullPointerException both leave through wrapOrThrow.
     */
    public static Scheduler callRequireScheduler(Callable<Scheduler> s) {
        try {
            Object result = s.call();
            ObjectHelper.requireNonNull(result, "Scheduler Callable result can't be null");
            return (Scheduler) result;
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    public static <T> Maybe<T> applyMaybeHook(Maybe<T> maybe) {
        Function<? super Maybe, ? extends Maybe> f = maybeHandler;
        return f != null ? applyFunction(f,maybe) : maybe;
    }

    public static <T> Flowable<T> applyFlowableHook(Flowable<T> flow) {
        Function<? super Flowable, ? extends Flowable> f = flowableHandler;
        return f != null ? applyFunction(f,flow) :flow;
    }

    public static<T> Observable<T> applyObservableHook(Observable<T> source) {
        Function<? super Observable, ? extends Observable> f = observableHandler;
        return f != null ? applyFunction(f,source) : source;
    }

    public static <T> ConnectableObservable<T> applyConnectableHook(ConnectableObservable<T> co) {
        Function<? super ConnectableObservable, ? extends ConnectableObservable> f = connectableHandler;
        return f != null ? applyFunction(f,co) : co;
    }

    public static <T> Single<T> applySingleHook(Single<T> source) {
        Function<? super Single, ? extends Single> f = singleHandler;
        return f != null ? applyFunction(f,source) : source;
    }
    public static <T, U, R> R applyBiFunction(BiFunction<T, U, R> c, T t, U u) {
        try {
            return c.apply(t, u);
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    /**
     * The getters and setters share the private "sysconfig" file, so a value written under a name
     * is read back under that name; defaultValue is returned when the name is absent.
     */
    public static String getPreferenceString(Context context, String name, String defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sysconfig", Context.MODE_PRIVATE);
        return sharedPreferences.getString(name, defaultValue);
    }

    public static void setPreferenceString(Context context, String name, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("sysconfig", Context.MODE_PRIVATE).edit();
        editor.putString(name, value);
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // following get sees the new value.
        editor.apply();
    }

    public static void setPreferenceBoolean(Context context, String name, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("sysconfig", Context.MODE_PRIVATE).edit();
        editor.putBoolean(name, value);
        editor.apply();
    }

    public static boolean getPreferenceBoolean(Context context, String name, boolean defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sysconfig", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(name, defaultValue);
    }

    /**
     * find() matches anywhere, so one listed ASCII or full-width punctuation character anywhere in
     * str makes the result true; the pattern is recompiled on every call.
     */
    public static boolean containsSpecialChar(String str) {
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.find();
    }

    /**
     * 验证QQ
     */
    public static boolean isQqNumber(String str) {
        // The whole string must match: a nonzero first digit plus at least four more digits, so
        // "10000" passes while "01234" and "9999" fail.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        String regex = "[1-9][0-9]{4,}";
        return Pattern.compile(regex).matcher(str).matches();
    }

    /**
     * Null or empty is rejected before the regex; "a12345" passes with six characters, while
     * "a1234" is too short and "1abcde" starts with a digit.
     */
    public static boolean isValidAccount(String account) {
        if (TextUtils.isEmpty(account)) return false;
        // The account must begin with a letter, followed by 5 to 19 letters, digits, '-' or '_'.
        return Pattern.compile("^[a-zA-Z][-_a-zA-Z0-9]{5,19}$").matcher(account).matches(); //正则表达式验证
    }

    public static boolean isValidNumber(String account) {
        return DensityUtil.isValidNumber(account);
    }


    /**
     * Both toasts use the application instance as context, so no Activity is needed, but they must
     * be called on a thread with a Looper, such as the main thread.
     */
    public static void showLongToast(String msg) {
        Toast.makeText(MyApplication.instance, msg, Toast.LENGTH_LONG).show();
    }

    public static void showShortToast(String msg) {
        Toast.makeText(MyApplication.instance, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A null context or ImageView returns without loading. url is appended to ApiClient.BASE_URL,
     * so it is taken as relative to that base; the placeholder is shown while loading and on
     * failure.
     */
    public static void loadImage(Context context, String url, int placeholderResId, ImageView imageView) {
        if (context == null || imageView == null) return;
        Glide.with(context).load(app.network.ApiClient.BASE_URL + url).placeholder(placeholderResId).error(placeholderResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * Fails fast on a null Runnable; the returned Disposable runs it when disposed.
     */
    public static Disposable createDisposable(Runnable run) {
        ObjectHelper.requireNonNull(run, "run is null");
        return Disposables.fromRunnable(run);
    }

    /**
     * Subtraction binds tighter than <<, so the shift is 32 minus the leading zeros of n-1. For
     * n=5: 4 has 29 leading zeros, giving 1<<3=8, and n=8 also gives 8. For n=0, -1 has no leading
     * zeros and Java masks a shift of 32 to 0, giving 1.
     */
    public static int roundUpToPowerOfTwo(int n) {
        return 1 << 32 - Integer.numberOfLeadingZeros(n - 1);
    }

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /**
     * Writes to Logcat at debug level under a fixed tag, only while logEnabled is true.
     */
    public static void logDebug(String msg) {
        if (logEnabled) {
            Log.d("AndroidAutoSize", msg);
        }

    }

    /**
     * Rethrows only throwables that must not be swallowed (VM errors, ThreadDeath, linkage errors)
     * and returns for anything else, so callers such as tryScalarSubscribe can route the rest to
     * onError.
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

    /**
     * Declared to return RuntimeException so a caller can write throw propagateThrowable(t); it
     * never returns normally, because wrapOrThrow's result is thrown here.
     */
    public static RuntimeException propagateThrowable(Throwable t) {
        throw ExceptionHelper.wrapOrThrow(t);
    }

    /**
     * Subtracts n emitted items from the outstanding request count in a CAS loop and returns the
     * new count: 10 requested with 3 produced leaves 7. Long.MAX_VALUE is unbounded and never
     * decremented; producing more than requested is reported through reportUncaught and clamps the
     * count to 0.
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
     * Shortcut for sources implementing Callable: the value is read at once, mapped, and signalled
     * or handed off here. It returns false and touches nothing when s is not Callable, so the
     * caller must then subscribe normally.
     */
    public static <T, R> boolean tryScalarSubscribe(ObservableSource<T> s, Observer<? super R> observer, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        if (s instanceof Callable) {
            T t;
            try {
                t = ((Callable<T>) s).call();
            } catch (Throwable ex) {
                // Each failure path gives the observer an empty disposable before onError, because
                // observers expect onSubscribe before any other signal.
                throwIfFatal(ex);
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onError(ex);
                return true;
            }

            // A null value is treated as an empty source and completes the observer without
            // calling the mapper.
            if (t == null) {
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onComplete();
                return true;
            }

            ObservableSource<? extends R> r;

            try {
                Object mapped = mapper.apply(t);
                ObjectHelper.requireNonNull(mapped, "The mapper returned a null ObservableSource");
                r = (ObservableSource<? extends R>) mapped;
            } catch (Throwable ex) {
                throwIfFatal(ex);
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onError(ex);
                return true;
            }

            // A mapped source that is also Callable is emitted through ScalarDisposable on this thread instead
            // of being subscribed to.
            if (r instanceof Callable) {
                R u;

                try {
                    u = ((Callable<R>) r).call();
                } catch (Throwable ex) {
                    throwIfFatal(ex);
                    observer.onSubscribe(EmptyDisposable.INSTANCE);
                    observer.onError(ex);
                    return true;
                }

                if (u == null) {
                    observer.onSubscribe(EmptyDisposable.INSTANCE);
                    observer.onComplete();
                    return true;
                }

                ObservableScalarXMap.ScalarDisposable<R> e = new ObservableScalarXMap.ScalarDisposable<R>(observer, u);
                observer.onSubscribe(e);
                e.run();
            } else {
                r.subscribe(observer);
            }

            return true;
        }
        return false;
    }

    /**
     * Drains the queue into the observer through qd.accept. A nonzero result from qd.leave means
     * more work arrived while draining, so the outer loop rechecks termination and drains again.
     */
    public static <T, U> void drainFused(SimplePlainQueue<T> queue, Observer<? super U> observer, boolean delayError, Disposable d, ObservableQueueDrain<T, U> qd) {
        // missed starts at 1. When the queue runs empty it is passed negated to qd.leave, and draining
        // stops only when that returns 0.
        int missed = 1;

        while (!checkTerminated(qd.done(), queue.isEmpty(), observer, delayError, queue, d, qd)) {
            while (true) {
                // done is read before poll. Reading it after an empty poll could see an item
                // queued just before completion as empty-and-done and skip it.
                boolean done = qd.done();
                T v = queue.poll();
                boolean empty = v == null;
                if (checkTerminated(done, empty, observer, delayError, queue, d, qd)) {
                    return;
                }

                if (empty) {
                    missed = qd.leave(-missed);
                    if (missed == 0) {
                        return;
                    }
                    break;
                }

                qd.accept(observer, v);
            }
        }
    }

    /**
     * Returns true when draining must stop, after clearing, disposing or signalling as needed.
     * Without delayError, an error ends the stream at once and drops queued items; with
     * delayError, the error or completion waits until the queue is empty. Done with items left
     * returns false, so draining continues.
     */
    public static <T, U> boolean checkTerminated(boolean done, boolean empty, Observer<?> observer, boolean delayError, SimpleQueue<?> q, Disposable disposable, ObservableQueueDrain<T, U> qd) {
        // qd.cancelled() wins over everything else: queued items are cleared and nothing more is signalled.
        if (qd.cancelled()) {
            q.clear();
            disposable.dispose();
            return true;
        } else {
            if (done) {
                if (!delayError) {
                    Throwable err = qd.error();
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
                    Throwable err = qd.error();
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
     * Checks all three callbacks before subscribing, then blocks the calling thread until the
     * stream terminates or is disposed.
     */
    public static <T> void subscribeActions(ObservableSource<? extends T> observable, Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        ObjectHelper.requireNonNull(onNext, "onNext is null");
        ObjectHelper.requireNonNull(onError, "onError is null");
        ObjectHelper.requireNonNull(onComplete, "onComplete is null");
        blockingSubscribe(observable, new LambdaObserver(onNext, onError, onComplete, Functions.emptyConsumer()));
    }

    /**
     * BlockingObserver queues the source's events and they are delivered to observer on the
     * calling thread, which waits in queue.take() when nothing is queued. observer gets ls as its
     * Disposable, so disposing it stops the loop at its next check.
     */
    public static <T> void blockingSubscribe(ObservableSource<? extends T> source, Observer<? super T> observer) {
        BlockingQueue<Object> queue = new LinkedBlockingQueue<>();
        BlockingObserver<T> ls = new BlockingObserver<>(queue);
        observer.onSubscribe(ls);
        source.subscribe(ls);

        // Deliver queued notifications until disposed or a terminal event has been delivered
        boolean disposed;
        Object o;
        do {
            if (ls.get() == DisposableHelper.DISPOSED) {
                return;
            }
            o = queue.poll();
            if (o == null) {
                // An interrupt while waiting disposes upstream and reports the
                // InterruptedException to observer as its error.
                try {
                    o = queue.take();
                } catch (InterruptedException e) {
                    ls.dispose();
                    observer.onError(e);
                    return;
                }
            }
            // The loop ends on disposal or when NotificationLite.acceptFull returns true for the dequeued notification.
            disposed = ls.get() == DisposableHelper.DISPOSED;
        } while (!disposed && source != BlockingObserver.TERMINATED && !NotificationLite.acceptFull(o, observer));
    }

    /**
     * Emits t only when the CAS moves wip from 0 to 1; a call made while wip is nonzero emits
     * nothing. If emitError or emitComplete bumped wip during onNext, the decrement leaves it
     * nonzero and this thread delivers the terminal signal they deferred.
     */
    public static <T> void emitValue(Observer<? super T> observer, T t, AtomicInteger wip, AtomicThrowable error) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            observer.onNext(t);
            if (wip.decrementAndGet() != 0) {
                Throwable ex = error.terminate();
                if (ex != null) {
                    observer.onError(ex);
                } else {
                    observer.onComplete();
                }
            }
        }
    }

    /**
     * The error is stored first; whichever call moves wip off 0 delivers the terminal, so while
     * onNext runs the error waits for emitValue to deliver it.
     */
    public static void emitError(Observer<?> observer, Throwable t, AtomicInteger wip, AtomicThrowable error) {
        if (error.addThrowable(t)) {
            if (wip.getAndIncrement() == 0) {
                observer.onError(ExceptionHelper.terminate(error));
            }
        } else {
            // When error.addThrowable(t) returns false, t goes to the global handler instead of the observer.
            reportUncaught(t);
        }

    }

    /**
     * If wip was 0 the terminal goes out now, with a stored error taking precedence over
     * onComplete; otherwise the thread holding wip delivers it, or a terminal was already sent.
     */
    public static void emitComplete(Observer<?> observer, AtomicInteger wip, AtomicThrowable error) {
        if (wip.getAndIncrement() == 0) {
            Throwable ex = error.terminate();
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }

    }


    /**
     * Adds n to the request count and returns the count before the addition: with 5 outstanding
     * and n=3 it stores 8 and returns 5. A sum past Long.MAX_VALUE wraps negative and is capped at
     * Long.MAX_VALUE, which then means unbounded.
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

    /**
     * Reports a repeated subscription of a single-use consumer without throwing, through
     * reportUncaught.
     */
    public static void reportMultipleSubscriptions(Class<?> clazz) {
        String name = clazz.getName();
        reportUncaught(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + name + " multiple times. Please create a fresh instance of " + name + " and subscribe that to the target source instead."));
    }

    /**
     * Builds an Observable that applies mapper to the known value t when subscribed, passed
     * through the Observable hook like any assembled source.
     */
    public static <T, U> Observable<U> flatMapSource(T t, Function<? super T, ? extends ObservableSource<? extends U>> mapper) {
        return applyObservableHook(ObservableScalarXMap.scalarXMap(t, mapper));
    }

    /**
     * The mapper is null-checked once here; the returned function wraps each mapper result as a
     * Single and converts it to an Observable of one item or an error.
     */
    public static <T, R> Function<T, Observable<R>> flatMapToObservable(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        return t -> Single.<R>wrap((SingleSource<R>) mapper.apply(t)).toObservable();
    }

    /**
     * If onErrorHandler accepts the error, handling ends there. If the handler throws, its own
     * exception goes to the thread's uncaught-exception handler, and the original error is then
     * also printed and passed there.
     */
    public static void reportUncaught(Throwable error) {
        Consumer<? super Throwable> handler = onErrorHandler;
        // A null error becomes a NullPointerException. Throwables outside the listed types are
        // wrapped in UndeliverableException before handling.
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(error instanceof OnErrorNotImplementedException || error instanceof MissingBackpressureException || error instanceof IllegalStateException
                || error instanceof NullPointerException || error instanceof IllegalArgumentException
                || error instanceof CompositeException)) {
            error = new UndeliverableException(error);
        }

        if (handler != null) {
            try {
                handler.accept(error);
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

    public static void emitTerminal(Subscriber<?> subscriber, AtomicInteger wip, AtomicThrowable errors) {
        // Same wip rule as emitComplete, for a Subscriber.
        if (wip.getAndIncrement() == 0) {
            Throwable ex = errors.terminate();
            if (ex != null) {
                subscriber.onError(ex);
            } else {
                subscriber.onComplete();
            }
        }

    }

    public static <T, R> R applyFunctionChecked(Function<T, R> mapper, T value) {
        try {
            return mapper.apply(value);
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    /**
     * Returns object unchanged so it can be checked and assigned in one expression; String.valueOf
     * turns a null message into the text "null".
     */
    public static <T> T requireNonNull(T object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        } else {
            return object;
        }
    }

    /**
     * Returns {width, height} in pixels. getMetrics gives the usable area; getRealSize, called by
     * reflection, replaces it with the full display size, and if that call fails for any reason
     * the usable size is kept.
     */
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
            Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
            screenWidth = realSize.x;
            screenHeight = realSize.y;
        } catch (Exception e) {

        }
        size[0] = screenWidth;
        size[1] = screenHeight;
        return size;
    }

    /**
     * 直辖市等省市同名时, 地址只取市名加区名, 区名原样返回
     */
    public static String sameDistrict(String district) {
        return district;
    }
}
