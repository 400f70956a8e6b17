// Stand-in for one kind of loaded ad of the ad SDK that app.storage.ObjectFactory stores.
package entries

open class AdEntry
