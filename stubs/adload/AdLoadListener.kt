// Stand-in for the ad SDK load listener that app.storage.ObjectFactory implements.
package adload

interface AdLoadListener {
    fun onAdLoaded()
}
