// Stand-in for Shuzilm's device-id SDK (cn.shuzilm.core, not served): the callback that gets the
// query id.
package cn.shuzilm.core;

public interface Listener {
    void handler(String queryId);
}
