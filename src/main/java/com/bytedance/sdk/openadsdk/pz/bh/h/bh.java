/*
 * Adapts a TTAppDownloadListener to the Bridge interface: each call carries a numeric event type
 * and a ValueSet of positional arguments, which call unpacks and forwards to the matching listener
 * method. When the listener is non-null, call then passes the same arguments to the empty bh hook,
 * so a subclass can observe each call. call returns null for every type.
 */
package com.bytedance.sdk.openadsdk.pz.bh.h;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import unnamed.ValueSetBuilder;

/**
 * 下载回调的Bridge对象
 */
public class bh implements Bridge {
    /**
     * May be null; call then returns at once, without dispatching or running the hook.
     */
    private final TTAppDownloadListener h;
    private ValueSet bh;

    public bh(TTAppDownloadListener listener) {
        this.h = listener;
        this.bh = ValueSetBuilder.EMPTY;
    }

    /**
     * Types outside 221101 to 221106 fall through the switch without touching the listener, but
     * they still reach the hook.
     */
    @Override
    public <T> T call(int type, ValueSet args, Class<T> valueType) {
        if (h == null) {
            return null;
        }
        switch (type) {
            case 221101: {
                h.onIdle();
                break;
            }
            case 221102: {
                long totalBytes = args.longValue(0);
                long currBytes = args.longValue(1);
                String fileName = args.objectValue(2, String.class);
                String appName = args.objectValue(3, String.class);
                h.onDownloadActive(totalBytes, currBytes, fileName, appName);
                break;
            }
            case 221103: {
                long totalBytes = args.longValue(0);
                long currBytes = args.longValue(1);
                String fileName = args.objectValue(2, String.class);
                String appName = args.objectValue(3, String.class);
                h.onDownloadPaused(totalBytes, currBytes, fileName, appName);
                break;
            }
            case 221104: {
                long totalBytes = args.longValue(0);
                long currBytes = args.longValue(1);
                String fileName = args.objectValue(2, String.class);
                String appName = args.objectValue(3, String.class);
                h.onDownloadFailed(totalBytes, currBytes, fileName, appName);
                break;
            }
            // The finished event carries no current byte count, so the file and app names move to
            // indexes 1 and 2 instead of 2 and 3.
            case 221105: {
                long totalBytes = args.longValue(0);
                String fileName = args.objectValue(1, String.class);
                String appName = args.objectValue(2, String.class);
                h.onDownloadFinished(totalBytes, fileName, appName);
                break;
            }
            // The installed event carries only the two names, at indexes 0 and 1.
            case 221106: {
                String fileName = args.objectValue(0, String.class);
                String appName = args.objectValue(1, String.class);
                h.onInstalled(fileName, appName);
                break;
            }
        }
        bh(type, args, valueType);
        return null;
    }

    @Override
    public ValueSet values() {
        return bh;
    }

    /**
     * 调用结束
     */
    public void bh(int type, ValueSet args, Class valueType) {
    }
}
