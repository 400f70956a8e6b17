// Stand-in for the ad SDK's ad metadata; app.storage.ObjectFactory reads its id.
package adload

class AdMetadata(val id: String)
