// Stand-in for Google measurement internals (not served), under the name the files give it: the
// calls the measurement service takes.
package measurement.service;

import android.os.Bundle;

import java.util.List;

public interface MeasurementService {
  byte[] performEventBundle(EventParcel eventParcel, String packageName);

  void logEvent(EventParcel eventParcel, AppMetadataParcel appMetadataParcel);

  void setUserAttribute(UserAttributeParcel userAttribute, AppMetadataParcel appMetadata);

  void onAppUninstall(AppMetadataParcel appMetadataParcel);

  void resetAnalyticsData(AppMetadataParcel appMetadataParcel);

  void setSessionTimestamp(long sessionStartTimestamp, String packageName, String packageSdkVersion,
      String appInstanceId);

  void onAppBackground(AppMetadataParcel appMetadataParcel);

  void sendAppMetadata(AppMetadataParcel appMetadataParcel);

  String getAppInstanceId(AppMetadataParcel appMetadataParcel);

  void setConditionalUserProperty(ConditionalUserPropertyParcel conditionalUserPropertyParcel,
      AppMetadataParcel appMetadataParcel);

  List<ConditionalUserPropertyParcel> getConditionalUserProperties(String packageName, String origin,
      AppMetadataParcel appMetadataParcel);

  List<UserAttributeParcel> getUserProperties(String packageName, String origin, boolean includeDeleted,
      AppMetadataParcel appMetadataParcel);

  List<UserAttributeParcel> getUserPropertiesGlobal(String packageName, String origin, String organizationId,
      boolean includeDeleted);

  List<ConditionalUserPropertyParcel> getConditionalUserPropertiesByOrigin(String packageName, String origin,
      String organizationId);

  AppInstanceInfoParcel getAppInstanceInfo(AppMetadataParcel appMetadataParcel);

  List getEventsForTriggers(Bundle bundle, AppMetadataParcel appMetadataParcel);

  void setDefaultEventParameters(Bundle bundle, AppMetadataParcel appMetadataParcel);
}
