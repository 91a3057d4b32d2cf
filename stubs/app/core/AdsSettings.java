// Stand-in for a Google Mobile Ads SDK internal (not served), under the name the files give it:
// the SDK's settings. No SDK here, so zzx has no value (null).
package app.core;

public final class AdsSettings {
  public Object zzx() {
    return null;
  }
}
