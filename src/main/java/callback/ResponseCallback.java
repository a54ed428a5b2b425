package callback;

/**
 * The result of one server call as {@link repository.RepositoryProvider} delivers it: the data of
 * an answer with code 0 (onSuccess), the code of an error answer (codeHandle, then onFail with the
 * server's message), or a failure to reach the server (onError).
 */
public interface ResponseCallback<T> {

    void onSuccess(T data);

    void onFail(String msg, int code);

    void onError(Throwable e);

    /** The server answered with this error code; called before onFail. */
    void codeHandle(int code);
}
