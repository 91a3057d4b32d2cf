package measurement.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.core.ParcelUtil;
import app.core.RemoteProxyBase;

import java.util.List;

/**
 * Proxy to the remote measurement service.
 */
public final class MeasurementServiceProxy extends RemoteProxyBase implements MeasurementService {
  public MeasurementServiceProxy(IBinder remote) {
    // The descriptor is checked by the remote side on each transaction, so it must equal the
    // service's interface name exactly or every call is rejected.
    super(remote, "com.google.android.gms.measurement.internal.IMeasurementService");
  }

  /** Sends an event for the given package and returns the reply bytes. */
  @Override
  public final byte[] performEventBundle(EventParcel eventParcel, String packageName) {
    Parcel dest = newRequest();
    ParcelUtil.writeParcelable(dest, eventParcel);
    dest.writeString(packageName);
    // Transaction codes are fixed by the remote interface; changing a number sends the parcel to a
    // different handler, which would misread the fields.
    Parcel response = transactWithReply(9, dest);
    // The reply is read before recycling, because a recycled parcel may be reused and its contents
    // are no longer valid.
    byte[] data = response.createByteArray();
    response.recycle();
    return data;
  }

  /** Logs an app event. */
  @Override
  public final void logEvent(EventParcel eventParcel, AppMetadataParcel appMetadataParcel) {
    Parcel dest = newRequest();
    ParcelUtil.writeParcelable(dest, eventParcel);
    ParcelUtil.writeParcelable(dest, appMetadataParcel);
    // No reply parcel is returned to this method, so it cannot learn whether the remote side
    // handled the event.
    transactNoReply(1, dest);
  }

  /** Sets a user attribute for the app. */
  @Override
  public final void setUserAttribute(UserAttributeParcel userAttribute, AppMetadataParcel appMetadata) {
    Parcel dest = newRequest();
    ParcelUtil.writeParcelable(dest, userAttribute);
    ParcelUtil.writeParcelable(dest, appMetadata);
    transactNoReply(2, dest);
  }

  /** Called when an individual package is removed. */
  @Override
  public final void onAppUninstall(AppMetadataParcel appMetadataParcel) {
    Parcel dest = newRequest();
    ParcelUtil.writeParcelable(dest, appMetadataParcel);
    transactNoReply(4, dest);
  }

  /** Resets analytics data for the app. */
  @Override
  public final void resetAnalyticsData(AppMetadataParcel appMetadataParcel) {
    Parcel dest = newRequest();
    ParcelUtil.writeParcelable(dest, appMetadataParcel);
    transactNoReply(6, dest);
  }

  /** Sets the session timestamp for the given package. */
  @Override
  public final void setSessionTimestamp(long sessionStartTimestamp, String packageName,
      String packageSdkVersion, String appInstanceId) {
    Parcel dest = newRequest();
    // The timestamp is a long and must come first, before the three strings, to match the remote
    // read order.
    dest.writeLong(sessionStartTimestamp);
    dest.writeString(packageName);
    dest.writeString(packageSdkVersion);
    dest.writeString(appInstanceId);
    transactNoReply(10, dest);
  }

  /** Notifies the service that the app went to the background. */
  @Override
  public final void onAppBackground(AppMetadataParcel appMetadataParcel) {
    Parcel dest = newRequest();
    ParcelUtil.writeParcelable(dest, appMetadataParcel);
    transactNoReply(18, dest);
  }

  /** Sends the app metadata to the service. */
  @Override
  public final void sendAppMetadata(AppMetadataParcel appMetadataParcel) {
    Parcel dest = newRequest();
    ParcelUtil.writeParcelable(dest, appMetadataParcel);
    transactNoReply(20, dest);
  }

  /** Retrieves the app instance id. */
  @Override
  public final String getAppInstanceId(AppMetadataParcel appMetadataParcel) {
    Parcel dest = newRequest();
    ParcelUtil.writeParcelable(dest, appMetadataParcel);
    Parcel response = transactWithReply(11, dest);
    // The reply's only field is the string, so a single read is enough before recycling.
    String str = response.readString();
    response.recycle();
    return str;
  }

  /** Adds the given conditional user property to the app. */
  @Override
  public final void setConditionalUserProperty(ConditionalUserPropertyParcel conditionalUserPropertyParcel,
      AppMetadataParcel appMetadataParcel) {
    Parcel dest = newRequest();
    ParcelUtil.writeParcelable(dest, conditionalUserPropertyParcel);
    ParcelUtil.writeParcelable(dest, appMetadataParcel);
    transactNoReply(12, dest);
  }

  /** Gets the conditional user properties for the given package and origin. */
  @Override
  public final List<ConditionalUserPropertyParcel> getConditionalUserProperties(String packageName,
      String origin, AppMetadataParcel appMetadataParcel) {
    Parcel dest = newRequest();
    dest.writeString(packageName);
    dest.writeString(origin);
    ParcelUtil.writeParcelable(dest, appMetadataParcel);
    Parcel response = transactWithReply(16, dest);
    // The reply holds a typed list, so it has to be rebuilt with the matching creator; a different
    // creator would misread the bytes.
    List<ConditionalUserPropertyParcel> conditionalUserProperties =
        response.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
    response.recycle();
    return conditionalUserProperties;
  }

  /** Gets the user properties for the given package and origin. */
  @Override
  public final List<UserAttributeParcel> getUserProperties(String packageName, String origin,
      boolean includeDeleted, AppMetadataParcel appMetadataParcel) {
    Parcel dest = newRequest();
    dest.writeString(packageName);
    dest.writeString(origin);
    ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
    // The boolean goes over as an int, 1 for true and 0 for false, so the remote side must read an
    // int at this position.
    dest.writeInt(includeDeleted ? 1 : 0);
    ParcelUtil.writeParcelable(dest, appMetadataParcel);
    Parcel response = transactWithReply(14, dest);
    List<UserAttributeParcel> userAttributes = response.createTypedArrayList(UserAttributeParcel.CREATOR);
    response.recycle();
    return userAttributes;
  }

  /** Gets the user properties for the given package, origin and organization id. */
  @Override
  public final List<UserAttributeParcel> getUserPropertiesGlobal(String packageName, String origin,
      String organizationId, boolean includeDeleted) {
    Parcel dest = newRequest();
    dest.writeString(packageName);
    dest.writeString(origin);
    dest.writeString(organizationId);
    ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
    dest.writeInt(includeDeleted ? 1 : 0);
    // Unlike getUserProperties, no app metadata is sent; the organization id comes third, right
    // after the origin.
    Parcel response = transactWithReply(15, dest);
    List<UserAttributeParcel> userAttributes = response.createTypedArrayList(UserAttributeParcel.CREATOR);
    response.recycle();
    return userAttributes;
  }

  /** Loads the conditional user properties for the given app. */
  @Override
  public final List<ConditionalUserPropertyParcel> getConditionalUserPropertiesByOrigin(String packageName,
      String origin, String organizationId) {
    Parcel dest = newRequest();
    dest.writeString(packageName);
    dest.writeString(origin);
    dest.writeString(organizationId);
    // This call sends three strings and no metadata parcel, so its layout differs from
    // getConditionalUserProperties even though the results have the same type.
    Parcel response = transactWithReply(17, dest);
    List<ConditionalUserPropertyParcel> conditionalUserProperties =
        response.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
    response.recycle();
    return conditionalUserProperties;
  }

  /** Gets the app instance info for the app. */
  @Override
  public final AppInstanceInfoParcel getAppInstanceInfo(
      AppMetadataParcel appMetadataParcel) {
    Parcel dest = newRequest();
    ParcelUtil.writeParcelable(dest, appMetadataParcel);
    Parcel response = transactWithReply(21, dest);
    // The result is read through the creator, so the reply must carry an AppInstanceInfoParcel in
    // the layout ParcelUtil.readParcelable expects.
    AppInstanceInfoParcel appInstanceInfoParcel = ParcelUtil.readParcelable(response,
        AppInstanceInfoParcel.CREATOR);
    response.recycle();
    return appInstanceInfoParcel;
  }

  /** Gets the event triggers for the given bundle. */
  @Override
  public final List getEventsForTriggers(Bundle bundle,
      AppMetadataParcel appMetadataParcel) {
    Parcel dest = newRequest();
    // Here the metadata is written before the bundle, the reverse of setDefaultEventParameters;
    // the remote side reads fields in write order, so each method's order must match its own
    // remote handler.
    ParcelUtil.writeParcelable(dest, appMetadataParcel);
    ParcelUtil.writeParcelable(dest, bundle);
    Parcel response = transactWithReply(24, dest);
    List<EventTriggerParcel> eventTriggerParcel = response.createTypedArrayList(EventTriggerParcel.CREATOR);
    response.recycle();
    return eventTriggerParcel;
  }

  /** Sets default event parameters. */
  @Override
  public final void setDefaultEventParameters(Bundle bundle, AppMetadataParcel appMetadataParcel) {
    Parcel dest = newRequest();
    // The bundle goes first and the metadata second, in that order.
    ParcelUtil.writeParcelable(dest, bundle);
    ParcelUtil.writeParcelable(dest, appMetadataParcel);
    transactNoReply(19, dest);
  }
}
