package com.lantetix.ijp.net;

/**
 * Answers of a ServiceManager call, always on the main thread, each with the caller's request code.
 */
public interface ServiceCallBacks {

    /**
     * @param response the reply body (JSON text); callers parse response.toString()
     */
    void onRequestComplete(Object response, int requestCode);

    void onError(String message, int requestCode);

    void onRequestCancel(String message, int requestCode);
}
