// Stand-in for the other kind of loaded ad of the ad SDK that app.storage.ObjectFactory stores.
package records

open class AdRecord
