// Stand-in for the ad SDK adapter whose loaded-ads map app.storage.ObjectFactory fills on load
// (entries keyed by the ad's metadata id).
package adapter

class AdAdapter {
    val loadedAds: MutableMap<String, Any> = HashMap()
}
