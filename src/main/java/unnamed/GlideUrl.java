/*
 * Builds a cache key for a network resource from either a URL or a string, plus request headers.
 * Each constructor sets exactly one of url and stringUrl, and getStringUrl returns whichever is
 * present. Equality and hashCode combine that string with the headers, but updateDigest feeds only
 * the string's bytes. getSafeStringUrl percent-encodes the string once and caches it, and
 * getSafeUrl parses that encoded form into a URL that it also caches.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

public class GlideUrl implements CacheKey {
    @Nullable
    public String safeStringUrl;
    /**
     * Filled lazily by getCacheKeyBytes; volatile, so a value written on one thread is visible to
     * other threads.
     */
    @Nullable
    public volatile byte[] cacheKeyBytes;
    @Nullable
    public URL cachedUrl;
    /**
     * Zero means the hash has not been computed yet, so a key whose real hash is zero is
     * recomputed on every call.
     */
    public int cachedHashCode = 0;

    @Nullable
    public final URL url;

    @Nullable
    public final String stringUrl;
    public final Headers headers;

    public GlideUrl(URL url) {
        this(url, Headers.DEFAULT);
    }

    public GlideUrl(String url) {
        this(url, Headers.DEFAULT);
    }

    public GlideUrl(URL url2, Headers headers) {
        this.url = Preconditions.checkNotNull(url2);
        this.stringUrl = null;
        this.headers = Preconditions.checkNotNull(headers);
    }

    public GlideUrl(String url2, Headers headers) {
        this.url = null;
        this.stringUrl = Preconditions.checkNotEmpty(url2);
        this.headers = Preconditions.checkNotNull(headers);
    }

    public Map<String, String> getHeaders() {
        return this.headers.getHeaders();
    }

    public boolean equals(Object o) {
        if (!(o instanceof GlideUrl)) {
            return false;
        }
        GlideUrl other = (GlideUrl) o;
        // Both sides go through getStringUrl, so a key built from a URL equals a key built from
        // that URL's string form when their headers match.
        if (!getStringUrl().equals(other.getStringUrl()) || !this.headers.equals(other.headers)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        if (this.cachedHashCode == 0) {
            int hashCode = getStringUrl().hashCode();
            this.cachedHashCode = hashCode;
            // The result is 31 * urlHash + headersHash; for example, a URL hash of 2 and a headers
            // hash of 5 give 67.
            this.cachedHashCode = (hashCode * 31) + this.headers.hashCode();
        }
        return this.cachedHashCode;
    }

    public final URL getSafeUrl() throws MalformedURLException {
        if (this.cachedUrl == null) {
            this.cachedUrl = new URL(getSafeStringUrl());
        }
        return this.cachedUrl;
    }

    public final String getSafeStringUrl() {
        if (TextUtils.isEmpty(this.safeStringUrl)) {
            String unsafeStringUrl = this.stringUrl;
            if (TextUtils.isEmpty(unsafeStringUrl)) {
                unsafeStringUrl = Preconditions.checkNotNull(this.url).toString();
            }
            // Characters in the allow set, including % and /, are kept as they are, so existing
            // escapes and path separators survive; other characters, such as spaces, become %XX
            // escapes.
            this.safeStringUrl = Uri.encode(unsafeStringUrl, "@#&=*+-_.,:!?()/~'%;$");
        }
        return this.safeStringUrl;
    }

    public String getStringUrl() {
        String str = this.stringUrl;
        return str != null ? str : Preconditions.checkNotNull(this.url).toString();
    }

    public URL toURL() throws MalformedURLException {
        return getSafeUrl();
    }

    @Override // unnamed.CacheKey
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Only the URL string reaches the digest, so two keys that differ only in their headers
        // produce the same digest bytes.
        messageDigest.update(getCacheKeyBytes());
    }

    public final byte[] getCacheKeyBytes() {
        if (this.cacheKeyBytes == null) {
            this.cacheKeyBytes = getStringUrl().getBytes(CacheKey.CHARSET);
        }
        return this.cacheKeyBytes;
    }

    public String toString() {
        return getStringUrl();
    }
}
