// Stand-in for a Google Mobile Ads SDK internal (not served): the proxy over a remote
// settings-manager creator, on Play services' binder proxy base. None of its calls is made here.
package adsclient

import android.os.IBinder
import android.os.IInterface
import app.core.RemoteProxyBase

class MobileAdsSettingManagerProxy(binder: IBinder) :
    RemoteProxyBase(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator"),
    IInterface
