// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): an ad's info.
package com.kwad.sdk.core.response.model;

public class AdInfo {
}
