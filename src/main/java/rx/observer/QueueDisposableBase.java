/*
 * Base for fused queue disposables where callers may only poll. Both offer methods always throw
 * UnsupportedOperationException, while clearing, polling, disposal and the fusion mode are left to
 * subclasses.
 */
package rx.observer;

import io.reactivex.internal.fuseable.QueueDisposable;

/**
 * Base class for queue disposables.
 */
public abstract class QueueDisposableBase<T> implements QueueDisposable<T> {
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public abstract void clear();

    @Override
    public abstract void dispose();

    @Override
    public abstract boolean isDisposed();

    @Override
    public abstract boolean isEmpty();

    @Override
    public abstract T poll() throws Exception;

    @Override
    public abstract int requestFusion(int mode);
}
