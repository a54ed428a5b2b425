/*
 * Observer that sits between an upstream source and a downstream observer, running a callback when
 * subscribed and an action when disposed. It hands itself to the downstream as the Disposable, so
 * downstream disposal goes through dispose() and onDisposeAction before reaching the upstream.
 * upstream is set to DISPOSED once a terminal event or disposal happens, which lets later events
 * be dropped or rerouted.
 */
package rx.observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Observer;

public final class LambdaObserver<T> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;

    public final Consumer<? super Disposable> onSubscribeConsumer;

    public final Action onDisposeAction;

    public Disposable upstream;

    public LambdaObserver(Observer<? super T> downstream,
            Consumer<? super Disposable> onSubscribe, Action onDispose) {
        this.downstream = downstream;
        this.onSubscribeConsumer = onSubscribe;
        this.onDisposeAction = onDispose;
    }

    @Override
    public void onSubscribe(Disposable d) {
        try {
            onSubscribeConsumer.accept(d);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            d.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            EmptyDisposable.error(ex, downstream);
            return;
        }
        // A second subscription is disposed and reported to RxJavaPlugins instead of replacing the
        // first.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        if (upstream != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(t);
        }
        else {
            // An error after termination or disposal has no receiver left, so it goes to the
            // global RxJava error handler.
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (upstream != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        Disposable s = upstream;
        if (s != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            try {
                onDisposeAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }

            s.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
