/*
 * Listener that receives text messages and a close notification.
 */
package unnamed;

/**
 * ResultListener -> 结果监听器
 */
public interface ResultListener {

    void onMessage(String message);

    void onClose();
}
