// Stand-in for firebase-config's FirebaseRemoteConfig as the repo's copy app.util.SdkUtils reaches
// its parameter handler: built on the remote-config client stand-in (config.RemoteConfigClient).
package remoteconfig

import config.RemoteConfigClient
import configcache.ConfigCacheView
import configcache.ParameterResolver

class RemoteConfigSource private constructor(val handler: ParameterResolver) {
    companion object {
        @JvmStatic
        fun getInstance(): RemoteConfigSource {
            val client = RemoteConfigClient.getInstance()
            return RemoteConfigSource(
                ParameterResolver(ConfigCacheView(client.activatedCache), ConfigCacheView(client.defaultsCache))
            )
        }
    }
}
