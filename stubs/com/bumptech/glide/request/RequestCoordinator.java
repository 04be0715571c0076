// Stand-in for Glide's RequestCoordinator (com.bumptech.glide.request): the parent of requests that
// load into one target, deciding which of them may show its result.
package com.bumptech.glide.request;

import unnamed.Request2;

/**
 * Glide's RequestCoordinator also asks about status-change and clear notices and whether any
 * resource is set; only these three exist here.
 */
public interface RequestCoordinator {
    boolean canSetImage(Request2 request);

    void onRequestSuccess(Request2 request);

    void onRequestFailed(Request2 request);
}
