package rx;

import com.google.gson.reflect.TypeToken;
import com.smart.oem.basemodule.base.BaseResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * The answer of one server call whose data is a T: it emits the whole envelope, so that
 * {@link repository.RepositoryProvider#rxSubscribe} can hand the data to onSuccess, or the code
 * and message of an error to onFail. Retrofit interfaces return it through
 * {@link #callAdapterFactory()}.
 */
public final class ApiObservable<T> extends Observable<BaseResponse<T>> {

    private final Observable<BaseResponse<T>> source;

    public ApiObservable(Observable<BaseResponse<T>> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super BaseResponse<T>> observer) {
        source.subscribe(observer);
    }

    /**
     * Lets a Retrofit method return {@code ApiObservable<T>}: the body is read as
     * {@code BaseResponse<T>} by the next Observable adapter (RxJava2CallAdapterFactory, which must
     * be added after this one).
     */
    public static CallAdapter.Factory callAdapterFactory() {
        return new Factory();
    }

    private static final class Factory extends CallAdapter.Factory {

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != ApiObservable.class) {
                return null;
            }
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalStateException("ApiObservable return type must be parameterized as ApiObservable<Foo>");
            }
            Type data = getParameterUpperBound(0, (ParameterizedType) returnType);
            Type envelope = TypeToken.getParameterized(BaseResponse.class, data).getType();
            Type observable = TypeToken.getParameterized(Observable.class, envelope).getType();
            @SuppressWarnings("unchecked")
            CallAdapter<Object, Observable<BaseResponse<Object>>> delegate =
                    (CallAdapter<Object, Observable<BaseResponse<Object>>>) retrofit.nextCallAdapter(this, observable, annotations);
            return new CallAdapter<Object, ApiObservable<Object>>() {
                @Override
                public Type responseType() {
                    return delegate.responseType();
                }

                @Override
                public ApiObservable<Object> adapt(Call<Object> call) {
                    return new ApiObservable<>(delegate.adapt(call));
                }
            };
        }
    }
}
