/*
 * Receives a request's outcome: a success flag, a message and the loaded data.
 */
package callback;

public interface TagResultListener {
    void onResult(boolean success, String msg, Object data);
}
