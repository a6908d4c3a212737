/*
 * Holds one immutable record of a URL with its load time, an integer response value and a list of
 * cookie strings. Each field is exposed through a getter and through a positional componentN
 * accessor. New instances come from the constructor, from copy, or from copyWithDefaults, which
 * fills the masked arguments from an existing record and then calls copy. equals, hashCode and
 * toString all work over the same four fields.
 */
package app.capture;

import java.util.List;

import runtime.strings.StringCipher;
import runtime.dispatch.InvocationDispatcher;

import android.support.annotation.NonNull;

import util.util.checks.checks.NullChecks;

public final class RedirectRecord {

  private final int response;
  private final @NonNull String url;
  /**
   * The list is stored and returned by reference with no copy, so later changes to the caller's
   * list show through getCookies, equals and hashCode.
   */
  private final @NonNull List<String> cookies;
  
  private final long loadTime;

  public RedirectRecord(@NonNull String url, long loadTime, int response, @NonNull List<String> cookies) {
    InvocationDispatcher.obfuscate(768, null, new Object[]{url, StringCipher.decryptString("def2e1aaf901a657a0f0b16f94ab000b")});
    InvocationDispatcher.obfuscate(769, null, new Object[]{cookies, StringCipher.decryptString("e0ad28eafc6b5af6f13da12a88a5adf7")});

    this.url = url;
    this.loadTime = loadTime;
    this.response = response;
    this.cookies = cookies;
  }

  @NonNull 
  public String getUrl() {
    return this.url;
  }

  public long getLoadTime() {
    return this.loadTime;
  }

  public int getResponse() {
    return this.response;
  }

  @NonNull 
  public List<String> getCookies() {
    return this.cookies;
  }

  @NonNull 
  public String component1() {
    return this.url;
  }

  public long component2() {
    return this.loadTime;
  }

  public int component3() {
    return this.response;
  }

  @NonNull 
  public List<String> component4() {
    return this.cookies;
  }

  @NonNull 
  public RedirectRecord copy(@NonNull String url, long loadTime, int response, @NonNull List<String> cookies) {
    // url and cookies go through NullChecks.checkNotNullFromCaller before the new record is built;
    // loadTime and response are primitives and take no such call.
    NullChecks.checkNotNullFromCaller(url, StringCipher.decryptString("def2e1aaf901a657a0f0b16f94ab000b"));
    NullChecks.checkNotNullFromCaller(cookies, StringCipher.decryptString("e0ad28eafc6b5af6f13da12a88a5adf7"));
    return new RedirectRecord(url, loadTime, response, cookies);
  }

  // Each set bit in mask makes the matching argument fall back to the value held by original.
  public static @NonNull RedirectRecord copyWithDefaults(RedirectRecord original, String url, long loadTime, int response, List cookies, int mask, Object marker) {
      // Example: mask 5 sets bits 1 and 4, so url and response come from original while the passed
      // loadTime and cookies are kept; mask 0 keeps every argument as given.
      if((mask & 1) != 0) {
         url = original.url;
      }

      if((mask & 2) != 0) {
         loadTime = original.loadTime;
      }

      if((mask & 4) != 0) {
         response = original.response;
      }

      if((mask & 8) != 0) {
         cookies = original.cookies;
      }

      return original.copy(url, loadTime, response, cookies);
   }

  @Override
  public String toString() {
    return StringCipher.decryptString("50913a846126a68e348b6a328c1bfb56c781612a2f1286eb254e5c48093d89d6") + url + StringCipher.decryptString("f0c030b40e56cadcfc7ea385b90c96ad") + loadTime + StringCipher.decryptString("7f45ac311bf3ed6a8610808ff640b003") + response + StringCipher.decryptString("f62ece9e72cfe7c589b867133e7f062f") + cookies + StringCipher.decryptString("30a82568f7abe696dbdbff5935c88ad0");
  }

  @Override
  public int hashCode() {
    int result = url != null ? url.hashCode() : 0;
    // A long is folded to an int by XORing its high 32 bits into its low 32; e.g. loadTime
    // 4294967297 (high word 1, low word 1) folds to 0.
    result = result * 31 + (int) (loadTime ^ (loadTime >>> 32));
    result = result * 31 + response;
    result = result * 31 + (cookies != null ? cookies.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o instanceof RedirectRecord) {
      RedirectRecord redirectRecord = (RedirectRecord) o;
      // url and cookies are compared through dispatcher calls whose results are unboxed as
      // Boolean, and the primitives with ==; && stops at the first false, so later calls are
      // skipped.
      return (Boolean) InvocationDispatcher.obfuscate(770, null, new Object[]{url, redirectRecord.url})
          && loadTime == redirectRecord.loadTime
          && response == redirectRecord.response
          && (Boolean) InvocationDispatcher.obfuscate(771, null, new Object[]{cookies, redirectRecord.cookies});
    }
    return false;
  }

}
