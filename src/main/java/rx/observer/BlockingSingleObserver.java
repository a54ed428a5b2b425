/*
 * Base for observers that let a caller wait for a stream's result. A one-count latch is released
 * by onComplete, and blockingGet then rethrows a stored error or returns the stored value.
 * Subclasses supply onNext and onError and fill value and error.
 */
package rx.observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;

import io.reactivex.Observer;

public abstract class BlockingSingleObserver<T> extends CountDownLatch implements Observer<T>, Disposable {
    public T value;
    public Throwable error;

    public Disposable upstream;

    public volatile boolean done;

    public BlockingSingleObserver() {
        super(1);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.upstream = d;
        // dispose() may run before the subscription arrives; done then makes the new upstream be
        // cancelled at once.
        if (done) {
            d.dispose();
        }
    }

    @Override
    public abstract void onNext(T value);

    @Override
    public abstract void onError(Throwable e);

    @Override
    public final void onComplete() {
        countDown();
    }

    public final T blockingGet() {
        if (getCount() != 0) {
            try {
                // Throws rather than waiting when RxJava is set to forbid blocking on the current
                // thread.
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                dispose();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }

        Throwable e = error;
        if (e != null) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        return value;
    }

    @Override
    public final boolean isDisposed() {
        return done;
    }

    @Override
    public final void dispose() {
        done = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }
}
