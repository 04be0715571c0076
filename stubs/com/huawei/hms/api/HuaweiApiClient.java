// Stand-in for Huawei Mobile Services (com.huawei.hms), not served here: the client handed to a
// connection callback.
package com.huawei.hms.api;

public class HuaweiApiClient {
}
