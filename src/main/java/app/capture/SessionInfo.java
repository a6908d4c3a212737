/*
 * Holds an immutable snapshot made of an instance id, a redirect count, a session time, a list of
 * RedirectRecord entries, the last URL, HTML and image strings, a publisher id and a metadata
 * string. Values come in through the constructor, copy, or copyWithDefaults, which swaps masked
 * arguments for the original's values before delegating to copy. Each field has a getter and a
 * componentN accessor in constructor parameter order, and equals, hashCode and toString read all
 * nine fields.
 */
package app.capture;

import java.util.List;

import runtime.strings.StringCipher;
import runtime.dispatch.InvocationDispatcher;

import android.support.annotation.NonNull;

import util.util.checks.checks.NullChecks;

public final class SessionInfo {
  
  /**
   * The list is kept by reference, so entries its owner later adds or removes change what
   * getRedirectUrls returns and what equals and hashCode compute.
   */
  private final @NonNull List<RedirectRecord> redirectUrls;
  private final @NonNull String instanceId;
  private final @NonNull String publisherId;
  /**
   * Stored as given, independently of redirectUrls; nothing here ties this count to the list's
   * size.
   */
  private final int numOfRedirect;
  private final long sessionTime;
  private final @NonNull String lastUrl;
  private final @NonNull String lastHtml;
  private final @NonNull String lastImage;
  private final @NonNull String metaData;

  /**
   * Field declaration order differs from parameter order; hashCode, equals, toString and the
   * componentN accessors follow the parameter order, with redirectUrls fourth and publisherId
   * eighth.
   */
  public SessionInfo(@NonNull String instanceId, int numOfRedirect, long sessionTime, 
      @NonNull List<RedirectRecord> redirectUrls, @NonNull String lastUrl, 
      @NonNull String lastHtml, @NonNull String lastImage, @NonNull String publisherId, 
      @NonNull String metaData) {
    
    // Each of the seven reference parameters goes to the dispatcher with its own decrypted string
    // before any assignment; the two primitives, numOfRedirect and sessionTime, are not passed.
    InvocationDispatcher.obfuscate(828, null, new Object[]{instanceId, StringCipher.decryptString("594e78a2a45346bc377602337778616a")});
    InvocationDispatcher.obfuscate(829, null, new Object[]{redirectUrls, StringCipher.decryptString("dfbe1b12383c12e4b91a3de5176ed122")});
    InvocationDispatcher.obfuscate(830, null, new Object[]{lastUrl, StringCipher.decryptString("b614e27fcb21fded506a042c3ba7eac2")});
    InvocationDispatcher.obfuscate(831, null, new Object[]{lastHtml, StringCipher.decryptString("6f5a8acf8a80d71acd46c624a6005742")});
    InvocationDispatcher.obfuscate(832, null, new Object[]{lastImage, StringCipher.decryptString("188ac4895b3bdefca530b3d76a7a27c6")});
    InvocationDispatcher.obfuscate(833, null, new Object[]{publisherId, StringCipher.decryptString("20f38bfa55b6d290cfbe050046569efd")});
    InvocationDispatcher.obfuscate(834, null, new Object[]{metaData, StringCipher.decryptString("e455846eb2dfd07a0017c4ff4fb50fe1")});

    this.instanceId = instanceId;
    this.numOfRedirect = numOfRedirect;
    this.sessionTime = sessionTime;
    this.redirectUrls = redirectUrls;
    this.lastUrl = lastUrl;
    this.lastHtml = lastHtml;
    this.lastImage = lastImage;
    this.publisherId = publisherId;
    this.metaData = metaData;
  }

  @NonNull 
  public String getInstanceId() {
    return this.instanceId;
  }

  public int getNumOfRedirect() {
    return this.numOfRedirect;
  }

  public long getSessionTime() {
    return this.sessionTime;
  }

  @NonNull 
  public List<RedirectRecord> getRedirectUrls() {
    return this.redirectUrls;
  }

  @NonNull 
  public String getLastUrl() {
    return this.lastUrl;
  }

  @NonNull 
  public String getLastHtml() {
    return this.lastHtml;
  }

  @NonNull 
  public String getLastImage() {
    return this.lastImage;
  }

  @NonNull 
  public String getPublisherId() {
    return this.publisherId;
  }

  @NonNull 
  public String getMetaData() {
    return this.metaData;
  }

  /**
   * component1 through component9 mirror the constructor parameters one for one, so positional
   * destructuring must keep that order.
   */
  @NonNull 
  public String component1() {
    return this.instanceId;
  }

  public int component2() {
    return this.numOfRedirect;
  }

  public long component3() {
    return this.sessionTime;
  }

  @NonNull 
  public List<RedirectRecord> component4() {
    return this.redirectUrls;
  }

  @NonNull 
  public String component5() {
    return this.lastUrl;
  }

  @NonNull 
  public String component6() {
    return this.lastHtml;
  }

  @NonNull 
  public String component7() {
    return this.lastImage;
  }

  @NonNull 
  public String component8() {
    return this.publisherId;
  }

  @NonNull 
  public String component9() {
    return this.metaData;
  }

  @NonNull 
  public SessionInfo copy(@NonNull String instanceId, int numOfRedirect, long sessionTime, 
      @NonNull List<RedirectRecord> redirectUrls, @NonNull String lastUrl, 
      @NonNull String lastHtml, @NonNull String lastImage, @NonNull String publisherId, 
      @NonNull String metaData) {
    
    // Every reference argument passes through NullChecks.checkNotNullFromCaller in parameter order
    // before the new instance is built; the constructor then makes its own dispatcher calls on the
    // same values.
    NullChecks.checkNotNullFromCaller(instanceId, StringCipher.decryptString("594e78a2a45346bc377602337778616a"));
    NullChecks.checkNotNullFromCaller(redirectUrls, StringCipher.decryptString("dfbe1b12383c12e4b91a3de5176ed122"));
    NullChecks.checkNotNullFromCaller(lastUrl, StringCipher.decryptString("b614e27fcb21fded506a042c3ba7eac2"));
    NullChecks.checkNotNullFromCaller(lastHtml, StringCipher.decryptString("6f5a8acf8a80d71acd46c624a6005742"));
    NullChecks.checkNotNullFromCaller(lastImage, StringCipher.decryptString("188ac4895b3bdefca530b3d76a7a27c6"));
    NullChecks.checkNotNullFromCaller(publisherId, StringCipher.decryptString("20f38bfa55b6d290cfbe050046569efd"));
    NullChecks.checkNotNullFromCaller(metaData, StringCipher.decryptString("e455846eb2dfd07a0017c4ff4fb50fe1"));

    return new SessionInfo(instanceId, numOfRedirect, sessionTime, redirectUrls, lastUrl, lastHtml, lastImage, publisherId, metaData);
  }

  // Each set bit in mask makes the matching argument fall back to the value held by original.
  public static @NonNull SessionInfo copyWithDefaults(SessionInfo original, String instanceId, int numOfRedirect, long sessionTime, List redirectUrls, String lastUrl, String lastHtml, String lastImage, String publisherId, String metaData, int mask, Object marker) {
      // Bits map to parameters in order: 1 instanceId, 2 numOfRedirect, 4 sessionTime, 8
      // redirectUrls, 16 lastUrl, 32 lastHtml, 64 lastImage, 128 publisherId, 256 metaData.
      // Example: mask 48 (16 + 32) takes lastUrl and lastHtml from original and every other value
      // from the arguments; mask 511 reproduces all of original's field values.
      if((mask & 1) != 0) {
         instanceId = original.instanceId;
      }

      if((mask & 2) != 0) {
         numOfRedirect = original.numOfRedirect;
      }

      if((mask & 4) != 0) {
         sessionTime = original.sessionTime;
      }

      if((mask & 8) != 0) {
         redirectUrls = original.redirectUrls;
      }

      if((mask & 16) != 0) {
         lastUrl = original.lastUrl;
      }

      if((mask & 32) != 0) {
         lastHtml = original.lastHtml;
      }

      if((mask & 64) != 0) {
         lastImage = original.lastImage;
      }

      if((mask & 128) != 0) {
         publisherId = original.publisherId;
      }

      if((mask & 256) != 0) {
         metaData = original.metaData;
      }

      // Unmasked arguments reach copy exactly as passed, so a null among them meets copy's checks
      // instead of being replaced by original's value.
      return original.copy(instanceId, numOfRedirect, sessionTime, redirectUrls, lastUrl, lastHtml, lastImage, publisherId, metaData);
   }

  @Override
  public String toString() {
    // Decrypted labels are interleaved with the nine fields in constructor parameter order, with
    // one more label closing the string.
    return StringCipher.decryptString("5ba771d0d50c2c2cd9e81edb5707b962b0e14885718bc2484db41b314f691afd") + this.instanceId + StringCipher.decryptString("2eae61bbbb4c1c26a52442497366f14eaf59931dc7e99e7fd99b7278b8caa21c") + this.numOfRedirect + StringCipher.decryptString("190620426a1245473ef3fb849597ccc7") + this.sessionTime + StringCipher.decryptString("894301a6ff8f39a4a4b9d0053089392e") + this.redirectUrls + StringCipher.decryptString("05e4cdf41aa2c9bc28aa19ccbac7df22") + this.lastUrl + StringCipher.decryptString("7b61876dc00d6d5c8089841329095034") + this.lastHtml + StringCipher.decryptString("fa2342ae9aa734b23a7500de141ab37c") + this.lastImage + StringCipher.decryptString("cf8375045ce392d907e1ced73a5aeca3") + this.publisherId + StringCipher.decryptString("3014cfb0f3a61bb54b8a55711c2fccb6") + this.metaData + StringCipher.decryptString("30a82568f7abe696dbdbff5935c88ad0");
  }

  @Override
  public int hashCode() {
    // Fields are combined with multiplier 31 in parameter order, so reordering them changes every
    // hash; int overflow wraps as Java defines. The null branches yield 0 even though the fields
    // are annotated non-null.
    int result = instanceId != null ? instanceId.hashCode() : 0;
    result = result * 31 + numOfRedirect;
    // sessionTime is folded by XORing its two 32-bit halves; e.g. 4294967296 (high word 1, low
    // word 0) becomes 1 after the int cast.
    result = result * 31 + (int) (sessionTime ^ (sessionTime >>> 32));
    result = result * 31 + (redirectUrls != null ? redirectUrls.hashCode() : 0);
    result = result * 31 + (lastUrl != null ? lastUrl.hashCode() : 0);
    result = result * 31 + (lastHtml != null ? lastHtml.hashCode() : 0);
    result = result * 31 + (lastImage != null ? lastImage.hashCode() : 0);
    result = result * 31 + (publisherId != null ? publisherId.hashCode() : 0);
    result = result * 31 + (metaData != null ? metaData.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o instanceof SessionInfo) {
      SessionInfo sessionInfo = (SessionInfo) o;
      // After the reference check, the two primitives compare with == and the seven reference
      // fields through dispatcher calls 835 to 841; && stops at the first false, so later calls
      // are skipped.
      return (Boolean) InvocationDispatcher.obfuscate(835, null, new Object[]{instanceId, sessionInfo.instanceId})
          && numOfRedirect == sessionInfo.numOfRedirect
          && sessionTime == sessionInfo.sessionTime
          && (Boolean) InvocationDispatcher.obfuscate(836, null, new Object[]{redirectUrls, sessionInfo.redirectUrls})
          && (Boolean) InvocationDispatcher.obfuscate(837, null, new Object[]{lastUrl, sessionInfo.lastUrl})
          && (Boolean) InvocationDispatcher.obfuscate(838, null, new Object[]{lastHtml, sessionInfo.lastHtml})
          && (Boolean) InvocationDispatcher.obfuscate(839, null, new Object[]{lastImage, sessionInfo.lastImage})
          && (Boolean) InvocationDispatcher.obfuscate(840, null, new Object[]{publisherId, sessionInfo.publisherId})
          && (Boolean) InvocationDispatcher.obfuscate(841, null, new Object[]{metaData, sessionInfo.metaData});
    }
    // Reached for null and for any object that is not a SessionInfo, since instanceof is false for
    // both.
    return false;
  }

}
